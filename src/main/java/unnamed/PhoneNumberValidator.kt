package unnamed

/**
 * Holds the input of the phone number entry screen; the view model is handed one by Koin
 * (PhoneNumberInputHolder) and reads its state.
 */
interface PhoneNumberValidator
