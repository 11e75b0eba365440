/*
 * Keeps one MutableStateFlow of the tenant profile screen state, starting on the PROFILE tab with
 * null as the second value. It returns that same mutable flow on every call, so any caller can
 * change the state every other collector sees.
 */
package unnamed;

import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileScreenState;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class TenantProfileStateHolder implements TenantProfileUseCase
{
    public final MutableStateFlow<TenantProfileScreenState> state;

    public TenantProfileStateHolder() {
        this.state = StateFlowKt.MutableStateFlow(new TenantProfileScreenState(TenantProfileScreenState.SelectedTabState.PROFILE, null));
    }

    @Override
    public MutableStateFlow<TenantProfileScreenState> getState() {
        return state;
    }
}
