package unnamed

/**
 * The verification host's entry that asks for the one-time password sent for [confirmationRequest].
 */
data class ScreenHostItem(val confirmationRequest: ConfirmationRequest)

/**
 * The verification host's first entry when it starts without a request: the phone number entry.
 */
data object EmptyHostItem
