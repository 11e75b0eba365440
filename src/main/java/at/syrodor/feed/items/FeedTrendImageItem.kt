/*
 * Shows one trend image. bind uses Glide to load imageUrl, wrapped in StoryblokImageUrl, into the
 * holder's view. The slider uses resultUrl when this image is clicked.
 */
package at.syrodor.feed.items

import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import at.syrodor.models.common.storyblok.StoryblokImageUrl
import at.syrodor.models.feed.FeedWidgetType

class FeedTrendImageItem(
    override val type: FeedWidgetType,
    private val imageUrl: String?,
    val resultUrl: String
) : FeedItem<FeedTrendImageViewHolder>(R.layout.feed_trend_image_item) {
    override fun bind(vh: FeedTrendImageViewHolder) {
        with(vh.imageView) {
            Glide.with(this)
                .asDrawable()
                .load(StoryblokImageUrl(imageUrl))
                .into(this)
        }
    }
}
