package unnamed

/** Why the member was signed out; the sign-in screen reads it from its intent to say so. */
enum class LogoutReason {
    None, UserRequested, TimedOut, ServerDown, TermsAndConditionsDenied
}
