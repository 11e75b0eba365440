/*
 * Pairs a tenant profile tab banner type with its URL.
 */
package unnamed

import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileTabState

data class Banner(
    val type: TenantProfileTabState.BannerType,
    val url: String
) : TenantProfileBanner
