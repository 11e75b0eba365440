package at.syrodor.addetail_widgets.widget

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.delay

/**
 * Waits briefly, then scrolls the parent [RecyclerView] to the position of the given view holder.
 */
internal class MortgageCalculatorWidgetEditTexts(private val viewHolder: WidgetViewHolder) {
    /**
     * Runs only after a fixed 400 ms delay, and the scroll call is skipped when the item view is
     * not currently attached to a RecyclerView.
     */
    suspend fun execute() {
        delay(400L)
        ((viewHolder.itemView.parent as? RecyclerView)?.l0(viewHolder.layoutPosition))
    }
}
