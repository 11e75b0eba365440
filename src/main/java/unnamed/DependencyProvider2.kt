/*
 * Resolves one dependency from the app's Koin container, chosen by an integer index fixed at
 * construction, so one function type can stand in for many lookups. Nothing is cached here; each
 * invoke call asks Koin again.
 */
package unnamed

import at.syrodor.App
import at.syrodor.convenience.platform.AppThemeHelper
import at.syrodor.network_syncers.initialservice.NetworkInitialDataSyncServiceImpl
import at.syrodor.notifications.firebase.FireBasePushNotificationsImpl
import at.syrodor.stores.impl.AdvertisingMatchesStoreImpl
import at.syrodor.tracking.pulse.PulseTracker
import at.syrodor.tracking.segment.WhSegmentImpl

public class DependencyProvider2(app: App, index: Int) : () -> Any {

    val app: App = app;
    val index: Int = index;

    /**
     * Every branch passes a null qualifier and null parameters, so Koin uses the default
     * definition for that class. Indices 0 to 15 each pick one type; any other value, including a
     * negative one, falls through to WhSegmentImpl.
     */
    public override operator fun invoke(): Any = when (index) {
        0 -> app.getKoin().get(null, null, StartupComponent::class)
        1 -> app.getKoin().get(null, null, LaunchComponent::class)
        2 -> app.getKoin().get(null, null, AnalyticsClient::class)
        3 -> app.getKoin().get(null, null, ScopeContexts::class)
        4 -> app.getKoin().get(null, null, RemoteConfigProvider::class)
        5 -> app.getKoin().get(null, null, AppThemeHelper::class)
        6 -> app.getKoin().get(null, null, FireBasePushNotificationsImpl::class)
        7 -> app.getKoin().get(null, null, DeviceInfoProvider::class)
        8 -> app.getKoin().get(null, null, AppComponents::class)
        9 -> app.getKoin().get(null, null, CredentialStore::class)
        10 -> app.getKoin().get(null, null, AdvertisingMatchesStoreImpl::class)
        11 -> app.getKoin().get(null, null, NetworkInitialDataSyncServiceImpl::class)
        12 -> app.getKoin().get(null, null, PianoTracker::class)
        13 -> app.getKoin().get(null, null, PulseTracker::class)
        14 -> app.getKoin().get(null, null, InitComponent::class)
        15 -> app.getKoin().get(null, null, BackgroundComponent::class)
        else -> app.getKoin().get(null, null, WhSegmentImpl::class)
    }
}
