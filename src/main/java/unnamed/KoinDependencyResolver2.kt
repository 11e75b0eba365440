/*
 * Zero-argument function that returns one object looked up through the screen's getKoin(), passing
 * two nulls and a class that depends on resolverType.
 */
package unnamed

import at.syrodor.notifications.NotificationBuilder
import at.syrodor.useralerts.screen.list.UserAlertAnimationStore
import at.syrodor.useralerts.screen.list.UserAlertListScreen

class KoinDependencyResolver2(
    @JvmField val userAlertListScreen: UserAlertListScreen,
    @JvmField val resolverType:Int
) : () -> Any {

    override fun invoke(): Any {
        // 0 gives UserAlertService, 1 gives UserAlertAnimationStore, 2 gives TrackingPair, and any
        // other value, negative ones included, gives NotificationBuilder.
        return when (resolverType) {
            0 -> userAlertListScreen.getKoin().c.d.f(null, null, UserAlertService::class)
            1 -> userAlertListScreen.getKoin().c.d.f(null, null, UserAlertAnimationStore::class)
            2 -> userAlertListScreen.getKoin().c.d.f(null, null, TrackingPair::class)
            else->userAlertListScreen.getKoin().c.d.f(null, null, NotificationBuilder::class)
        }
    }
}
