/*
 * Exposes phone-number input state as a mutable flow that starts from a default
 * PhoneNumberUiState.
 */
package unnamed;

public final class PhoneNumberInputHolder implements PhoneNumberValidator {
    public final kotlinx.coroutines.flow.MutableStateFlow<PhoneNumberUiState> state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new PhoneNumberUiState());
}
