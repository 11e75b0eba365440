/*
 * Divider row whose layout needs no data, so bind leaves the holder untouched.
 */
package at.syrodor.search.entry

import at.syrodor.adapter_base.adapters.items.WhListItem

class DividerItem : WhListItem<DividerItemViewHolder>(R.layout.view_item_divider) {
    override fun bind(vh: DividerItemViewHolder) {
        // no-op
    }
}
