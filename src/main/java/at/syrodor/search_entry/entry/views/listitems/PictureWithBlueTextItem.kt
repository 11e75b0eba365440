/*
 * Binds one picture tile. It sets the label text and a fixed line count, then has Glide load the
 * image URL into the ImageView, showing a dark grey colour placeholder and cross-fading to the
 * result. The companion factory builds a tile from a Storyblok content item and wraps the click
 * callback so that it receives that item.
 */
package at.syrodor.search_entry.entry.views.listitems

import android.graphics.drawable.ColorDrawable
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.models.search_entry.widgets.SearchEntryStoryblokStoryContentItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import unnamed.ViewUtils5

class PictureWithBlueTextItem(
    private val imageUrl: String?,
    private val label: String?,
    private val labelLines: Int = 1,
    val onItemClick: () -> Unit
) : WhListItem<PictureWithBlueTextItemHolder>(R.layout.item_picture_with_blue_text) {
    override fun bind(holder: PictureWithBlueTextItemHolder) {
        holder.labelView.text = label
        // setLines makes the label exactly labelLines lines tall (one by default), whatever the
        // length of the text.
        holder.labelView.setLines(labelLines)

        val imageView = holder.imageView
        // A null image url loads null, which leaves the dark grey placeholder showing.
        val request = Glide
            .with(imageView)
            .load(imageUrl)

        // The placeholder colour is resolved from the theme attribute on each bind, so it follows
        // the theme of the holder's context.
        val placeHolderColor = ColorDrawable(
            ViewUtils5.resolveColorAttr(
                holder.context, R.attr.whOldColorDarkGrey
            )
        )

        request
            .placeholder(placeHolderColor)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)
    }

    companion object {
        /** A tile of a Storyblok picture widget: its image and label; a tap hands the item on. */
        fun create(
            item: SearchEntryStoryblokStoryContentItem,
            onClick: (SearchEntryStoryblokStoryContentItem) -> Unit,
        ): PictureWithBlueTextItem =
            PictureWithBlueTextItem(item.image?.filename, item.label) { onClick(item) }
    }
}
