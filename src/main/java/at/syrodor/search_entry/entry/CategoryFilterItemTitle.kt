/*
 * Binds a plain title string into the title TextView of CategoryFilterItemTitleViewHolder.
 */
package at.syrodor.search_entry.entry

import at.syrodor.adapter_base.adapters.items.WhListItem

class CategoryFilterItemTitle(val title: String) : WhListItem<CategoryFilterItemTitleViewHolder>(R.layout.category_filter_item_title) {
    override fun bind(viewHolder: CategoryFilterItemTitleViewHolder) {
        viewHolder.titleView.text = this.title
    }
}
