/*
 * A list item that only supplies a layout, since binding leaves the view holder untouched.
 */
package at.syrodor.adapter_base.adapters.items

open class NoActionItem(layoutId: Int) : WhListItem<NoActionViewHolder>(layoutId) {
    override fun bind(vh: NoActionViewHolder) = Unit
}
