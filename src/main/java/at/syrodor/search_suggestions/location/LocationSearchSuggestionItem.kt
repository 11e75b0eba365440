/*
 * Shows one location autocomplete result as a suggestion row. Binding writes the result's label
 * into the title view, passes the stored term to ViewHelper.highlightText with that view, then
 * hides the icon and its container so only text appears.
 */
package at.syrodor.search_suggestions.location

import android.view.View
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.network_usecases.search.LocationAutoCompleteItem
import at.syrodor.search_suggestions.base.SearchSuggestionHolder
import unnamed.ViewHelper

class LocationSearchSuggestionItem(
    val term: String,
    val locationAutoCompleteItem: LocationAutoCompleteItem
) : WhListItem<SearchSuggestionHolder>(R.layout.v_search_autocomplete_search_item) {

    override fun bind(vh: SearchSuggestionHolder) {

        vh.getTitleView().text = locationAutoCompleteItem.label
        ViewHelper.highlightText(vh.getTitleView(), term)
        (vh.icon as View).visibility = View.GONE
        (vh.iconContainer as View).visibility = View.GONE
    }
}
