/*
 * Binds a section title row by copying title into the holder's TextView on each bind.
 */
package at.syrodor.search.entry

import at.syrodor.adapter.WhListItem

class CategoryFilterItemTitle(val title: String) : WhListItem<CategoryFilterItemTitleViewHolder>(R.layout.view_item_search_category_title) {
    override fun bind(vh: CategoryFilterItemTitleViewHolder) {
        vh.title.text = title
    }
}
