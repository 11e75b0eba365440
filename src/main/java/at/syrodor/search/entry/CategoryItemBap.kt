package at.syrodor.search.entry

import at.syrodor.adapter.WhListItem
import at.syrodor.search.model.PossibleNavigatorValue

class CategoryItemBap(val navigator: PossibleNavigatorValue) : WhListItem<CategoryItemViewHolder>(R.layout.view_item_category) {
    override fun bind(vh: CategoryItemViewHolder) {
        vh.title.text = navigator.label

        // Null or empty images yield an empty link; so does a list that
        // lacks an "svg-normal" entry.
        val iconLink = if (navigator.images?.isNotEmpty() == true) {
             navigator.images.firstOrNull { it.id == "svg-normal" }?.uri ?: ""
        } else ""
        SearchEntryUtil.loadIcon(iconLink, vh.icon, vh.progress, R.raw.icon_cat_bap_placeholder, vh.context)
    }
}
