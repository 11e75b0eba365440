/*
 * A list item whose bind does nothing, for static rows.
 */
package at.syrodor.adapter

open class NoActionItem(layoutId: Int) : WhListItem<NoActionViewHolder>(layoutId) {
    override fun bind(vh: NoActionViewHolder) {
    }
}
