package at.syrodor.useralerts.screen.detail

import android.content.Context
import android.text.Html
import android.view.ViewGroup
import android.widget.TextView
import at.syrodor.stores.impl.PicRecFurnitureTooltipsStore
import at.syrodor.tooltip.views.ToolTipInfo.Gravity
import unnamed.ArrowDrawable
import unnamed.HostActivity
import unnamed.ToolTipClickListener
import unnamed.TooltipAckListener
import unnamed.TooltipHost
import unnamed.TooltipInfo
import unnamed.ViewRectUtils
import unnamed.actionLauncher
import unnamed.dpToPx
import unnamed.dpToPxFloat
import unnamed.getColor2
import unnamed.getString

class UserAlertDetailTooltipManager(
    activity: HostActivity,
    val dataStore: PicRecFurnitureTooltipsStore,
    val screen: UserAlertDetailScreen
) : TooltipAckListener {

    var tooltipShown = false
    var tooltipView: TooltipHost? = null
    val context: Context = activity

    override fun onToolTipAcknowledged(tag: String?) {
        screen.actionLauncher {
            // A null tag is stored under the empty key, matching the fallback used when the
            // tooltip is shown.
            dataStore.setShowFrequencyTooltip(tag ?: "", false)
            (tooltipView?.parent as? ViewGroup)?.removeView(tooltipView)
        }
    }

    suspend fun showFrequencyButtonTooltip(view: TextView, str: String, container: ViewGroup) {
        // Removes any earlier tooltip first, so repeated calls never stack two hosts in the
        // container.
        container.removeView(tooltipView)
        val viewRectUtils = ViewRectUtils.createTargetViewInfo(view)
        (view.tag as? String ?: "").let {
            val shown = dataStore.shouldShowFrequencyTooltip(it)
            if (shown) {
                val tooltipHost = TooltipHost(context)
                // The same 10 dp radius is used for all four corners.
                val corners = tooltipHost.dpToPx(10).let {
                    intArrayOf(it, it, it, it)
                }
                val targetDrawable = ArrowDrawable(tooltipHost.getColor2(R.color.primary_color), tooltipHost.dpToPx(4), tooltipHost.dpToPx(8), "TOP_CENTER", 20f, tooltipHost.dpToPx(8))
                tooltipHost.apply {
                    info = TooltipInfo(
                        content = Html.fromHtml(str, Html.FROM_HTML_MODE_COMPACT),
                        acknowledgeText = getString(R.string.net_um_show_more_title),
                        margins = corners,
                        gravity = Gravity.RIGHT,
                        position = "TOP_LEFT",
                    )
                    background = targetDrawable
                    targetViewInfo = viewRectUtils
                    // The acknowledge callback receives this tag, so it must equal the key checked
                    // in shouldShowFrequencyTooltip.
                    tag = view.tag as? String ?: ""
                    toolTipAcknowledgedListener = this@UserAlertDetailTooltipManager
                    setOnClickListener(ToolTipClickListener(this))
                    elevation = dpToPxFloat(8f)
                    applyInfo()
                }
                // Kept so a later call or acknowledgement can detach this exact view.
                tooltipView = tooltipHost
                container.addView(tooltipHost, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                tooltipShown = true
            }
        }
    }
}
