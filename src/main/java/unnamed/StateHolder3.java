package unnamed;

public final class StateHolder3 implements VerificationErrorRepository
{
    public final kotlinx.coroutines.flow.g0 state;

    public StateHolder3() {
        // Begins with the default error state.
        this.state = BitmapTransformUtils.stateFlowOf(new VerificationErrorState());
    }
}
