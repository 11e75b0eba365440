/*
 * Wraps a lookup on the given service's Koin instance as a no-argument function, so the class it
 * fetches is picked by an integer code and not by the caller.
 */
package unnamed

import at.syrodor.firebase_messaging_service.FcmListenerService
import at.syrodor.notifications.NotificationBuilder
import at.syrodor.notifications.firebase.FireBasePushNotificationsImpl
import at.syrodor.tracking.adjust.AdjustTrackerImpl
import at.syrodor.tracking.braze.BrazeTrackerImpl

/**
 * Resolves one of the service's dependencies from Koin; [selector] picks which one.
 */
class KoinLazyResolver2(
    private val service: FcmListenerService,
    private val selector: Int
) : Function0<Any> {
    /**
     * Codes 0 to 3 pick the push notifications, Braze, Adjust and notification builder classes;
     * every other value, negative ones included, falls through to AppService.
     */
    override fun invoke(): Any = when (selector) {
        0 -> service.getKoin().c.d.f(null, null, FireBasePushNotificationsImpl::class)
        1 -> service.getKoin().c.d.f(null, null, BrazeTrackerImpl::class)
        2 -> service.getKoin().c.d.f(null, null, AdjustTrackerImpl::class)
        3 -> service.getKoin().c.d.f(null, null, NotificationBuilder::class)
        else -> service.getKoin().c.d.f(null, null, AppService::class)
    }
}
