/*
 * Shows a tooltip over a target view once and remembers its dismissal in a preference store.
 * showImageSearchTooltip reads the flag PREF_SHOW_SEARCH_ASSISTANT_TOOLTIP, which is true when
 * unset. It builds a ToolTipView and adds it to parentView only while that flag is true and no
 * tooltip is currently held. Tapping the tooltip calls onToolTipAcknowledged, which removes the
 * view and writes false, so later calls show nothing. release removes a shown tooltip without
 * writing the flag, so the tooltip can appear again later.
 */
package at.syrodor.search_entry.entry

import android.content.Context
import android.view.View
import android.view.ViewGroup

import at.syrodor.convenience.datastore.getBooleanDefault
import at.syrodor.convenience.datastore.setBooleanDefault
import at.syrodor.stores.impl.PicRecFurnitureTooltipsStore
import at.syrodor.tooltip.views.ToolTipInfo

import kotlinx.coroutines.launch

import at.syrodor.R
import at.syrodor.multistackscreenflow.MultiStackScreenFlowActivity
import unnamed.ArrowDrawable
import unnamed.ToolTipAcknowledgedListener
import unnamed.ToolTipView
import unnamed.TooltipInfo
import unnamed.ViewRectUtils
import unnamed.ViewUtils5

class SearchEntryTooltipManager(
    context: MultiStackScreenFlowActivity,
    private val store: PicRecFurnitureTooltipsStore,
    private val parentView: ViewGroup,
    private val coroutineScope: SearchEntryScreen
) : ToolTipAcknowledgedListener {

    /**
     * Set when a tooltip is built and cleared when it is removed; while it is non-null,
     * showImageSearchTooltip will not build another.
     */
    var tooltipView: ToolTipView? = null

    private val context: Context = context

    override fun onToolTipAcknowledged(tag: String) {
        parentView.removeView(tooltipView)
        tooltipView = null
        // The view is removed at once, while the flag write happens later in the screen's
        // coroutine scope.
        coroutineScope.launch {
            store.dataStore.setBooleanDefault("PREF_SHOW_SEARCH_ASSISTANT_TOOLTIP", false)
        }
    }

    /**
     * Suspends for the preference read, so it has to be called from a coroutine.
     */
    suspend fun showImageSearchTooltip(targetView: View) {
        if (
            store.dataStore.getBooleanDefault("PREF_SHOW_SEARCH_ASSISTANT_TOOLTIP", true) &&
            tooltipView == null
        ) {
            tooltipView = ToolTipView(context).apply {
                toolTipAcknowledgedListener = this@SearchEntryTooltipManager

                background = ArrowDrawable(
                    ViewUtils5.getColorRes(this, R.color.bluePrimary),
                    ViewUtils5.dpToPxInt(this, 4),
                    ViewUtils5.dpToPxInt(this, 8),
                    "TOP_RIGHT",
                    20f,
                    ViewUtils5.dpToPxInt(this, 16)
                )

                targetViewInfo = ViewRectUtils.getViewBounds(targetView)

                val contentText = ViewUtils5.getStringWithArgs(this, R.string.tooltip_picrec_content)
                val tag = ViewUtils5.getStringWithArgs(this, R.string.tooltip_picrec_tag)
                val margin = ViewUtils5.dpToPxInt(this, 10)
                info = TooltipInfo(
                    content = contentText,
                    margins = intArrayOf(margin, margin, margin, margin),
                    gravity = ToolTipInfo.Gravity.RIGHT
                )
                this.tag = tag

                // A tap acknowledges the tooltip; onToolTipAcknowledged removes the view.
                setOnClickListener {
                    toolTipAcknowledgedListener?.onToolTipAcknowledged(tag)
                }

                // Called after the listener, background, target bounds, info and tag have all been
                // set on the view.
                applyInfo()
            }

            // Add tooltip to the view hierarchy
            parentView.addView(
                tooltipView, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
        }
    }

    /**
     * Called when the vertical view that owns the tooltip is released: a tooltip still shown is
     * taken off its parent, without counting as acknowledged.
     */
    fun release() {
        tooltipView?.let { parentView.removeView(it) }
        tooltipView = null
    }
}
