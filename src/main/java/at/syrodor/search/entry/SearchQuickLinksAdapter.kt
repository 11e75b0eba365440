/*
 * List adapter for search quick links that runs the base click handling and then hands the clicked
 * item to an optional scroll callback.
 */
package at.syrodor.search.entry

import at.syrodor.adapter_base.adapters.items.WhListItem
import common.core.adapter.ListItemAdapter
import common.core.adapter.ListItemModel
import common.core.adapter.host.SearchEntryLifecycle
import java.io.Serializable

class SearchQuickLinksAdapter(host: SearchEntryLifecycle) : ListItemAdapter(host),
    Serializable {
    /**
     * Transient, so it is skipped when the adapter is serialized and is null afterwards, leaving
     * clicks with only the base handling.
     */
    @Transient
    var scrollToPosition: ((scrollTo: WhListItem<out ListItemModel>) -> Unit)? = null
    override fun onItemClicked(item: WhListItem<out ListItemModel>, position: Int) {
        super.onItemClicked(item, position)
        scrollToPosition?.invoke(item)
    }

}
