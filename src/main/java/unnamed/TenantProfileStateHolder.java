package unnamed;

import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileScreenState$SelectedTabState;

public final class TenantProfileStateHolder implements TenantProfileUseCase
{
    public final kotlinx.coroutines.flow.g0 state;

    public TenantProfileStateHolder() {
        // The screen opens on the profile tab with no second value set.
        this.state = BitmapTransformUtils.stateFlowOf(new TenantProfileScreenState(TenantProfileScreenState$SelectedTabState.PROFILE, null));
    }
}
