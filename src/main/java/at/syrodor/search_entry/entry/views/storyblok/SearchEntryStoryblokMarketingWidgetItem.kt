/*
 * A list item that hands its marketing widget state and interaction callback to its view holder on
 * each bind.
 */
package at.syrodor.search_entry.entry.views.storyblok

import at.syrodor.R
import at.syrodor.adapter_base.adapters.items.WhListItem
import marketingwidget.MarketingWidgetState

class SearchEntryStoryblokMarketingWidgetItem(
    val widgetState: MarketingWidgetState,
    val onInteraction: (MarketingWidgetInteraction) -> Unit,
) : WhListItem<SearchEntryStoryblokMarketingWidgetItemViewHolder>(
    R.layout.storyblok_item_marketing_widget
) {
    override fun bind(vh: SearchEntryStoryblokMarketingWidgetItemViewHolder) {
        // Writing into the holder's Compose state makes the existing composition recompose with
        // this item's values instead of building new content.
        vh.widgetState.value = widgetState
        vh.onInteractionState.value = onInteraction
    }
}
