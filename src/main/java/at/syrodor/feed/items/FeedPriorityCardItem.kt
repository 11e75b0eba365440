/*
 * Shows a Braze image-only card in the feed; every bind logs an impression, toggles the sash on a
 * "trends" extras key and loads the card image with Glide.
 */
package at.syrodor.feed.items

import at.syrodor.feed.R
import at.syrodor.models.feed.FeedWidgetType
import com.braze.models.cards.ImageOnlyCard
import com.bumptech.glide.Glide
import unnamed.setVisible

class FeedPriorityCardItem(
    override val type: FeedWidgetType,
    val priorityCard: ImageOnlyCard
) : FeedItem<FeedPriorityCardViewHolder>(R.layout.item_feed_priority_card) {

    override fun bind(viewHolder: FeedPriorityCardViewHolder) {
        // Logged on each bind, so a card that is bound again logs again.
        priorityCard.logImpression()
        viewHolder.sashImage.setVisible(priorityCard.extras.containsKey("trends"))
        val context = viewHolder.context
        Glide.with(context).load(priorityCard.imageUrl).into(viewHolder.priorityCardImage)
    }
}
