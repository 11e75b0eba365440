/*
 * List item for a category filter row. It calls w0_2.V on one indicator view and w0_2.b0 on the
 * other, with the roles swapped by isInternal, then sets the title and loads the icon from iconUrl
 * with defaultIcon.
 */
package at.syrodor.search_entry.entry

import androidx.annotation.DrawableRes
import at.syrodor.R
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.search_views.SearchEntryUtil
import com.google.android.play.core.assetpacks.w0_2

internal class CategoryFilterItem(
    val title: String,
    val searchLink: String,
    val iconUrl: String?,
    @param:DrawableRes val defaultIcon: Int,
    val isInternal: Boolean
) : WhListItem<SearchCategoryViewHolder>(R.layout.widget_search_entry_list_category_item) {

    override fun bind(vh: SearchCategoryViewHolder) {
        // Both indicators get a call on every bind, so a recycled holder never keeps the indicator
        // state of an earlier item.
        if (isInternal) {
            w0_2.V(vh.externalIndicator)
            w0_2.b0(vh.internalIndicator)
        } else {
            w0_2.b0(vh.externalIndicator)
            w0_2.V(vh.internalIndicator)
        }
        vh.titleView.text = title
        SearchEntryUtil.loadIcon(iconUrl, vh.iconView, vh.iconPlaceholderView, defaultIcon, vh.getContext())
    }
}
