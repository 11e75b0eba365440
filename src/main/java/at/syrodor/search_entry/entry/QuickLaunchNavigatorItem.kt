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
        // A null title skips the text and icon entirely, so a recycled holder keeps its previous
        // content.
        title?.let {
            vh.titleView.text = it
            SearchEntryUtil.loadIcon(iconUrl, vh.iconView, vh.iconPlaceholderView, defaultIcon, vh.getContext())
        }
    }

}
