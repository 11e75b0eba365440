/*
 * Binds the Compose-based marketing widget by writing the widget state and the interaction
 * callback into the holder's state slots, which recomposes its ComposeView with them.
 */
package at.syrodor.search_entry.entry.views.marketing

import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.search_entry.R
import unnamed.WidgetAction
import unnamed.WidgetState

class SearchEntryMarketingWidgetItem(
    val widgetState: WidgetState,
    val onInteraction: (WidgetAction) -> Unit,
) : WhListItem<SearchEntryMarketingWidgetItemViewHolder>(R.layout.s2_search_entry_marketing_widget_item) {
    override fun bind(viewHolder: SearchEntryMarketingWidgetItemViewHolder) = with(viewHolder) {
        widgetStateSlot.value = widgetState
        onInteractionSlot.value = onInteraction
    }
}
