package unnamed

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.adapter_base.adapters.items.WhListItem

/**
 * Base holder for the rows that [ListItemAdapter] shows: it remembers the item it last bound, so an
 * equal item is not bound again, and names the child views whose clicks reach the adapter's listener.
 */
open class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /** The item this holder shows; null until the first bind, after a failed bind and after unbind. */
    @JvmField
    var boundItem: WhListItem<*>? = null

    /** Ids of the child views that get the adapter's click and long-click listeners. */
    open val clickableViewIds: Array<Int>
        get() = emptyArray()

    val context: Context
        get() = itemView.context

    /** Called when the holder is recycled: forgets the bound item, then lets the row reset itself. */
    fun unbind() {
        boundItem = null
        onUnbind()
    }

    open fun onUnbind() {}
}
