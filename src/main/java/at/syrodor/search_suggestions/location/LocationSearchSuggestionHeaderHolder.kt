/*
 * Keeps the header row's title TextView, found once when the holder is created so each bind only
 * sets text.
 */
package at.syrodor.search_suggestions.location

import android.view.View
import android.widget.TextView
import unnamed.ItemViewHolder

class LocationSearchSuggestionHeaderHolder(view: View) :
    ItemViewHolder(view) {
    val titleView: TextView = view.findViewById(R.id.search_autocomplete_header_title)
}
