/*
 * Function object that fetches one dependency from the screen's Koin container: kind 0 returns
 * AzaFormDependency, any other kind the tooltips store.
 */
package unnamed

import at.syrodor.aza.AzaFormScreen
import at.syrodor.stores.impl.PicRecFurnitureTooltipsStore

class KoinLookup(val screen: AzaFormScreen, val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return screen.getKoin().get<AzaFormDependency>()
            }
            else -> {
                return screen.getKoin().get<PicRecFurnitureTooltipsStore>()
            }
        }
    }
}
