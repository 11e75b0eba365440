package unnamed;

public final class PhoneNumberInputHolder implements PhoneNumberValidator {
    /**
     * State starts as a new PhoneNumberUiState held in a state flow.
     */
    public final kotlinx.coroutines.flow.g0 state = BitmapTransformUtils.stateFlowOf(new PhoneNumberUiState());
}
