package at.syrodor.search_entry.entry

import android.content.Context
import android.view.View
import android.view.ViewGroup

import at.syrodor.convenience.datastore.getBooleanDefault
import at.syrodor.convenience.datastore.setBooleanDefault
import at.syrodor.stores.impl.PicRecFurnitureTooltipsStore
import at.syrodor.tooltip.views.ToolTipInfo

import kotlinx.coroutines.launch

import at.syrodor.multistackscreenflow.MultiStackScreenFlowActivity
import unnamed.ArrowDrawable
import unnamed.TooltipAckListener
import unnamed.TooltipHost
import unnamed.TooltipInfo
import unnamed.dpToPxInt
import unnamed.getColorRes
import unnamed.getStringWithArgs
import unnamed.getViewInfo

/**
 * Shows the image-search tooltip at most once, until it is acknowledged, which is persisted in the
 * data store.
 */
class SearchEntryTooltipManager(
    context: MultiStackScreenFlowActivity,
    private val store: PicRecFurnitureTooltipsStore,
    private val parentView: ViewGroup,
    private val coroutineScope: SearchEntryScreen
) : TooltipAckListener {

    /**
     * Non-null only while a tooltip is attached to parentView; it also guards against adding a
     * second one.
     */
    var tooltipView: TooltipHost? = null

    private val context: Context = context

    /**
     * Detaches the view first, then persists the flag asynchronously so the tooltip stays hidden
     * on later screens.
     */
    override fun onToolTipAcknowledged(tag: String) {
        parentView.removeView(tooltipView)
        tooltipView = null
        coroutineScope.launch {
            store.dataStore.setBooleanDefault("PREF_SHOW_SEARCH_ASSISTANT_TOOLTIP", false)
        }
    }

    /**
     * Suspends while the flag is read; the tooltip is shown only when the flag is unset or true
     * and none is already attached.
     */
    suspend fun showImageSearchTooltip(targetView: View) {
        if (
            store.dataStore.getBooleanDefault("PREF_SHOW_SEARCH_ASSISTANT_TOOLTIP", true) &&
            tooltipView == null
        ) {
            tooltipView = TooltipHost(context).apply {
                toolTipAcknowledgedListener = this@SearchEntryTooltipManager

                background = ArrowDrawable(
                    getColorRes(R.color.bluePrimary),
                    dpToPxInt(4),
                    dpToPxInt(8),
                    "TOP_RIGHT",
                    20f,
                    dpToPxInt(16)
                )

                targetViewInfo = getViewInfo(targetView)

                val contentText = getStringWithArgs(R.string.tooltip_picrec_content)
                val tag = getStringWithArgs(R.string.tooltip_picrec_tag)
                val margin = dpToPxInt(10)
                info = TooltipInfo(
                    content = contentText,
                    margins = intArrayOf(margin, margin, margin, margin),
                    gravity = ToolTipInfo.Gravity.RIGHT
                )
                this.tag = tag

                // A tap dismisses the tooltip, expected to end in onToolTipAcknowledged, which
                // removes the view.
                setOnClickListener {
                    (this as TooltipHost).dismissTooltip()
                }

                // Runs after background, target info and info are all set.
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
}
