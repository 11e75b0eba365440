package at.syrodor.tenant_profile_new.features.tenantprofile.state

/**
 * Names the share states of one exchange row on the exchanges tab; the tab's screen state itself
 * is unnamed.ExchangesTabUiState.
 */
object TenantProfileExchangesTabState {
	/**
	 * What the share button of an exchange does: nothing (the advert is deleted), revoke the
	 * lessor's access, or share the profile.
	 */
	enum class ShareState {
		DISABLED,
		REVOKE,
		SHARE,
	}
}
