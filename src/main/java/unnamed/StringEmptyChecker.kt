package unnamed

/** The string checks of the web clients and screens, on CharSequenceChecker's rules. */
object StringEmptyChecker {
    @JvmStatic fun isNullOrEmpty(text: CharSequence?): Boolean = CharSequenceChecker.isNullOrEmpty(text)

    @JvmStatic fun equals(first: String?, second: String?, ignoreCase: Boolean): Boolean = first.equals(second, ignoreCase)
}
