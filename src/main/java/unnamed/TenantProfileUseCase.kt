package unnamed

import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileScreenState
import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the tenant profile screen's state: the selected tab and the exchanges count. */
interface TenantProfileUseCase {
    val state: MutableStateFlow<TenantProfileScreenState>
}
