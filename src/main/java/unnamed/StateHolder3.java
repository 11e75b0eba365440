/*
 * Keeps one MutableStateFlow, started with a default VerificationErrorEntryState, and returns it
 * typed as a StateFlow; every call gets the same flow, so all collectors share one state.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateHolder3 implements VerificationErrorRepository
{
    private final MutableStateFlow<VerificationErrorEntryState> state;

    public StateHolder3() {
        this.state = StateFlowKt.MutableStateFlow(new VerificationErrorEntryState());
    }

    @Override
    public StateFlow<VerificationErrorEntryState> getStateFlow() {
        return state;
    }
}
