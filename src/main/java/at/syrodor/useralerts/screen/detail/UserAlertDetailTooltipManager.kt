/*
 * Shows a dismissible tooltip next to a TextView, keyed by the view's String tag, only while the
 * store says that tag's tooltip should show. showFrequencyButtonTooltip first removes any tooltip
 * it added earlier, then builds a new one and adds it to the container. A click reports the tag
 * back through onToolTipAcknowledged. That call clears the store flag for the tag and detaches the
 * tooltip. tooltipView is the state shared by both paths.
 */
package at.syrodor.useralerts.screen.detail

import android.content.Context
import android.text.Html
import android.view.ViewGroup
import android.widget.TextView
import at.syrodor.stores.impl.PicRecFurnitureTooltipsStore
import at.syrodor.tooltip.views.ToolTipInfo.Gravity
import at.syrodor.R
import at.syrodor.multistackscreenflow.MultiStackScreenFlowActivity
import kotlinx.coroutines.launch
import unnamed.ArrowDrawable
import unnamed.ToolTipAcknowledgedListener
import unnamed.ToolTipView
import unnamed.TooltipInfo
import unnamed.ViewRectUtils
import unnamed.ViewUtils5

class UserAlertDetailTooltipManager(
    activity: MultiStackScreenFlowActivity,
    val dataStore: PicRecFurnitureTooltipsStore,
    val screen: UserAlertDetailScreen
) : ToolTipAcknowledgedListener {

    /**
     * Set to true after a tooltip is added; nothing in this class resets it.
     */
    var tooltipShown = false
    /**
     * The most recent tooltip, kept so the next show call or an acknowledgement can remove it.
     */
    var tooltipView: ToolTipView? = null
    val context: Context = activity

    /**
     * A null tag maps to "", the same key used when a view has no String tag. The flag is cleared
     * before the view is removed.
     */
    override fun onToolTipAcknowledged(tag: String?) {
        screen.launch {
            dataStore.setShowFrequencyTooltip(tag ?: "", false)
            (tooltipView?.parent as? ViewGroup)?.removeView(tooltipView)
        }
    }

    suspend fun showFrequencyButtonTooltip(view: TextView, str: String, container: ViewGroup) {
        // Removing the previous tooltip first keeps at most one tooltip from this manager in the
        // container.
        container.removeView(tooltipView)
        // The target bounds are captured before the suspending store lookup below.
        val viewRectUtils = ViewRectUtils.getViewBounds(view)
        (view.tag as? String ?: "").let {
            val shown = dataStore.shouldShowFrequencyTooltip(it)
            if (shown) {
                val tooltipHost = ToolTipView(context)
                // 10dp converted to pixels, e.g. 20 at a density of 2. The result fills all four
                // margin entries.
                val corners = ViewUtils5.dpToPxInt(tooltipHost, 10).let {
                    intArrayOf(it, it, it, it)
                }
                val targetDrawable = ArrowDrawable(ViewUtils5.getColorRes(tooltipHost, R.color.primary_color), ViewUtils5.dpToPxInt(tooltipHost, 4), ViewUtils5.dpToPxInt(tooltipHost, 8), "TOP_CENTER", 20f, ViewUtils5.dpToPxInt(tooltipHost, 8))
                tooltipHost.apply {
                    info = TooltipInfo(
                        content = Html.fromHtml(str, Html.FROM_HTML_MODE_COMPACT),
                        acknowledgeText = ViewUtils5.getStringWithArgs(this, R.string.net_um_show_more_title),
                        margins = corners,
                        gravity = Gravity.RIGHT,
                        position = "TOP_LEFT",
                    )
                    background = targetDrawable
                    targetViewInfo = viewRectUtils
                    // The tag is always a String here, so the cast in the click listener holds.
                    tag = view.tag as? String ?: ""
                    toolTipAcknowledgedListener = this@UserAlertDetailTooltipManager
                    setOnClickListener {
                        toolTipAcknowledgedListener?.onToolTipAcknowledged(tag as String)
                    }
                    elevation = ViewUtils5.dpToPixels(this, 8f)
                    applyInfo()
                }
                tooltipView = tooltipHost
                // Wrap-content sizing lets the tooltip take its size from its content.
                container.addView(tooltipHost, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                tooltipShown = true
            }
        }
    }
}
