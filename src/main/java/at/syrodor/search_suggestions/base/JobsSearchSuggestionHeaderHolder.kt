/*
 * Holds one lazily resolved title view, which binding items cast to TextView.
 */
package at.syrodor.search_suggestions.base

import android.view.View
import unnamed.ItemViewHolder
import unnamed.ViewVisibilityHandler

class JobsSearchSuggestionHeaderHolder(view: View) : ItemViewHolder(view) {
    val titleView by lazy(ViewVisibilityHandler(view, 0))
}
