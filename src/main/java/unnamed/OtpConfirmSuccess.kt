package unnamed

/**
 * The OTP was confirmed; redirectUrl is where the confirmation sends the user next, null on the
 * plain PUT path.
 */
data class OtpConfirmSuccess(val redirectUrl: String?) : ErrorBaseEvent()
