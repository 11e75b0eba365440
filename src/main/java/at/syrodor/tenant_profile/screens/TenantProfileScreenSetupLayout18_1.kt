package at.syrodor.tenant_profile.screens

/**
 * Only delegates to openMyData; no other layout setup happens here.
 */
internal suspend fun TenantProfileScreen.setupLayoutAction() {
    openMyData()
}
