/*
 * Renders a feed widget as a row of tappable text bubbles, one per BubbleListItemEntity, placed in
 * a container next to a flow view. Each bind removes the bubbles from the previous bind and
 * inflates fresh ones, so a recycled holder never keeps old labels. A tap goes through the
 * companion's onBubbleItemClick. It reads the item's links, sends tracking and then asks the
 * FeedScreen to open the target.
 */
package at.syrodor.feed.items

import android.view.LayoutInflater
import android.widget.TextView
import at.syrodor.feed.FeedScreen
import at.syrodor.feed.R
import at.syrodor.feed.entities.widgets.BubbleListItemEntity
import at.syrodor.models.feed.FeedWidgetType
import at.syrodor.models.tracking.piano.pianoProperty
import at.syrodor.models.tracking.xiti.XitiClick

class FeedBubbleListItem(
    override val type: FeedWidgetType,
    private val bubbleListItems: List<BubbleListItemEntity>,
    private val bubbleListTaggingId: String?,
) : FeedItem<BubbleListViewHolder>(R.layout.feed_item_bubble_list) {

    /**
     * Must be assigned, and must be a FeedScreen, before any bubble is tapped, because the click
     * handler casts it and reads its dependencies.
     */
    lateinit var callback: BubbleListCallback

    override fun bind(vh: BubbleListViewHolder) {
        // remove bubbles from container, not flow
        vh.container.removeViews(1, vh.flow.referencedIds.size)

        val bubbles = bubbleListItems.map { bubbleListItem ->
            val bubble =
                LayoutInflater.from(vh.context).inflate(R.layout.feed_item_bubble, null) as TextView
            bubble.apply {
                text = bubbleListItem.label
                setOnClickListener { onBubbleItemClick(bubbleListItem, this@FeedBubbleListItem) }
            }
        }
        // adds the bubbles to the container and references them in the flow
        androidx.work.impl.model.e_2.j(vh.flow, vh.container, bubbles)
    }

    companion object {
        fun onBubbleItemClick(
            bubbleListItem: BubbleListItemEntity,
            feedBubbleListItem: FeedBubbleListItem
        ) {
            val searchApiLink = bubbleListItem.contextLinkList?.getUri("searchApiLink")
            val webLink = bubbleListItem.contextLinkList?.getUri("webLink")
            feedBubbleListItem.callback.apply {
                // Either tagging id may be null. The Xiti click below is sent regardless, but the
                // piano event needs both ids.
                val bubbleListTagging = feedBubbleListItem.bubbleListTaggingId
                val bubbleItemTagging = bubbleListItem.taggingId
                val feedScreen = this as FeedScreen
                val dependencies = feedScreen.dependencies
                dependencies.xiti.send(
                    XitiClick(
                        7,
                        "Startpage",
                        "BubbleList",
                        bubbleListTagging,
                        bubbleItemTagging
                    )
                )
                if (bubbleListTagging != null && bubbleItemTagging != null) {
                    dependencies.piano.sendPageViewEvent(
                        listOf(
                            pianoProperty("click", bubbleItemTagging),
                            pianoProperty("click_chapter1", "Startpage"),
                            pianoProperty("click_chapter2", "BubbleList"),
                            pianoProperty("click_chapter3", bubbleListTagging),
                            pianoProperty("site_level2", "Home")
                        )
                    )
                }
                // Runs only after tracking has been sent. Either link is null when the item has no
                // context link list or lacks that key.
                feedScreen.openWidget(
                    FeedWidgetType.BUBBLE_LIST,
                    searchApiLink,
                    webLink
                )
            }
        }
    }
}
