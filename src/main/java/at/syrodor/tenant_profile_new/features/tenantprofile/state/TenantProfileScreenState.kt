package at.syrodor.tenant_profile_new.features.tenantprofile.state

/**
 * Exchanges count is null while not known, which differs from a count of zero.
 */
data class TenantProfileScreenState(
	val selectedTab: SelectedTabState,
	val exchangesCount: Int?,
) {
	/**
	 * The screen's tabs, each with its position in the tab row.
	 */
	enum class SelectedTabState(val tabIndex: Int) {
		PROFILE(0),
		EXCHANGES(1),
	}
}
