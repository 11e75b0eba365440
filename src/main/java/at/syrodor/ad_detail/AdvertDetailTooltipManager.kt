/*
 * Shows one-time tooltips on an advert detail screen: one for an anchor passed to
 * showFavoriteTooltip, and one for either a floor plan anchor or a 360 view anchor. Each show
 * method removes its earlier tooltip from the root, checks a preference flag that defaults to
 * true, builds a ToolTipView from the anchor's bounds through createTooltip and adds it to the
 * root at wrap-content size. Each dismiss method, when its view is still attached, writes that
 * flag as false so the show method returns early from then on, then detaches the view and clears
 * its field. Both show and dismiss suspend on the preference store, so they must run inside a
 * coroutine.
 */
package at.syrodor.ad_detail

import android.content.Context
import android.text.Html
import android.view.View
import android.view.ViewGroup
import at.syrodor.R
import at.syrodor.convenience.datastore.getBooleanDefault
import at.syrodor.convenience.datastore.setBoolean
import at.syrodor.customviews.widgets.HighlightDrawable
import at.syrodor.stores.impl.TooltipsDataStore
import at.syrodor.tooltip.views.ToolTipInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ArrowDrawable
import unnamed.CenterRect
import unnamed.TooltipInfo
import unnamed.ToolTipView
import unnamed.DimensionUtils
import unnamed.ViewRectUtils

/**
 * The context supplies strings, colours, dimensions and the tooltip views, and the store holds the
 * flags that show methods read and dismiss methods write.
 */
class AdvertDetailTooltipManager(
    activityContext: Context,
    private val store: TooltipsDataStore,
    private val tooltipAcknowledgedListener: AdvertDetailScreen,
    private val coroutineScope: AdvertDetailScreen,
) {
    private val context: Context = activityContext

    /**
     * Each field holds the tooltip its show method last added, or null, and is cleared only by the
     * matching dismiss method.
     */
    var favoriteTooltipView: ToolTipView? = null
    var virtualViewTooltipView: ToolTipView? = null
    var floorPlanTooltipView: ToolTipView? = null

    companion object {
        /**
         * Returns null when the tooltip is null or has no parent, and otherwise searches the
         * tooltip's own view tree for a view with the favoriteButton id.
         */
        fun findTooltipAnchor(tooltip: ToolTipView?): View? =
            tooltip?.takeIf { it.parent != null }?.findViewById<View>(R.id.favoriteButton)
    }

    /**
     * Uses the same tooltipTag as the view tag and as the value passed to the listener on click,
     * so the listener can tell which tooltip was tapped. The padding is 10 dp on all four sides.
     */
    private fun createTooltip(
        title: String,
        html: String,
        tooltipTag: String,
        gravity: String,
        targetViewInfo: CenterRect,
    ): ToolTipView =
        ToolTipView(context).apply {
            this.info =
                TooltipInfo(
                    title,
                    Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT),
                    context.getString(2131953918),
                    DimensionUtils.dpToPx(10, context).let { intArrayOf(it, it, it, it) },
                    ToolTipInfo.Gravity.RIGHT,
                    gravity,
                )
            background =
                ArrowDrawable(
                    context.getColor(2131100835),
                    DimensionUtils.dpToPx(4, context),
                    DimensionUtils.dpToPx(8, context),
                    gravity,
                    20F,
                    DimensionUtils.dpToPx(8, context),
                )
            this.targetViewInfo = targetViewInfo
            tag = tooltipTag
            toolTipAcknowledgedListener = this@AdvertDetailTooltipManager.tooltipAcknowledgedListener
            // The click only reports the tag, and removing the view is left to the dismiss
            // methods.
            setOnClickListener { toolTipAcknowledgedListener?.onToolTipAcknowledged(tooltipTag) }
        }

    suspend fun showFavoriteTooltip(
        anchorView: View,
        rootView: ViewGroup,
    ) {
        // Removing first keeps repeated calls from stacking two favourite tooltips, and it happens
        // even when the checks below return early.
        rootView.removeView(favoriteTooltipView)
        val targetViewInfo = ViewRectUtils.getViewBounds(anchorView)

        // An anchor whose bounds report a y of zero or less gets no tooltip.
        if (!store.dataStore.getBooleanDefault("PREF_SHOW_ADD_TO_FAVORITE_TOOLTIP", true) || targetViewInfo.y <= 0) {
            return
        }

        favoriteTooltipView =
            createTooltip(
                context.getString(2131953929),
                context.getString(2131953928),
                context.getString(2131953930),
                "TOP_RIGHT",
                targetViewInfo,
            )

        favoriteTooltipView?.run {
            // Of the three tooltips, only this one gets an elevation, 8 dp.
            elevation = DimensionUtils.dpToPx(context, 8F)
            applyInfo()
            rootView.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }

        val highlightDrawable =
            HighlightDrawable(
                context,
                2132018432,
                context.resources.getDimensionPixelSize(2131166746),
                context.resources.getDimensionPixelSize(2131166745),
            )
        // The highlight starts only after the tooltip has been added.
        anchorView.setIconAnimationAsDrawable(highlightDrawable)
    }

    // Briefly shows the highlight drawable behind the anchor view
    private fun View.setIconAnimationAsDrawable(drawable: HighlightDrawable) {
        // After 1000 ms the background is set back to whatever it was before.
        coroutineScope.launch {
            // The background is read inside the coroutine, right before the swap, so the drawable
            // it restores is the one the view had when the highlight began.
            val originalBackground = background
            background = drawable
            delay(1000)
            background = originalBackground
        }
    }

    suspend fun showVirtualViewAndFloorPlanTooltips(
        extractView360Anchor: View?,
        extractFloorPlanAnchor: View?,
        rootView: ViewGroup,
    ) {
        // The floor plan tooltip takes precedence over the 360 view tooltip
        if (extractFloorPlanAnchor != null && store.dataStore.getBooleanDefault("PREF_SHOW_FLOOR_PLAN_TOOLTIP", true)) {
            // With both anchors present the floor plan tooltip uses BOTTOM_RIGHT, and with only
            // the floor plan anchor it uses BOTTOM_CENTER.
            val gravity = if (extractView360Anchor != null) "BOTTOM_RIGHT" else "BOTTOM_CENTER"
            rootView.removeView(floorPlanTooltipView)

            val targetViewInfo = ViewRectUtils.getViewBounds(extractFloorPlanAnchor)
            floorPlanTooltipView =
                createTooltip(
                    "",
                    context.getString(2131952540),
                    context.getString(2131952541),
                    gravity,
                    targetViewInfo,
                )

            floorPlanTooltipView?.run {
                applyInfo()
                rootView.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
            // Returning here means one call adds at most one of the two tooltips.
            return
        }

        if (extractView360Anchor != null && store.dataStore.getBooleanDefault("PREF_SHOW_VIRTUAL_VIEW_TOOLTIP", true)) {
            // This branch sees a non-null floor plan anchor only when the floor plan flag is
            // already false. In that case the tooltip uses BOTTOM_LEFT, and with no floor plan
            // anchor it uses BOTTOM_CENTER.
            val gravity = if (extractFloorPlanAnchor != null) "BOTTOM_LEFT" else "BOTTOM_CENTER"
            rootView.removeView(virtualViewTooltipView)

            val targetViewInfo = ViewRectUtils.getViewBounds(extractView360Anchor)
            virtualViewTooltipView =
                createTooltip(
                    "",
                    context.getString(2131954030),
                    context.getString(2131954031),
                    gravity,
                    targetViewInfo,
                )

            virtualViewTooltipView?.run {
                applyInfo()
                rootView.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
        }
    }

    /**
     * Checking the parent makes a repeated call, or a call with no tooltip shown, do nothing. The
     * flag is written before the view is detached.
     */
    suspend fun dismissFavoriteTooltip() {
        if (favoriteTooltipView?.parent != null) {
            store.dataStore.setBoolean("PREF_SHOW_ADD_TO_FAVORITE_TOOLTIP", false) {}
            (favoriteTooltipView?.parent as? ViewGroup)?.removeView(favoriteTooltipView)
            favoriteTooltipView = null
        }
    }

    suspend fun dismissVirtualViewTooltip() {
        if (virtualViewTooltipView?.parent != null) {
            store.dataStore.setBoolean("PREF_SHOW_VIRTUAL_VIEW_TOOLTIP", false) {}
            (virtualViewTooltipView?.parent as? ViewGroup)?.removeView(virtualViewTooltipView)
            virtualViewTooltipView = null
        }
    }

    suspend fun dismissFloorPlanTooltip() {
        if (floorPlanTooltipView?.parent != null) {
            store.dataStore.setBoolean("PREF_SHOW_FLOOR_PLAN_TOOLTIP", false) {}
            (floorPlanTooltipView?.parent as? ViewGroup)?.removeView(floorPlanTooltipView)
            floorPlanTooltipView = null
        }
    }
}
