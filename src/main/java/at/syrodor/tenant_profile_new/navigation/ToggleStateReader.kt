/*
 * Reads the new-tenant-profile-screen flag from the toggle's store and passes BooleanValues.isTrue
 * of it to block.
 */
package at.syrodor.tenant_profile_new.navigation

import at.syrodor.remoteconfig.RemoteConfigKey
import unnamed.BooleanValues

private suspend fun TenantProfileToggle.ToggleStateReader(block: (Boolean) -> Unit) {
    block(BooleanValues.isTrue(store.getBoolean(RemoteConfigKey.ANDROID_NEW_TENANT_PROFILE_SCREEN_ENABLED)))
}
