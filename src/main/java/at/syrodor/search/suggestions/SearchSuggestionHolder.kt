/*
 * Holds the icon, text, category and use-suggestion icon views of one search suggestion row, each
 * bound by its view id.
 */
package at.syrodor.search.suggestions

import android.view.View
import android.widget.TextView

import at.syrodor.R
import at.syrodor.whsvg.SvgImageView

import core.common.adapter.ListItemModel
import core.common.util.bindView

class SearchSuggestionHolder(view: View) : ListItemModel(view) {
    /**
     * Gives the base list item the ids of the row and of the use-suggestion icon as its clickable
     * views.
     */
    override val clickableViews: Array<Int> = arrayOf(R.id.itemSearchResultsSuggestion, R.id.itemUseSearchSuggestionIcon)

    val itemSearchSuggestionIcon: SvgImageView by bindView(R.id.itemSearchSuggestionIcon)
    val itemSearchSuggestionText: TextView by bindView(R.id.itemSearchSuggestionText)
    val itemSearchSuggestionCat: TextView by bindView(R.id.itemSearchSuggestionCat)
    val itemUseSearchSuggestionIcon: SvgImageView by bindView(R.id.itemUseSearchSuggestionIcon)
}
