/*
 * Manages one lazily created tooltip view for the search screen. showToolTip reads stored
 * preference flags and the fragment's state to decide whether any bubble tooltip applies, then
 * asks the host to run its show animation, starting at most one such job at a time. attachBubble
 * places the view in the fragment's bubble layout and stores a String tag under R.id.tag_animator.
 * acknowledgeToolTip later reads that tag back and sends it through onToolTipAcknowledged, which
 * asks the host to persist it inside the shared coroutine scope.
 */
package at.syrodor.search_views

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import at.syrodor.convenience.datastore.getBooleanDefault
import at.syrodor.customviews.widgets.HighlightDrawable
import at.syrodor.stores.impl.PicRecFurnitureTooltipsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ActivityContext
import unnamed.ArrowDrawable
import unnamed.SearchFragment
import unnamed.ToolTipAcknowledgedListener
import unnamed.ToolTipView
import unnamed.TooltipHostSource
import unnamed.DimensionUtils
import androidx.core.view.isVisible

class SearchTooltipManager(
    activityContext: ActivityContext,
    private val preferenceStore: PicRecFurnitureTooltipsStore,
    private val scope: CoroutineScope,
    private val tooltipHost: TooltipHostSource,
) : ToolTipAcknowledgedListener {

    /**
     * Kept as a plain Context so resources, colors and drawables can be built without referring to
     * the activity type.
     */
    private val context: Context = activityContext

    /**
     * Holds the current show-animation job so showToolTip can tell whether one is still running.
     */
    private var showJob: Job? = null

    /**
     * The view is built only on the first read of toolTipView, with this manager passed as its
     * acknowledgement listener.
     */
    private val toolTipViewLazy = lazy {
        ToolTipView(scope, tooltipHost, preferenceStore, this@SearchTooltipManager, context)
    }

    /**
     * When false, attachBubble leaves the view unchanged and does not attach it.
     */
    var tooltipsEnabled = true

    override fun onToolTipAcknowledged(tag: String?) {
        // Saving is a suspend call on the host, so it runs in the manager's scope rather than on
        // the caller.
        scope.launch {
            tooltipHost.saveToolTipAcknowledgement(tag, this@SearchTooltipManager)
        }
    }

    /**
     * Acknowledges the tooltip if it is currently shown.
     */
    fun acknowledgeToolTip() {
        // Acknowledges only while the view is both visible and attached, so a detached or hidden
        // tooltip produces no event.
        if (toolTipView.isVisible && toolTipView.parent != null) {
            // The tag is the String stored by attachBubble; it is null if the view was never
            // tagged.
            toolTipView.toolTipAcknowledgedListener?.onToolTipAcknowledged(toolTipView.getTag(R.id.tag_animator) as String?)
        }
    }

    val toolTipView: ToolTipView
        get() = toolTipViewLazy.value

    fun setIconAnimationAsDrawable(view: View) {
        val drawable = HighlightDrawable(
            context = context,
            color = R.attr.colorAccent,
            width = context.resources.getDimensionPixelSize(R.dimen.floating_toolbar_btn_stroke_width),
            padding = context.resources.getDimensionPixelSize(R.dimen.floating_toolbar_height)
        )
        // The background is assigned inside a coroutine in the manager's scope, not directly on
        // the caller.
        scope.launch {
            view.background = drawable
        }
    }

    suspend fun showToolTip(searchFragment: SearchFragment) {
        (toolTipView.parent as? ViewGroup)?.removeView(toolTipView)

        // Filter Bubble Tooltip
        suspend fun filterBubbleToolTipShouldBeShown(searchFragment: SearchFragment) =
            preferenceStore.dataStore.getBooleanDefault("PREF_SHOW_FILTER_BUBBLES_TOOLTIP", defaultValue = true)
                    && !searchFragment.filterBubbleToolTipDisabled

        // Brand Bubble Tooltip
        suspend fun brandFilterBubbleToolTipShouldBeShown(searchFragment: SearchFragment) =
            preferenceStore.dataStore.getBooleanDefault("PREF_SHOW_BRAND_FILTER_BUBBLE_TOOLTIP", defaultValue = true)
                    && searchFragment.brandFilter != null

        // Distance Bubble Tooltip
        val shouldShowDistance = searchFragment.searchConfig.canBeSortedByDistance &&
                preferenceStore.dataStore.getBooleanDefault("PREFERENCES_SHOW_DISTANCE_SEARCH_TOOLTIP", defaultValue = true)
        // This value is true only when none of the three tooltips (distance, filter bubble, brand
        // bubble) applies, and in that case nothing is shown.
        val shouldShowAnyBubble =
            !shouldShowDistance && !filterBubbleToolTipShouldBeShown(searchFragment) && !brandFilterBubbleToolTipShouldBeShown(searchFragment)
        if (shouldShowAnyBubble) {
            return
        }

        // A show job that is still active is left alone, so repeated calls do not stack
        // animations.
        if (showJob?.isActive != true) {
            showJob = scope.launch {
                tooltipHost.showToolTipAnimation(this@SearchTooltipManager, searchFragment)
            }
        }
    }

    /**
     * Attaches the bubble tooltip to the bubbles layout of [searchFragment].
     *
     * @param margin passed to the bubble's [ArrowDrawable]
     * @param tag String, gets saved in tooltip view as tag for later retrieval
     */
    private fun attachBubble(searchFragment: SearchFragment, margin: Float, tag: String) {
        // The arrow background is rebuilt on every enabled call, even when the view is already
        // attached with the same tag.
        if (tooltipsEnabled) {
            // bubble background with arrow
            toolTipView.background = ArrowDrawable(
                context.getColor(R.color.black_300),
                DimensionUtils.dpToPx(context, 4),
                DimensionUtils.dpToPx(context, 8),
                toolTipView.info.margin,
                margin,
                DimensionUtils.dpToPx(context, 20)
            )
            // already attached with the same tag
            if (toolTipView.parent != null && toolTipView.getTag(R.id.tag_animator) == tag) {
                // Skips re-adding when the view already sits in a layout under the same tag.
                return
            }
            (toolTipView.parent as? ViewGroup)?.let {
                // A view can have only one parent, so it is removed from any earlier layout before
                // being added again.
                it.removeView(toolTipView)
            }
            // The tag is set before the view is added so acknowledgeToolTip can read it once the
            // view is attached.
            toolTipView.setTag(R.id.tag_animator, tag)
            searchFragment.reorderableBubblesLayout.addView(toolTipView, ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
        }
    }
}
