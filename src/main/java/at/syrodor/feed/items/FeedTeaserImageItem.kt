/*
 * Shows one teaser image from a feed widget in the cell's image view.
 */
package at.syrodor.feed.items

import at.syrodor.feed.R
import at.syrodor.models.common.storyblok.StoryblokImageUrl
import at.syrodor.models.feed.FeedWidgetType
import at.syrodor.feed.entities.widgets.TeaserImage
import com.bumptech.glide.Glide

class FeedTeaserImageItem(
    override val type: FeedWidgetType,
    val image: TeaserImage
): FeedItem<TeaserImageViewHolder>(
    R.layout.feed_cell_teaser_image
) {
    override fun bind(vh: TeaserImageViewHolder) {
        // The raw URL is wrapped in StoryblokImageUrl before Glide loads it, and no placeholder or
        // fallback is set.
        Glide.with(vh.context)
            .load(StoryblokImageUrl(image.imageUrl))
            .into(vh.imageView)
    }
}
