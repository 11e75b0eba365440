/*
 * Holds the tenant profile's selected tab and an optional exchanges count.
 */
package unnamed

import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileScreenState.SelectedTabState

data class TenantProfileScreenState(
	val selectedTab: SelectedTabState,
	val exchangesCount: Int?,
)
