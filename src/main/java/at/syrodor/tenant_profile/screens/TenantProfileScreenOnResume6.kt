package at.syrodor.tenant_profile.screens

/**
 * Null entries are skipped, so the badge keeps its last count.
 */
internal suspend fun TenantProfileScreen.collectExchangeCount() {
    for (kindHolder in loadTenantProfileExchangeCounterUseCaseModel.channel) {
        if (kindHolder != null) {
            tenantProfileExchangeCount = kindHolder.kind
            setExchangeCountBadge(tenantProfileExchangeCount)
        }
    }
}
