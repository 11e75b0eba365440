package at.syrodor.search_entry.entry.views.listitems

import android.graphics.drawable.ColorDrawable
import at.syrodor.adapter_base.adapters.items.WhListItem
import com.bumptech.glide.Glide
import unnamed.GlideTransformations
import unnamed.ImageTransformation
import unnamed.ValueSupplier
import unnamed.resolveColorAttr

class PictureWithBlueTextItem(
    private val imageModel: ValueSupplier?,
    private val label: String?,
    private val labelLines: Int = 1,
    val onItemClick: () -> Unit
) : WhListItem<PictureWithBlueTextItemHolder>(R.layout.item_picture_with_blue_text) {
    /**
     * The line count is set on every bind so a recycled view does not keep another item's value.
     */
    override fun bind(holder: PictureWithBlueTextItemHolder) {
        holder.labelView.text = label
        holder.labelView.setLines(labelLines)

        val imageView = holder.imageView
        // A null imageModel loads null, which leaves the dark grey placeholder showing.
        val request = Glide
            .with(imageView)
            .load(imageModel?.get())

        // The placeholder colour comes from the theme attribute, so it follows the current theme.
        val placeHolderColor = ColorDrawable(
            resolveColorAttr(
                holder.context, R.attr.whOldColorDarkGrey
            )
        )

        request
            .placeholder(placeHolderColor)
            .transform(GlideTransformations.of(ImageTransformation()))
            .into(imageView)
    }

    companion object
}
