package unnamed

/** The codes of the review form's own checks (the server's come in its messages). */
object ReservationErrorCodes {
    @JvmStatic fun missingFirstName() = "MISSING_FIRST_NAME"
    @JvmStatic fun missingLastName() = "MISSING_LAST_NAME"
    @JvmStatic fun missingEmail() = "MISSING_EMAIL"
    @JvmStatic fun invalidEmail() = "INVALID_EMAIL"
    @JvmStatic fun missingAdditionalInfo() = "MISSING_ADDITIONAL_INFO"
    @JvmStatic fun missingBillingNumber() = "MISSING_BILLING_NUMBER"
    @JvmStatic fun missingFlightInfo() = "MISSING_FLIGHT_INFO"
}
