/*
 * Holds the one-time password flow's state in one mutable flow that starts at a plain OtpState;
 * the getter returns that same flow typed read-only.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class OtpRepositoryImpl implements OtpRepository {
    public final MutableStateFlow<OtpState> stateFlow = StateFlowKt.MutableStateFlow(new OtpState());

    @Override
    public StateFlow<OtpState> getStateFlow() {
        return stateFlow;
    }
}
