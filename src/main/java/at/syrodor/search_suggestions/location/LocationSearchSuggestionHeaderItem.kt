/*
 * A list item for the autocomplete header layout that writes its fixed title into the holder's
 * TextView on each bind.
 */
package at.syrodor.search_suggestions.location

import at.syrodor.adapter_base.adapters.items.WhListItem

class LocationSearchSuggestionHeaderItem(
    val title: String
) : WhListItem<LocationSearchSuggestionHeaderHolder>(R.layout.v_search_autocomplete_header_item) {

    override fun bind(vh: LocationSearchSuggestionHeaderHolder) {
        vh.titleView.text = title
    }
}
