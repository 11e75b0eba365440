/*
 * A list item that shows a label and a Storyblok image. It also carries the link, landing screen
 * and tagging ids that the enclosing list reads when the item is clicked. bind sets the label text
 * and loads the image with Glide into the holder's image view. The request is built from a
 * StoryblokImageUrl and a ColorDrawable in the theme's skeleton color.
 */
package at.syrodor.search_entry.entry.views.storyblok

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import at.syrodor.R
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.models.common.storyblok.StoryblokImageUrl
import at.syrodor.models.search_entry.widgets.SearchEntryStoryblokLandingScreen
import at.syrodor.models.storyblock.StoryblokUrl
import uiutils.DimensionUtils
import com.bumptech.glide.Glide
import imageloading.ImageTransformations
import kotlin.jvm.internal.f_2
import storyblokwidgets.BapStoryblokPictureWithBlueTextViewHolder

class BapStoryblokPictureWithBlueTextItem(
    imageUrl: String?,
    val label: String?,
    val url: StoryblokUrl?,
    val appLandingScreen: SearchEntryStoryblokLandingScreen?,
    val widgetTaggingId: String?,
    val itemTaggingId: String?,
) : WhListItem<BapStoryblokPictureWithBlueTextViewHolder>(R.layout.bap_storyblok_picture_with_blue_text_item) {

    /**
     * Kept private because only bind reads it. The other constructor values stay public because
     * the click handler reads them.
     */
    private val imageUrl: String? = imageUrl

    override fun bind(vh: BapStoryblokPictureWithBlueTextViewHolder) {
        vh.label.text = label
        // Glide.with is given the image view, so the load is tied to that view's lifecycle.
        Glide.with(vh.image)
            .`as`(Drawable::class.java)
            .K(StoryblokImageUrl(imageUrl))
            .o(ColorDrawable(DimensionUtils.resolveColor(R.attr.skeletonColor, vh.context)))
            .N(ImageTransformations.create(f_2()))
            .into(vh.image)
    }
}
