/*
 * Detaches the screen's tooltip views. It first dismisses the favorite tooltip through the
 * screen's tooltip manager. Then, for the floor plan and virtual view tooltip views, it removes
 * each view that has a parent from that parent and drops the manager's reference to it.
 */
package at.syrodor.ad_detail

import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope

internal class ClearTooltipViewsAction(
    private val screen: AdvertDetailScreen,
) {
    suspend fun invoke(scope: CoroutineScope) {
        val tooltipManager = screen.tooltipManager
        tooltipManager.dismissFavoriteTooltip()

        // A view with a parent is removed and the field becomes null. A view with no parent is
        // kept as it is, and null stays null. If the parent is not a ViewGroup, the removal is
        // skipped but the field is still cleared.
        tooltipManager.floorPlanTooltipView =
            tooltipManager.floorPlanTooltipView?.let { floorPlanTooltipView ->
                if (floorPlanTooltipView.getParent() != null) {
                    (floorPlanTooltipView.getParent() as? ViewGroup)?.removeView(floorPlanTooltipView)
                    null
                } else {
                    floorPlanTooltipView
                }
            }

        // Same rule as the floor plan view above, applied to the virtual view tooltip.
        tooltipManager.virtualViewTooltipView =
            tooltipManager.virtualViewTooltipView?.let { virtualViewTooltipView ->
                if (virtualViewTooltipView.getParent() != null) {
                    (virtualViewTooltipView.getParent() as? ViewGroup)?.removeView(virtualViewTooltipView)
                    null
                } else {
                    virtualViewTooltipView
                }
            }
    }
}
