/*
 * Hosts a Compose widget inside a RecyclerView row. The content is set once, in init, and reads
 * two mutableStateOf slots. bind writes those slots later, and because the composition reads their
 * .value, each write recomposes it with the new state and callback instead of rebuilding the view.
 */
package at.syrodor.search_entry.entry.views.marketing

import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import at.syrodor.search_entry.R
import at.syrodor.search_entry.entry.views.marketing.S2SearchEntryMarketingWidgetItem
import unnamed.ItemViewHolder
import unnamed.WidgetAction
import unnamed.WidgetState

class SearchEntryMarketingWidgetItemViewHolder(itemView: View) : ItemViewHolder(itemView) {
    val widgetStateSlot = mutableStateOf<WidgetState?>(null)
    val onInteractionSlot = mutableStateOf<((WidgetAction) -> Unit)?>(null)

    init {
        itemView.findViewById<ComposeView>(R.id.compose_view).apply {
            // The composition outlives the RecyclerView's detach and reattach of the row.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val widgetState = widgetStateSlot.value
                val onInteraction = onInteractionSlot.value
                // Until both slots are filled, as is the case before the first bind, the
                // composition draws nothing.
                if (widgetState != null && onInteraction != null) {
                    S2SearchEntryMarketingWidgetItem(
                        widgetState = widgetState,
                        onInteraction = onInteraction
                    )
                }
            }
        }
    }
}
