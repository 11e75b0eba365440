/*
 * List item that only inflates the shared separator layout; its bind sets nothing, so each
 * instance looks the same.
 */
package at.syrodor.search_entry

import at.syrodor.adapter_base.adapters.items.WhListItem

class DividerItem : WhListItem<DividerItemViewHolder>(at.syrodor.common_resources.R.layout.category_selection_separator) {
    public override fun bind(vh: DividerItemViewHolder) {
        // no data to bind
    }
}
