/*
 * Binds one search suggestion into its row. The title gets its text, an accessibility description
 * and a highlighted term. Icon visibility follows isLastSearchSuggestion. A three-way choice then
 * decides whether the category label or the icon container is shown.
 */
package at.syrodor.search_suggestions.base

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.models.search.SearchSuggestion
import at.syrodor.whsvg.SvgImageView
import unnamed.ViewHelper
import unnamed.ViewVisibility

data class SearchSuggestionItem(
    val searchSuggestion: SearchSuggestion,
    val isLocationItem: Boolean
) : WhListItem<SearchSuggestionHolder>(R.layout.li_search_suggestion) {

    override fun bind(vh: SearchSuggestionHolder) {

        val iconContainer = vh.iconContainer
        val categoryView = vh.categoryView

        vh.getTitleView().text = searchSuggestion.title
        // The description is a formatted string resource with the title inserted, so screen
        // readers get more than the bare title.
        vh.getTitleView().contentDescription = vh.context.getString(R.string.ad_keyword_suggestion, searchSuggestion.title)
        ViewHelper.highlightText(vh.getTitleView(), searchSuggestion.term.toString())
        ViewVisibility.setVisibilityOr(vh.icon as SvgImageView, View.GONE, searchSuggestion.isLastSearchSuggestion)
        val category = searchSuggestion.category

        // Category takes precedence over isLocationItem. For example, " Cars " shows "in Cars" and
        // hides the container even for a location item, and a blank category like " " still shows
        // "in ". Each branch sets both views, so a reused holder keeps no visibility from an
        // earlier binding.
        when {
            !category.isNullOrEmpty() -> {
                (categoryView as TextView).text = "in ${category.trim()}"
                (iconContainer as FrameLayout).visibility = View.GONE
                categoryView.visibility = View.VISIBLE
            }
            // A location item with no category hides both the category and the icon container.
            isLocationItem -> {
                (categoryView as TextView).visibility = View.GONE
                (iconContainer as FrameLayout).visibility = View.GONE
            }
            else -> {
                (categoryView as TextView).visibility = View.GONE
                (iconContainer as FrameLayout).visibility = View.VISIBLE
            }
        }
    }
}
