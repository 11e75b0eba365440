/*
 * A function object that resolves from the screen's Koin container when invoked: type 0 gives a
 * UserAlertSegmentTracker, and any other type gives a PicRecFurnitureTooltipsStore.
 */
package unnamed

import at.syrodor.stores.impl.PicRecFurnitureTooltipsStore
import at.syrodor.useralerts.screen.detail.UserAlertDetailScreen

class LazyKoinResolver(private val screen: UserAlertDetailScreen, private val type: Int) : () -> Any {
    override fun invoke(): Any {
        return when (type) {
            0 -> screen.getKoin().get<UserAlertSegmentTracker>()
            else -> screen.getKoin().get<PicRecFurnitureTooltipsStore>()
        }
    }
}
