package unnamed;

/**
 * State of the phone number entry screen; a plain instance is the initial state, as OtpState is
 * for the one-time password screen.
 */
public class PhoneNumberUiState {
}
