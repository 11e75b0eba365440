/*
 * Binds one top-level navigator row: it sets the title label, then picks one of two icon modes by
 * showMultiColorIcons. With the flag off, the SVG icon view is shown, any earlier load on it is
 * cleared, the loading view is shown and loadSvgIcon fetches iconUrl. With the flag on, the
 * multi-color view is shown and Glide loads iconUrlPng into it. The row uses a
 * CategoryItemViewHolder inflated from r2_list_item_toplevel.
 */
package at.syrodor.search_entry.entry.views.listitems.jobs

import android.view.View
import androidx.annotation.DrawableRes
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.search_entry.R
import at.syrodor.search_entry.entry.CategoryItemViewHolder
import com.bumptech.glide.Glide
import unnamed.IconViewTarget
import unnamed.loadSvgIcon
import unnamed.setVisible

class QuickLaunchNavigatorItem(
    val title: String?,
    val navigatorLabel: String?,
    val iconUrl: String?,
    val iconUrlPng: String,
    @DrawableRes val defaultIcon: Int,
    val xitiEventName: String?,
    val showMultiColorIcons: Boolean
) : WhListItem<CategoryItemViewHolder>(R.layout.r2_list_item_toplevel) {

    override fun bind(viewHolder: CategoryItemViewHolder) {
        val graphicIconView = viewHolder.multiColorIconView

        val iconView = viewHolder.svgIcon
        val iconUrl = iconUrl

        // Label, icon and visibility are always rebound, so a recycled view does not keep its
        // previous content.
        title.let {
            // The block runs even when title is null, because this is let and not ?.let, so the
            // label then gets null text.
            viewHolder.labelView.text = it
            viewHolder.svgIcon.setVisible(!showMultiColorIcons)
            graphicIconView.setVisible(showMultiColorIcons)
            if (!showMultiColorIcons) {
                val loadingView = viewHolder.loadingView
                val context = viewHolder.context
                // cancel a previous load on this view before starting the new one
                Glide.with(iconView).clear(IconViewTarget(iconView))
                loadingView.visibility = View.VISIBLE
                loadSvgIcon(
                    context,
                    iconView,
                    iconUrl,
                    { loadingView.visibility = View.GONE },
                    {
                        iconView.setImageResource(defaultIcon)
                        loadingView.visibility = View.GONE
                    }
                )
            } else {
                val ctx = viewHolder.context
                Glide.with(ctx).load(iconUrlPng).into(graphicIconView)
            }
        }
    }
}
