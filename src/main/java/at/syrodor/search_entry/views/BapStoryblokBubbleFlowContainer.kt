/*
 * Builds a wrapping group of tappable text bubbles, one per storyblok item, inside the holder's
 * container on each bind. A ConstraintLayout Flow lays the bubbles out. Each bubble's click
 * forwards the item's link data and both tagging ids to the callback, which must be assigned
 * before the first tap.
 */
package at.syrodor.search_entry.views

import android.content.Context
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import android.view.LayoutInflater
import app.core.util.view.ColorResolver
import at.syrodor.R
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.models.search_entry.widgets.SearchEntryStoryblokStoryContentWidgetItem

class BapStoryblokBubbleFlowContainer(
    private val taggingId: String?,
    private val storyblokItems: List<SearchEntryStoryblokStoryContentWidgetItem>?
) : WhListItem<SearchEntryHolder>(R.layout.bap_storyblok_flow) {

    /**
     * Transient, so Java serialization of the item skips the listener; being lateinit, it throws
     * if a bubble is tapped before assignment.
     */
    @Transient
    lateinit var callback: SearchEntryListener

    override fun bind(vh: SearchEntryHolder) {
        val context = vh.context

        val flow = Flow(context).apply {
            setWrapMode(Flow.WRAP_CHAIN)
            setOrientation(Flow.HORIZONTAL)
            setHorizontalStyle(Flow.CHAIN_PACKED)
            setVerticalStyle(Flow.CHAIN_SPREAD_INSIDE)
            setHorizontalGap(ColorResolver.dpToPxInt(this, 8))
            setVerticalGap(ColorResolver.dpToPxInt(this, 8))
            // With packed chains, a bias of zero pushes each wrapped row to the start edge instead
            // of centering it.
            setHorizontalBias(0.0f)
        }

        // Clearing first keeps a rebound holder from stacking a second Flow and duplicate bubbles.
        vh.container.removeAllViews()
        vh.container.addView(flow)

        // A null list adds no bubbles and leaves only the empty Flow, while an empty list passes
        // an empty list to attach.
        storyblokItems?.map { contentWidgetItem ->
            val bubble = (context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater).inflate(
                R.layout.brand_bubble_item,
                vh.container,
                false
            ) as TextView
            bubble.text = contentWidgetItem.label
            bubble.setOnClickListener {
                callback.onStoryClicked(
                    contentWidgetItem.url?.type,
                    contentWidgetItem.url?.searchApiLink,
                    contentWidgetItem.url?.fullLink,
                    taggingId,
                    contentWidgetItem.taggingId
                )
            }
            bubble
        }?.let { bubbles ->
            FlowReferences.attach(flow, vh.container, bubbles)
        }
    }
}
