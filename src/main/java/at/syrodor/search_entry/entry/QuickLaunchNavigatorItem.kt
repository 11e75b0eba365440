package at.syrodor.search_entry.entry

import androidx.annotation.DrawableRes
import at.syrodor.R
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.search_views.SearchEntryUtil

internal class QuickLaunchNavigatorItem(
    val title: String?,
    val navigatorLabel: String?,
    val iconUrl: String?,
    @param:DrawableRes val defaultIcon: Int,
    val xitiEventName: String?
) : WhListItem<SearchCategoryViewHolder>(R.layout.widget_search_entry_list_category_item) {

    override fun bind(vh: SearchCategoryViewHolder) {
        // Text and icon are always rebound, so a recycled holder does not keep its previous
        // content.
        vh.titleView.text = title
        SearchEntryUtil.loadIcon(iconUrl, vh.iconView, vh.iconPlaceholderView, defaultIcon, vh.getContext())
    }

}
