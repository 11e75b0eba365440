/*
 * Category-layout row that sets its title and loads iconUrl through SearchEntryUtil.loadIcon, with
 * defaultIcon as the fallback resource.
 */
package at.syrodor.search.entry

import at.syrodor.adapter.WhListItem

class QuickLaunchNavigatorItem(
        val title: String,
        val navigatorLabel: String,
        val iconUrl: String?,
        val defaultIcon: Int
) : WhListItem<CategoryItemViewHolder>(R.layout.view_item_category) {

    override fun bind(vh: CategoryItemViewHolder) {
        vh.title.text = title
        SearchEntryUtil.loadIcon(iconUrl, vh.icon, vh.progress, defaultIcon, vh.context)
    }
}
