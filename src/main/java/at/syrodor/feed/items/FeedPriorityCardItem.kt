package at.syrodor.feed.items

import at.syrodor.feed.R
import at.syrodor.models.feed.FeedWidgetType
import com.braze.models.cards.ImageOnlyCard
import com.bumptech.glide.Glide
import views.setVisible

class FeedPriorityCardItem(
    override val type: FeedWidgetType,
    val priorityCard: ImageOnlyCard
) : FeedItem<PriorityCardViewHolder>(R.layout.item_feed_priority_card) {

    /**
     * Every bind logs a Braze impression, so rebinding the same card (scrolling back, refresh)
     * logs it again.
     */
    override fun bind(viewHolder: PriorityCardViewHolder) {
        priorityCard.logImpression()
        // The trends icon shows only when the card's extras carry a "trends" key; its value is
        // ignored.
        viewHolder.priorityCardTrendsIcon.setVisible(priorityCard.extras.containsKey("trends"))
        val context = viewHolder.getContext()
        Glide.b(context).c(context).o(priorityCard.imageUrl).G(viewHolder.priorityCardImage)
    }
}
