/*
 * Binds one picture tile with a label. Glide loads the Storyblok image URL as a Drawable into
 * imageView, shows a flat colorDisabled placeholder and cross-fades to the result. url,
 * appLandingScreen, taggingId and widgetTaggingId are not used here; the list item reads them in
 * its click handler.
 */
package at.syrodor.search_entry.entry.views.storyblok

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.models.common.storyblok.StoryblokImageUrl
import at.syrodor.models.search_entry.widgets.SearchEntryStoryblokLandingScreen
import at.syrodor.models.storyblock.StoryblokUrl
import at.syrodor.search_entry.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import unnamed.ViewUtils5

class SearchEntryStoryblokPictureWithBlueTextItem(
    private val imageUrl: String?,
    val label: String?,
    val url: StoryblokUrl?,
    val appLandingScreen: SearchEntryStoryblokLandingScreen?,
    val taggingId: String?,
    val widgetTaggingId: String?,
    private val isGridLayout: Boolean
) : WhListItem<SearchEntryStoryblokPictureWithBlueTextItemViewHolder>(R.layout.r2_search_entry_storyblok_picture_with_blue_text_item) {

    override fun bind(viewHolder: SearchEntryStoryblokPictureWithBlueTextItemViewHolder): Unit = with(viewHolder) {
        val imageView = imageView
        // Outside a grid layout, max_width_256 caps the tile width; in a grid the width is left to
        // the layout.
        if (!isGridLayout) {
            this.containerLayout.maxWidth = context.resources.getDimensionPixelSize(R.dimen.max_width_256)
        }
        labelView.text = label

        // The raw string, which may be null, is wrapped in StoryblokImageUrl, and that object is
        // what Glide loads.
        val imageUrl = StoryblokImageUrl(imageUrl)

        Glide.with(imageView)
            .`as`(Drawable::class.java)
            .load(imageUrl)
            .placeholder(ColorDrawable(ViewUtils5.resolveColorAttr(context, R.attr.colorDisabled)))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)
    }
}
