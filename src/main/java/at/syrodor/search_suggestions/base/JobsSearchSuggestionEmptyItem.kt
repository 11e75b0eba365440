/*
 * Binds a fixed string resource into the header holder's title view, sharing the header item's
 * layout.
 */
package at.syrodor.search_suggestions.base

import android.widget.TextView
import at.syrodor.adapter_base.adapters.items.WhListItem
import unnamed.ViewUtils5

class JobsSearchSuggestionEmptyItem : WhListItem<JobsSearchSuggestionHeaderHolder>(2131558707) {
    override fun bind(vh: JobsSearchSuggestionHeaderHolder) {
        (vh.titleView as TextView).text = ViewUtils5.getStringWithArgs(vh.context, 2131953629)
    }
}
