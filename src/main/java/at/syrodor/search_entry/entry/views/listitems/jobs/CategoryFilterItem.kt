/*
 * Binds a category filter cell. It hides the right divider, sets the title and chooses one of two
 * icon views. With multi-colour icons switched on, Glide loads the PNG URL into the multi-colour
 * view. Otherwise the SVG view shows a remote SVG through SVGGlide, or a local resource when no
 * URL is given.
 */
package at.syrodor.search_entry.entry.views.listitems.jobs

import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.search_entry.entry.CategoryItemViewHolder
import at.syrodor.whsvg.SVGGlide
import com.bumptech.glide.Glide
import unnamed.hide
import unnamed.setVisible

/**
 * This class is used to display the category filters.
 */
class CategoryFilterItem(
    val title: String,
    val searchLink: String,
    val showMultiColorIcons: Boolean,
    val iconUrl: String?,
    val iconUrlPng: String,
    val iconRes: Int?,
    val onClick: () -> Unit
) : WhListItem<CategoryItemViewHolder>(R.layout.category_item) {
    override fun bind(holder: CategoryItemViewHolder) {
        holder.rightDivider.hide()
        holder.labelView.text = title

        val useMultiColorIcons =
            showMultiColorIcons
        // Exactly one of the two icon views is visible after each bind, so a recycled holder never
        // shows both.
        holder.svgIcon.setVisible(!useMultiColorIcons)
        holder.multiColorIconView.setVisible(useMultiColorIcons)
        if (useMultiColorIcons) {
            val context = holder.context
            Glide.with(context)
                .load(iconUrlPng)
                .into(holder.multiColorIconView)
        } else {
            if (iconUrl != null) {
                SVGGlide.load(
                    holder.context,
                    holder.svgIcon,
                    iconUrl
                )
            } else if (iconRes != null) {
                holder.svgIcon.setSvg(iconRes)
            }
        }
    }
}
