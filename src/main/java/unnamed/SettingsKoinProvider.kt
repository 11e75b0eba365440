/*
 * Lazily supplies a settings-screen dependency, choosing the class by kind and resolving it in the
 * scope that ContentBlockAlt.scopeFor returns for the fragment. Kinds 0 to 16 each map to one
 * class, and any other value, negatives included, resolves UserProfileStoreImpl.
 */
package unnamed

import at.syrodor.debug_settings_screen.SettingsFragment
import at.syrodor.network_syncers.initialservice.NetworkInitialDataSyncServiceImpl
import at.syrodor.network_usecases.account_security.LogoutUseCase
import at.syrodor.network_usecases.cookie.IadCookieImpl
import at.syrodor.notifications.firebase.FireBasePushNotificationsImpl
import at.syrodor.stores.impl.PicRecFurnitureTooltipsStore
import at.syrodor.stores.impl.UserProfileStoreImpl
import at.syrodor.stores.SettingsDataStore
import at.syrodor.tracking.pulse.PulseTracker
import at.syrodor.tracking.segment.WhSegmentImpl

/**
 * kind is fixed per instance, so each provider always yields the same class, and callers must pass
 * the number that matches the class they need.
 */
class SettingsKoinProvider(val fragment: SettingsFragment, val kind: Int) : () -> Any? {
    /**
     * The scope is looked up again on every invoke and nothing is cached here, so the fragment
     * must still resolve to a usable scope whenever the function is called.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> ContentBlockAlt.scopeFor(fragment).f(null, null, PicRecFurnitureTooltipsStore::class)
        1 -> ContentBlockAlt.scopeFor(fragment).f(null, null, SettingsDataStore::class)
        2 -> ContentBlockAlt.scopeFor(fragment).f(null, null, WhSegmentImpl::class)
        3 -> ContentBlockAlt.scopeFor(fragment).f(null, null, PulseTracker::class)
        4 -> ContentBlockAlt.scopeFor(fragment).f(null, null, DidomiHolder::class)
        5 -> ContentBlockAlt.scopeFor(fragment).f(null, null, ScopeContexts::class)
        6 -> ContentBlockAlt.scopeFor(fragment).f(null, null, EnvironmentStore::class)
        7 -> ContentBlockAlt.scopeFor(fragment).f(null, null, LogoutUseCase::class)
        8 -> ContentBlockAlt.scopeFor(fragment).f(null, null, FeatureFlagStore::class)
        9 -> ContentBlockAlt.scopeFor(fragment).f(null, null, NetworkInitialDataSyncServiceImpl::class)
        10 -> ContentBlockAlt.scopeFor(fragment).f(null, null, SessionStore::class)
        11 -> ContentBlockAlt.scopeFor(fragment).f(null, null, FireBasePushNotificationsImpl::class)
        // The class is requested under its name as it stands.
        12 -> ContentBlockAlt.scopeFor(fragment).f(null, null, com.google.gson.a::class)
        13 -> ContentBlockAlt.scopeFor(fragment).f(null, null, AppConfigStore::class)
        14 -> ContentBlockAlt.scopeFor(fragment).f(null, null, IadCookieImpl::class)
        15 -> ContentBlockAlt.scopeFor(fragment).f(null, null, AdDetailConfig::class)
        16 -> ContentBlockAlt.scopeFor(fragment).f(null, null, CredentialStore::class)
        else -> ContentBlockAlt.scopeFor(fragment).f(null, null, UserProfileStoreImpl::class)
    }
}
