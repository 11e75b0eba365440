/*
 * Dismisses the tooltip whose resolved string equals tag. It checks the favorites, virtual view
 * and floor plan tooltip strings in that order and stops at the first match.
 */
package at.syrodor.ad_detail

import kotlinx.coroutines.CoroutineScope
import unnamed.ScreenResources

internal class TooltipAcknowledgedAction(
    private val tag: String,
    private val screen: AdvertDetailScreen,
) {
    suspend fun invoke(scope: CoroutineScope) {
        val tooltipManager = screen.tooltipManager
        // Tags are compared with localized text resolved at call time. For example, a tag equal to
        // the favorites_tooltip string dismisses that tooltip and skips the other two checks.
        if (tag == ScreenResources.getString(screen, at.syrodor.stores.R.string.favorites_tooltip)) {
            tooltipManager.dismissFavoriteTooltip()
            return
        }

        if (tag == ScreenResources.getString(screen, at.syrodor.stores.R.string.virtualviews_tooltip)) {
            tooltipManager.dismissVirtualViewTooltip()
            return
        }

        // Only the floor plan branch also awaits screen.awaitVisibleViews. A tag matching none of
        // the three strings does nothing.
        if (tag == ScreenResources.getString(screen, at.syrodor.stores.R.string.floor_plan_tooltip)) {
            tooltipManager.dismissFloorPlanTooltip()
            screen.awaitVisibleViews()
        }
    }
}
