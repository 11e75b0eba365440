/*
 * A header list item whose title shows either text supplied by the caller or a fixed string
 * resource.
 */
package at.syrodor.search_suggestions.base

import android.widget.TextView
import at.syrodor.adapter_base.adapters.items.WhListItem
import unnamed.ViewUtils5

data class JobsSearchSuggestionHeaderItem(val headerTitle: String? = null) :
    WhListItem<JobsSearchSuggestionHeaderHolder>(2131558707) {
    override fun bind(viewHolder: JobsSearchSuggestionHeaderHolder) {
        // A null headerTitle, which is the default, falls back to the resource string, while an
        // empty string is shown as it is.
        when (headerTitle) {
            null -> {
                (viewHolder.titleView as TextView).text =
                    ViewUtils5.getStringWithArgs(viewHolder.context, 2131953628)
            }
            else -> {
                (viewHolder.titleView as TextView).text = headerTitle
            }
        }
    }
}
