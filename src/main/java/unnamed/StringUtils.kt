package unnamed

/** Null-safe emptiness checks (the same rules as CharSequenceChecker). */
object StringUtils {
    @JvmField val Companion = this

    @JvmStatic fun isEmpty(text: CharSequence?): Boolean = CharSequenceChecker.isEmpty(text)
    @JvmStatic fun isBlank(text: CharSequence?): Boolean = CharSequenceChecker.isBlank(text)
}
