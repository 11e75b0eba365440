/*
 * Finds the search field, which may be null, and registers both the field and the suggestion
 * header as clickable.
 */
package at.syrodor.filter.items

import android.view.View
import android.widget.TextView

import unnamed.ItemViewHolder

class NavigatorTextSearchViewHolder(view: View): ItemViewHolder(view) {
    val textView = view.findViewById<TextView>(R.id.searchString)
    override val clickableViewIds = arrayOf(R.id.suggestionHeader, R.id.searchString)
}
