/*
 * Shows a Braze content card as a single image, with a sash on cards whose extras carry the trends
 * key.
 */
package at.syrodor.feed.items

import at.syrodor.feed.R
import at.syrodor.models.feed.FeedWidgetType
import com.braze.models.cards.ImageOnlyCard
import com.bumptech.glide.Glide
import unnamed.setVisible

class FeedContentCardItem(
    override val type: FeedWidgetType,
    val contentCard: ImageOnlyCard
) : FeedItem<FeedContentCardViewHolder>(R.layout.feed_item_content_card) {

    companion object {
        const val TRENDS_KEY = "trends"
    }

    override fun bind(vh: FeedContentCardViewHolder) {
        // Called on every bind, so a card scrolled back into view logs another impression.
        contentCard.logImpression()

        vh.sash.setVisible(contentCard.extras.containsKey(TRENDS_KEY))

        Glide.with(vh.context)
            .load(contentCard.imageUrl)
            .into(vh.image)
    }
}
