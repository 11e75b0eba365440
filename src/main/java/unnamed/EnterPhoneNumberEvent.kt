package unnamed

/**
 * A one-shot event of the phone number entry screen for its host.
 */
sealed interface EnterPhoneNumberEvent {
    data object OnBackClick : EnterPhoneNumberEvent
}
