/*
 * Shows at most one onboarding tooltip at a time on the My Ads screen and stores which ones the
 * user has dismissed. showTooltip chooses the tooltip: the search tooltip, anchored to the
 * menu_search view, while its flag is true; otherwise the navigation tooltip, anchored to
 * targetView, while its own flag is true. Each tooltip view is added to container and kept in
 * tooltipView. Clicks come back through onToolTipAcknowledged, which detaches the view and sets
 * its flag to false on a coroutine launched in screen.
 */
package at.syrodor.myads

import android.text.Html
import android.view.View
import android.view.ViewGroup
import at.syrodor.convenience.datastore.getBooleanDefault
import at.syrodor.convenience.datastore.setBooleanDefault
import at.syrodor.multistackscreenflow.MultiStackScreenFlowActivity
import at.syrodor.stores.impl.PicRecFurnitureTooltipsStore
import at.syrodor.tooltip.views.ToolTipInfo
import unnamed.ArrowDrawable
import unnamed.ToolTipAcknowledgedListener
import unnamed.ToolTipView
import unnamed.TooltipInfo
import unnamed.ViewRectUtils
import unnamed.ViewUtils5
import kotlinx.coroutines.launch

class MyAdsTooltipManager(
    private val context: MultiStackScreenFlowActivity,
    private val stores: PicRecFurnitureTooltipsStore,
    private val container: ViewGroup,
    val rootView: View,
    private val targetView: View,
    private val screen: MyAdsScreen
) : ToolTipAcknowledgedListener {
    /**
     * The one tooltip attached to container, or null; every show path removes it before adding a
     * new one, so two tooltips never stack.
     */
    private var tooltipView: ToolTipView? = null

    /**
     * Matches the tag set on the view when it was built; any other tag is ignored, which leaves
     * the tooltip on screen and both flags untouched.
     */
    override fun onToolTipAcknowledged(tag: String) {
        if (tag == "MY_ADS_SEARCH_TOOLTIP_TAG") {
            container.removeView(tooltipView)
            tooltipView = null
            screen.launch {
                // Once this is false, later showTooltip calls skip the search tooltip; the
                // navigation tooltip appears only on the next showTooltip call, not here.
                stores.dataStore.setBooleanDefault("PREF_SHOW_MY_ADS_SEARCH_TOOLTIP", false)
            }
        } else if (tag == "MY_ADS_NAVIGATION_TOOLTIP_TAG") {
            container.removeView(tooltipView)
            tooltipView = null
            screen.launch {
                stores.dataStore.setBooleanDefault("PREF_SHOW_MY_ADS_NAVIGATION_TOOLTIP", false)
            }
        }
    }

    /**
     * Does not read the navigation flag, so callers that should respect the stored preference must
     * go through showTooltip.
     */
    fun showNavigationTooltip() {
        container.removeView(tooltipView)
        tooltipView = null
        val targetViewInfo = ViewRectUtils.getViewBounds(targetView)
        val tooltipView = ToolTipView(this.context).apply {
            // Content is the HTML string rendered in compact mode, and the margins are 10dp on
            // each of the four sides, converted to pixels.
            this.info = TooltipInfo(
                content = Html.fromHtml(
                    ViewUtils5.getStringWithArgs(this, R.string.my_ads_navigation_tooltip),
                    Html.FROM_HTML_MODE_COMPACT,
                ),
                acknowledgeText = ViewUtils5.getStringWithArgs(this, R.string.tooltip_got_it),
                margins = intArrayOf(
                    ViewUtils5.dpToPxInt(this, 10),
                    ViewUtils5.dpToPxInt(this, 10),
                    ViewUtils5.dpToPxInt(this, 10),
                    ViewUtils5.dpToPxInt(this, 10)
                ),
                gravity = ToolTipInfo.Gravity.RIGHT,
                position = "TOP_CENTER",
            )
            // Repeats the TOP_CENTER position of the info; the search tooltip uses TOP_RIGHT in
            // both places.
            background = ArrowDrawable(
                ViewUtils5.getColorRes(this, R.color.vintage_blue),
                ViewUtils5.dpToPxInt(this, 4),
                ViewUtils5.dpToPxInt(this, 8),
                "TOP_CENTER",
                20f,
                ViewUtils5.dpToPxInt(this, 8),
            )
            this.targetViewInfo = targetViewInfo
            tag = "MY_ADS_NAVIGATION_TOOLTIP_TAG"
            this.toolTipAcknowledgedListener = this@MyAdsTooltipManager
            // A click anywhere on the tooltip counts as acknowledgement; tag is set to a String
            // just above, so the cast holds.
            setOnClickListener {
                toolTipAcknowledgedListener?.onToolTipAcknowledged(tag as String)
            }
        }
        tooltipView.applyInfo()
        // The local tooltipView shadows the field; assigning it here lets the next show or
        // acknowledge call remove this view.
        this.tooltipView = tooltipView
        container.addView(tooltipView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }


    suspend fun showTooltip() {
        container.removeView(tooltipView)
        tooltipView = null
        // The search flag wins: while it is true, which is also the default when unset, only the
        // search tooltip is shown. Once it is false, the navigation flag, also defaulting to true,
        // decides whether showNavigationTooltip runs.
        if (stores.dataStore.getBooleanDefault("PREF_SHOW_MY_ADS_SEARCH_TOOLTIP", true)) {
            // If rootView has no menu_search view, nothing is shown, not even the navigation
            // tooltip.
            val targetView: View = rootView.findViewById<View>(R.id.menu_search) ?: return
            val targetViewInfo = ViewRectUtils.getViewBounds(targetView)
            val tooltipView = ToolTipView(this.context).apply {
                this.info = TooltipInfo(
                    content = Html.fromHtml(ViewUtils5.getStringWithArgs(this, R.string.my_ads_search_tooltip), Html.FROM_HTML_MODE_COMPACT),
                    acknowledgeText = ViewUtils5.getStringWithArgs(this, R.string.tooltip_got_it),
                    margins = intArrayOf(
                        ViewUtils5.dpToPxInt(this, 10),
                        ViewUtils5.dpToPxInt(this, 10),
                        ViewUtils5.dpToPxInt(this, 10),
                        ViewUtils5.dpToPxInt(this, 10)
                    ),
                    gravity = ToolTipInfo.Gravity.RIGHT,
                    position = "TOP_RIGHT",
                )
                background = ArrowDrawable(
                    ViewUtils5.getColorRes(this, R.color.vintage_blue),
                    ViewUtils5.dpToPxInt(this, 4),
                    ViewUtils5.dpToPxInt(this, 8),
                    "TOP_RIGHT",
                    20f,
                    ViewUtils5.dpToPxInt(this, 16),
                )
                this.targetViewInfo = targetViewInfo
                tag = "MY_ADS_SEARCH_TOOLTIP_TAG"
                this.toolTipAcknowledgedListener = this@MyAdsTooltipManager
                setOnClickListener {
                    toolTipAcknowledgedListener?.onToolTipAcknowledged(tag as String)
                }
            }
            tooltipView.applyInfo()
            this.tooltipView = tooltipView
            container.addView(tooltipView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        } else if (!stores.dataStore.getBooleanDefault("PREF_SHOW_MY_ADS_NAVIGATION_TOOLTIP", true)) return else showNavigationTooltip()
    }
}
