package at.syrodor.search_entry.entry.views.marketing

import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.search_entry.R
import kotlin.jvm.functions.k
import unnamed.SearchEntryStoryblokStoryMarketingWidgetItemState

/**
 * Feeds a Compose marketing widget inside the list; bind only writes into the holder's state
 * slots.
 */
class SearchEntryMarketingWidgetItem(
    val widgetState: SearchEntryStoryblokStoryMarketingWidgetItemState,
    val onInteraction: k,
) : WhListItem<SearchEntryMarketingWidgetItemViewHolder>(R.layout.s2_search_entry_marketing_widget_item) {
    /**
     * Writing the slots triggers recomposition of the existing ComposeView instead of calling
     * setContent again.
     */
    override fun bind(viewHolder: SearchEntryMarketingWidgetItemViewHolder) = with(viewHolder) {
        widgetStateSlot.value = widgetState
        onInteractionSlot.value = onInteraction
    }
}
