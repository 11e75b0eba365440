/*
 * Finds the search field, which may be null, and registers the suggestion header as the only
 * clickable view.
 */
package at.syrodor.filter.items

import android.view.View
import android.widget.TextView

import unnamed.ItemViewHolder

class NavigatorTextSearchAutoCompleteViewHolder(view: View): ItemViewHolder(view) {
    val textView = view.findViewById<TextView>(R.id.searchString)
    override val clickableViewIds = arrayOf(R.id.suggestionHeader)
}
