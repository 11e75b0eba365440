/*
 * Binds one navigator value into the shared category row: its label, then either a multi-colour
 * raster icon or an svg icon with a loading indicator. The showMultiColorIcons flag picks the
 * branch. It also picks which of the two icon views is made visible, so only one icon view shows
 * per row.
 */
package at.syrodor.search_entry.entry

import android.content.res.Configuration
import android.view.View

import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.models.search.navigators.PossibleNavigatorValue

import com.bumptech.glide.Glide

import unnamed.loadSvgIcon
import unnamed.setVisible

class CategoryItemBap(
    val showMultiColorIcons: Boolean,
    val navigator: PossibleNavigatorValue
) : WhListItem<CategoryItemViewHolder>(R.layout.category_item) {

    override fun bind(viewHolder: CategoryItemViewHolder) {
        viewHolder.labelView.text = navigator.label
        viewHolder.svgIcon.setVisible(!showMultiColorIcons)
        viewHolder.multiColorIconView.setVisible(showMultiColorIcons)
        if (showMultiColorIcons) {
            // Picks the dark or light png from the night-mode bits of the current configuration.
            // If no image has the wanted id, or images is null, iconUrl stays null.
            val iconUrl = if (viewHolder.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
                navigator.images?.firstOrNull { it.id == "png-normal-dark" }
            } else {
                navigator.images?.firstOrNull { it.id == "png-normal-light" }
            }
            val context = viewHolder.context
            Glide.with(context).load(iconUrl?.uri).into(viewHolder.multiColorIconView)
            return
        }
        // Stays empty when images is null or empty, so loadSvgIcon receives an empty url.
        var scaleSvgUrl: String = ""
        navigator.images?.let { iconList ->
            if (iconList.isNotEmpty()) {
                // A list without an "svg-normal" entry leaves the url empty too.
                val url = iconList.firstOrNull { iconUrl -> iconUrl.id == "svg-normal" }?.uri ?: ""
                scaleSvgUrl = url
            }
        }
        val loadingView = viewHolder.loadingView
        val context = viewHolder.context
        val svgIcon = viewHolder.svgIcon
        // Clears any Glide request still tied to this recycled view before the new load. It also
        // shows the loading view until one of the two callbacks hides it again.
        Glide.with(svgIcon).clear(svgIcon)
        loadingView.visibility = View.VISIBLE
        loadSvgIcon(
            context,
            svgIcon,
            scaleSvgUrl,
            { loadingView.visibility = View.GONE },
            // Falls back to a bundled icon when the remote svg cannot be loaded
            {
                svgIcon.setSvg(R.raw.icon_category_fallback)
                loadingView.visibility = View.GONE
            }
        )
    }
}
