/*
 * Shows, switches and dismisses one coach-mark tooltip over a search list, choosing between
 * distance sorting, favorites and filter bubble hints. showToolTip reads the per-tooltip flags in
 * the TooltipsDataStore and starts a delayed coroutine. That coroutine checks the flags again,
 * sets up the single shared ToolTipViewPartial, attaches it to the model's container and
 * highlights the target view. The view's keyed tag records which tooltip is showing.
 * Acknowledgements come back through onToolTipAcknowledged, which clears the matching flag and
 * then either removes the view or shows the next eligible tooltip through toggleToolTip.
 */
package at.syrodor.search.list.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import at.syrodor.JobCoroutineScope
import at.syrodor.JobHolder
import at.syrodor.R
import at.syrodor.convenience.shapes.TooltipDrawable
import at.syrodor.drawables.HighlightDrawable
import at.syrodor.feature.tooltip.model.TooltipModel
import at.syrodor.inject.ServiceDelegate
import at.syrodor.models.search.SearchListMode
import at.syrodor.tooltips.TargetViewInfoFactory
import at.syrodor.tooltip.views.ToolTipInfo
import at.syrodor.tooltips.ToolTipViewPartial
import at.syrodor.tooltips.TooltipsDataStore
import at.syrodor.utils.ResourceHelper
import at.syrodor.utils.StringResources
import at.syrodor.utils.UriUtils
import at.syrodor.utils.ViewVisibility
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import u.c.a.d

class SearchTooltipManager(val context: Context) : ToolTipViewPartial.ToolTipAcknowledgedListener, JobCoroutineScope {
    /**
     * Holds the last delayed show job; while it is active, showToolTip returns early, so repeated
     * calls during the wait do not queue further jobs.
     */
    var currentJob: Job? = null
        private set
    override val job: Job by JobHolder()
    /**
     * Persisted show flags; each one is set to false once its tooltip is acknowledged, so that
     * tooltip is not offered again.
     */
    val tooltips: TooltipsDataStore by ServiceDelegate(TooltipsDataStore::class.java, "NONE", true, null)

    /**
     * Acts only when the view is visible and attached, and passes false for the checkbox, so a
     * distance or favorites tooltip is removed rather than followed by the next one.
     */
    fun acknowledgeCurrentTooltip() {
        if (ViewVisibility.isVisible(toolTipView) && (toolTipView.parent != null)) {
            toolTipView.toolTipAcknowledgedListener?.onToolTipAcknowledged(toolTipView.getTag(2131298256) as String?, false)
        }
    }

    /**
     * Same as acknowledgeCurrentTooltip, but only when the favorites tooltip is the one showing;
     * the remaining arguments take the listener's defaults.
     */
    fun acknowledgeIfTagMatches() {
        if (toolTipView.getTag(2131298256) == StringResources.getString(2131821736) && ViewVisibility.isVisible(toolTipView) && (toolTipView.parent != null)) {
            toolTipView.toolTipAcknowledgedListener?.onToolTipAcknowledged(toolTipView.getTag(2131298256) as String?)
        }
    }

    /**
     * Created on first use and reused for every tooltip; registering this manager as the listener
     * routes its acknowledgements to onToolTipAcknowledged.
     */
    private val toolTipView: ToolTipViewPartial by lazy {
        ToolTipViewPartial(context).apply {
            toolTipAcknowledgedListener = this@SearchTooltipManager
        }
    }

    // The identifier of the shown tool tip is kept as a keyed view tag
    fun getTooltipTag() = toolTipView.getTag(2131298256)

    /**
     * When false, the delayed job neither configures nor attaches the view, although the click
     * listener is still set.
     */
    var enabled = true

    fun setTooltipTag(tooltipTag: Any?) {
        // A null or empty tag also detaches the view, so clearing the tag hides the tooltip.
        if (UriUtils.isNullOrEmpty(tooltipTag)) {
            (toolTipView.parent as? ViewGroup)?.removeView(toolTipView)
        }
        toolTipView.setTag(2131298256, tooltipTag)
    }

    /**
     * A tag that matches none of the three identifier strings, including null, does nothing; the
     * filter bubble case always removes the view whatever the checkbox says.
     */
    override fun onToolTipAcknowledged(tag: String?, isCheckBoxChecked: Boolean, tooltipModel: TooltipModel?) {
        when (tag) {
            (StringResources.getString(2131821733)) -> {
                tooltips.showDistanceToolTip = false
                toggleToolTip(isCheckBoxChecked, tooltipModel)
            }
            (StringResources.getString(2131821736)) -> {
                tooltips.showFavoriteToolTip = false
                toggleToolTip(isCheckBoxChecked, tooltipModel)
            }
            (StringResources.getString(2131821738)) -> {
                tooltips.showFilterBubbleToolTip = false
                (toolTipView.parent as? ViewGroup)?.removeView(toolTipView)
            }
        }
    }

    fun toggleToolTip(isCheckBoxChecked: Boolean, tooltipModel: TooltipModel?) {
        // When checked, the delay is set to 800 ms and showToolTip runs again; the acknowledged
        // flag is already false, so the next eligible tooltip is chosen.
        if (isCheckBoxChecked) {
            tooltipModel?.let {
                it.setMiliscondsToWaite(800L)
                showToolTip(it)
            }
        } else {
            (toolTipView.parent as? ViewGroup)?.removeView(toolTipView)
        }
    }

    fun showToolTip(tooltipModel: TooltipModel) {
        (toolTipView.parent as? ViewGroup)?.removeView(toolTipView)
        // These are functions rather than values so that they are evaluated twice: once to decide
        // whether to schedule, and again after the delay, so a flag cleared in between is
        // respected.
        val shouldShowDistanceTooltip = fun() = tooltipModel.searchmode().getCanBeSortedByDistance() && tooltips.showDistanceToolTip
        val shouldShowFavoritesTooltip = fun() = tooltips.showFavoriteToolTip && (tooltipModel.getViewDisplayMode() == SearchListMode.MODE_LIST)
        val shouldShowFilterBubbleFavoritesTooltip = fun() = tooltips.showFilterBubbleToolTip && !tooltipModel.hasFilterBubbleFavorites()()

        // Rebuilds the background with the arrow at arrowOffset. It re-adds the view at
        // wrap-content size only when the view is detached or carries another tooltip's tag.
        val addToolTipView = fun(arrowOffset: Float, toolTitle: String) {
            if (enabled) {
                toolTipView.background = TooltipDrawable(StringResources.getColor(R.color.brandRoseStandard), ResourceHelper.dpToPx(context, 4), ResourceHelper.dpToPx(context, 8), toolTipView.info.arrowPosition, arrowOffset, ResourceHelper.dpToPx(context, 20))
                // Re-attach only when detached or when another tool tip is currently shown
                if (UriUtils.isNullOrEmpty(toolTipView.parent) || (toolTipView.getTag(2131298256) != toolTitle)) {
                    (toolTipView.parent as? ViewGroup)?.removeView(toolTipView)
                    toolTipView.setTag(2131298256, toolTitle)
                    tooltipModel.getToolTipContainer().addView(toolTipView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                }
            }
        }

        when {
            // When no condition holds, nothing is scheduled and the view stays detached from the
            // earlier removal.
            shouldShowDistanceTooltip() || shouldShowFavoritesTooltip() || shouldShowFilterBubbleFavoritesTooltip() -> {
                currentJob?.run {
                    // Returns from showToolTip itself; the view was already removed above, and the
                    // running job shows whatever is eligible when its delay ends.
                    if (isActive) return
                }
                currentJob = launch {
                    // The delay comes from the model; after a checked acknowledgement it is 800
                    // ms.
                    delay(tooltipModel.miliscondsToWaite())

                    if (enabled) {
                        // Priority is distance, then favorites, then filter bubble; the first
                        // branch whose condition still holds wins.
                        when {
                            shouldShowDistanceTooltip() -> {
                                // If the trigger view is null, nothing is shown, and favorites is
                                // not tried because this branch was already chosen.
                                tooltipModel.getDistanceTooltipTriggerView()?.let { distanceView ->
                                    toolTipView.info = ToolTipInfo(
                                            StringResources.getString(R.string.toolTipIconSorting_title),
                                            StringResources.getString(R.string.toolTipIconSorting_content),
                                            StringResources.getString(R.string.toolTipIconSorting_button),
                                            StringResources.dpToPx(10).let { margin -> intArrayOf(margin, margin, margin, margin) },
                                            ToolTipInfo.Gravity.RIGHT,
                                            "TOP_RIGHT",
                                            ResourceHelper.dpToPx(toolTipView.context, 20))
                                    // Distance uses an arrow offset of 40 where the other tooltips
                                    // use 20; the tag is set to the distance identifier so
                                    // acknowledgement can find it.
                                    addToolTipView(40.0f, StringResources.getString(2131821733))
                                    toolTipView.targetViewInfo = TargetViewInfoFactory.create(distanceView)
                                    toolTipView.updateContent()
                                    // Highlights the sort trigger itself, the same view the
                                    // tooltip points at.
                                    setIconAnimationAsDrawable(distanceView)
                                }
                            }
                            shouldShowFavoritesTooltip() -> {
                                toolTipView.info = ToolTipInfo(
                                        StringResources.getString(R.string.toolTipIconFavorites_title),
                                        StringResources.getString(R.string.toolTipIconFavorites_content),
                                        StringResources.getString(R.string.toolTipIconFavorites_button),
                                        StringResources.dpToPx(10).let { margin -> intArrayOf(margin, margin, margin, margin) },
                                        ToolTipInfo.Gravity.RIGHT,
                                        "RIGHT_TOP",
                                        ResourceHelper.dpToPx(toolTipView.context, 20))
                                addToolTipView(20.0f, StringResources.getString(2131821736))
                                // The favorite icon view is fetched through the model's function
                                // each time, once for targeting and once for the highlight.
                                toolTipView.targetViewInfo = TargetViewInfoFactory.create(tooltipModel.getFavoriteIconView().invoke())
                                toolTipView.updateContent()
                                setIconAnimationAsDrawable(tooltipModel.getFavoriteIconView().invoke())
                            }
                            shouldShowFilterBubbleFavoritesTooltip() -> {
                                toolTipView.info = ToolTipInfo(
                                        StringResources.getString(R.string.toolTipFilterbubbleFavorites_title),
                                        StringResources.getString(R.string.toolTipFilterbubbleFavorites_content),
                                        StringResources.getString(R.string.toolTipFilterbubbleFavorites_button),
                                        StringResources.dpToPx(10).let { margin -> intArrayOf(margin, margin, margin, margin) },
                                        ToolTipInfo.Gravity.RIGHT,
                                        "TOP_LEFT",
                                        ResourceHelper.dpToPx(toolTipView.context, 20))
                                // With an empty filter bar nothing is attached and the tag keeps
                                // its previous value.
                                if (tooltipModel.filterBar().childCount > 0) {
                                    addToolTipView(20.0f, StringResources.getString(2131821738))
                                    // Points at the first bubble but highlights the whole bar
                                    // below.
                                    toolTipView.targetViewInfo = TargetViewInfoFactory.create(tooltipModel.filterBar().getChildAt(0))
                                    toolTipView.updateContent()
                                    setIconAnimationAsDrawable(tooltipModel.filterBar())
                                }
                            }
                            else -> {
                                (toolTipView.parent as? ViewGroup)?.removeView(toolTipView)
                            }
                        }
                    }
                    // Installed even when disabled or when nothing was shown; a click acknowledges
                    // by the current tag with the default checkbox value and this model.
                    toolTipView.setOnClickListener {
                        toolTipView.toolTipAcknowledgedListener?.onToolTipAcknowledged(toolTipView.getTag(2131298256) as String?, tooltipModel = tooltipModel)
                    }
                }
            }
        }
    }

    /**
     * The drawable is created at once and applied 500 ms later through d.a. This job is not stored
     * in currentJob, so it never blocks showToolTip, and a null view makes it do nothing.
     */
    fun setIconAnimationAsDrawable(iconToAnimate: View?) {
        val highlightDrawable = HighlightDrawable(context, R.attr.iconTooltipAnimationResId, StringResources.getDimension(R.dimen.default_strokeWidth), StringResources.getDimension(R.dimen.toolTipIconRadius))
        launch {
            delay(500L)
            iconToAnimate?.let {
                d.a(it, highlightDrawable)
            }
        }
    }
}
