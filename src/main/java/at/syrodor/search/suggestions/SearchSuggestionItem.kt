/*
 * Binds a SearchSuggestion into a suggestion list row through its holder. The title is shown with
 * the search term highlighted, and the row shows either the category label or the use-suggestion
 * icon, never both.
 */
package at.syrodor.search.suggestions

import android.view.View

import at.syrodor.R
import at.syrodor.adapter_base.adapters.items.WhListItem

import core.common.util.hasText
import core.common.util.hide
import core.common.util.highlightTerm
import core.common.util.show
import core.common.util.showIf

data class SearchSuggestionItem(
        val searchSuggestion: SearchSuggestion
) : WhListItem<SearchSuggestionHolder>(R.layout.item_search_suggestion) {

    override fun bind(vh: SearchSuggestionHolder) {
        vh.itemSearchSuggestionText.text = searchSuggestion.title
        vh.itemSearchSuggestionText.highlightTerm(searchSuggestion.term.toString())
        vh.itemSearchSuggestionIcon.showIf(searchSuggestion.showSuggestionIcon, View.INVISIBLE)

        if (searchSuggestion.category.hasText()) {
            // The non-null assertion relies on the hasText check above, so a category of " Books "
            // is shown as "in Books".
            vh.itemSearchSuggestionCat.text = "in ${searchSuggestion.category!!.trim()}"
            vh.itemUseSearchSuggestionIcon.hide()
            vh.itemSearchSuggestionCat.show()
        } else {
            vh.itemSearchSuggestionCat.hide()
            vh.itemUseSearchSuggestionIcon.show()
        }
    }
}
