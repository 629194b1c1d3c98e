/*
 * Static, null-safe text checks. Null counts as both empty and blank, and the NullOrEmpty and
 * blank variants only forward to isEmpty and isBlank.
 */
package unnamed

/** Null-safe emptiness checks for text from the server and the views. */
class CharSequenceChecker {
    companion object {
        /**
         * Both fields hold the companion object itself, so Java callers can reach it.
         */
        @JvmField val INSTANCE = this
        @JvmField val instance = this

        @JvmStatic fun isEmpty(text: CharSequence?): Boolean = text == null || text.isEmpty()
        @JvmStatic fun isNotEmpty(text: CharSequence?): Boolean = !isEmpty(text)
        @JvmStatic fun isNullOrEmpty(text: CharSequence?): Boolean = isEmpty(text)
        @JvmStatic fun isBlank(text: CharSequence?): Boolean = text == null || text.isBlank()
        @JvmStatic fun isNullOrBlank(text: CharSequence?): Boolean = isBlank(text)
        @JvmStatic fun isBlankOrNull(text: CharSequence?): Boolean = isBlank(text)
        @JvmStatic fun isValid(text: CharSequence?): Boolean = !isBlank(text)
        /**
         * True when any argument is null or empty. With no arguments it returns false.
         */
        @JvmStatic fun isAnyCharSequenceNullOrEmpty(vararg texts: CharSequence?): Boolean = texts.any { isEmpty(it) }
    }
}
