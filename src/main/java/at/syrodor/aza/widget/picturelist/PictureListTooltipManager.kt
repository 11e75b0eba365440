/*
 * Shows at most one hint tooltip above a picture view inside the given container, picking it from
 * the picture count and three DataStore flags. Acknowledging the tooltip clears the matching flags
 * so it is not offered again. showTooltip removes any current tooltip, builds one with
 * createTooltip, styles it with an arrow background pointing at the picture view and attaches it.
 * A tap acknowledges it through onToolTipAcknowledged, which removes it and writes the flags in
 * the given coroutine scope.
 */
package at.syrodor.aza.widget.picturelist

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import at.syrodor.R
import at.syrodor.convenience.datastore.getBooleanDefault
import at.syrodor.convenience.datastore.setBooleanDefault
import at.syrodor.stores.impl.PicRecFurnitureTooltipsStore
import at.syrodor.tooltip.views.ToolTipInfo.Gravity
import unnamed.ActivityContext
import unnamed.ArrowDrawable
import unnamed.ToolTipAcknowledgedListener
import unnamed.ToolTipView
import unnamed.TooltipInfo
import unnamed.ViewRectUtils
import unnamed.ViewUtils5
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PictureListTooltipManager(
    activityContext: ActivityContext,
    private val preferenceStore: PicRecFurnitureTooltipsStore,
    private val container: ViewGroup,
    private val scope: CoroutineScope
) : ToolTipAcknowledgedListener {

    private val context: Context = activityContext
    /**
     * The tooltip currently attached to the container, or null; removeTooltip clears it.
     */
    private var tooltipView: ToolTipView? = null
    /**
     * Used only in the arrow offset computed in showTooltip.
     */
    private val arrowWidth: Int = activityContext.resources.getDimensionPixelSize(R.dimen.default_aza_margin)

    companion object {
        const val AZA_TOOLTIP_IMAGE_EDIT_TAG: String = "AZA_TOOLTIP_IMAGE_EDIT_TAG"
        const val AZA_TOOLTIP_IMAGE_MOVE_TAG: String = "AZA_TOOLTIP_IMAGE_MOVE_TAG"
        const val AZA_TOOLTIP_IMAGE_EDIT_MOVE_TAG: String = "AZA_TOOLTIP_IMAGE_EDIT_MOVE_TAG"
    }

    /**
     * The move and edit-move tags both clear the move and edit-move flags, so acknowledging either
     * stops both from showing again. The edit flag is cleared only by its own tag, and any other
     * tag just removes the tooltip. The writes run in the scope after the view is already gone.
     */
    override fun onToolTipAcknowledged(tag: String?) {
        removeTooltip()
        when (tag) {
            AZA_TOOLTIP_IMAGE_EDIT_TAG -> scope.launch {
                preferenceStore.dataStore.setBooleanDefault("PREF_SHOW_AZA_IMAGE_EDIT_TOOLTIP", false)
            }
            AZA_TOOLTIP_IMAGE_MOVE_TAG, AZA_TOOLTIP_IMAGE_EDIT_MOVE_TAG -> scope.launch {
                preferenceStore.dataStore.setBooleanDefault("PREF_SHOW_AZA_IMAGE_MOVE_TOOLTIP", false)
                preferenceStore.dataStore.setBooleanDefault("PREF_SHOW_AZA_IMAGE_EDIT_MOVE_TOOLTIP", false)
            }
        }
    }

    /**
     * Only builds and tags the view; showTooltip attaches the listener, background and target and
     * adds it to the container. The acknowledge text comes from the URL string resource, and all
     * four margins use the small element padding.
     */
    fun createTooltip(@StringRes title: Int, tag: String, @StringRes body: Int): ToolTipView {
        return ToolTipView(context).apply {
            val urlString = ViewUtils5.getStringWithArgs(this, R.string.aza_tooltip_body_url)
            val titleString = ViewUtils5.getStringWithArgs(this, title)
            val bodyString = ViewUtils5.getStringWithArgs(this, body)
            val infoGravity = Gravity.RIGHT
            val padding =
                context.resources.getDimensionPixelSize(R.dimen.default_element_padding_small)
            val paddingArray: IntArray =
                intArrayOf(padding, padding, padding, padding)
            val info = TooltipInfo(
                title = titleString,
                content = bodyString,
                acknowledgeText = urlString,
                margins = paddingArray,
                gravity = infoGravity,
                position = "TOP_LEFT",
                animated = false
            )
            this.info = info
            this.tag = tag
        }
    }

    fun removeTooltip() {
        container.removeView(tooltipView)
        tooltipView = null
    }

    /**
     * Counts below 1 show nothing. With one picture the edit tooltip shows while its flag is true;
     * with more, the move-only tooltip needs the move flag set and the edit flag already cleared,
     * otherwise the edit-move flag decides. E.g. with three pictures and no flag written yet, the
     * edit flag defaults to true, so the edit-move tooltip shows.
     */
    suspend fun showTooltip(itemCount: Int, pictureView: View) {
        removeTooltip()

        // build tooltip
        if (itemCount == 1) {
            // normal
            if (preferenceStore.dataStore.getBooleanDefault("PREF_SHOW_AZA_IMAGE_EDIT_TOOLTIP", true)) {
                tooltipView = createTooltip(
                    R.string.aza_tooltip_title_edit,
                    AZA_TOOLTIP_IMAGE_EDIT_TAG,
                    R.string.aza_tooltip_body_edit)
            }
        } else if (itemCount > 1) {
            // sort info
            if (preferenceStore.dataStore.getBooleanDefault("PREF_SHOW_AZA_IMAGE_MOVE_TOOLTIP", true) &&
                !preferenceStore.dataStore.getBooleanDefault("PREF_SHOW_AZA_IMAGE_EDIT_TOOLTIP", true)
            ) { // sort only info
                tooltipView = createTooltip(
                    R.string.aza_tooltip_title_edit_move,
                    AZA_TOOLTIP_IMAGE_MOVE_TAG,
                    R.string.aza_tooltip_body_move)
            } else if (preferenceStore.dataStore.getBooleanDefault("PREF_SHOW_AZA_IMAGE_EDIT_MOVE_TOOLTIP", true)) {
                tooltipView = createTooltip(
                    R.string.aza_tooltip_title_edit_move,
                    AZA_TOOLTIP_IMAGE_EDIT_MOVE_TAG,
                    R.string.aza_tooltip_body_edit_move)
            }
        }
        tooltipView?.let { tooltip ->
            tooltip.setToolTipAcknowledgedListener(this)
            val backgroundColor = ViewUtils5.getColorRes(tooltip, R.color.bcsurface)
            val radius = ViewUtils5.dpToPxInt(tooltip, 4)
            val arrowHeight =
                tooltip.context.resources.getDimensionPixelSize(R.dimen.default_element_margin_small)
            // The arrow offset is half the picture view's width in whole pixels minus arrowWidth /
            // 20, e.g. width 200 and arrowWidth 40 give 100 - 2.0 = 98.
            tooltip.background = ArrowDrawable(
                backgroundColor,
                radius,
                arrowHeight,
                "TOP_LEFT",
                20f,
                (pictureView.width / 2 - arrowWidth / 20f).toInt()
            )
            tooltip.targetViewInfo = ViewRectUtils.getViewBounds(pictureView)
            // A tap acknowledges the tooltip under its tag, which removes it and stores the flag.
            tooltip.setOnClickListener { tooltip.toolTipAcknowledgedListener?.onToolTipAcknowledged(tooltip.tag as? String) }
            tooltip.applyInfo()

            // The tooltip width wraps its content, so it does not
            // take the picture view's width.
            container.addView(
                tooltip,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
        }
    }
}
