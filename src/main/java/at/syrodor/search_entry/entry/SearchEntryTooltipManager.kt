package at.syrodor.search_entry.entry

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.datastore.preferences.core.booleanPreferencesKey

import at.syrodor.convenience.datastore.getBooleanDefault
import at.syrodor.convenience.datastore.setBoolean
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
            store.dataStore.setBoolean("PREF_SHOW_SEARCH_ASSISTANT_TOOLTIP", false) { booleanPreferencesKey(it) }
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
                    color = getColorRes(R.color.bluePrimary),
                    cornerRadius = dpToPxInt(4),
                    allSidesMargin = dpToPxInt(8),
                    arrowPosition = "TOP_RIGHT",
                    arrowWidth = 20f,
                    arrowHeight = dpToPxInt(16)
                )

                targetViewInfo = getViewInfo(targetView)

                val contentText = getStringWithArgs(R.string.tooltip_picrec_content)
                val tag = getStringWithArgs(R.string.tooltip_picrec_tag)
                val margin = dpToPxInt(10)
                info = TooltipInfo(
                    contentText = contentText,
                    tag = tag,
                    margin = intArrayOf(margin, margin, margin, margin),
                    alignment = ToolTipInfo.Gravity.RIGHT
                )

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
