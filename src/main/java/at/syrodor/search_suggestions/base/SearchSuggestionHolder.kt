/*
 * A view holder for a search suggestion row, exposing lazily resolved icon, title, category and
 * icon container views.
 */
package at.syrodor.search_suggestions.base

import android.view.View
import android.widget.TextView
import unnamed.ItemViewHolder
import unnamed.ViewVisibilityHandler

class SearchSuggestionHolder(view: View) : ItemViewHolder(view) {

    /**
     * Only the title and icon container ids are listed as clickable.
     */
    override val clickableViewIds: Array<Int> = arrayOf(R.id.keword_suggestion_title, R.id.keyword_suggestion_icon_container)

    val icon by lazy(ViewVisibilityHandler(view, 2))
    val title by lazy(ViewVisibilityHandler(view, 3))
    val categoryView by lazy(ViewVisibilityHandler(view, 4))
    val iconContainer by lazy(ViewVisibilityHandler(view, 5))

    /**
     * The title is held untyped, so every read goes through this cast.
     */
    fun getTitleView() = title as TextView
}
