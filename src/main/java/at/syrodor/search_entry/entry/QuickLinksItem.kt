/*
 * List item that hosts a nested grid of quick links. Each bind sets a new GridLayoutManager and a
 * fresh SearchQuickLinksAdapter built with clickListener, then loads quickLinks into the adapter
 * and sets the title.
 */
package at.syrodor.search_entry.entry

import androidx.recyclerview.widget.GridLayoutManager
import at.syrodor.R
import at.syrodor.adapter_base.adapters.ListItemAdapter
import at.syrodor.adapter_base.adapters.items.WhListItem

class QuickLinksItem(
        val quickLinks: List<WhListItem<QuickLinkViewHolder>>,
        private val title: String
) : WhListItem<QuickLinksViewHolder>(R.layout.searchlist_quicklinks) {

    /**
     * bind reads this lateinit field, so binding before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    @Transient
    lateinit var clickListener: ListItemAdapter.ItemClickListener

    override fun bind(vh: QuickLinksViewHolder) {
        val screenWidthDp = vh.getContext().resources.configuration.screenWidthDp
        // For example, a screenWidthDp of 411 gives 2 columns, while 380 or less gives 1.
        val numberColumns = if (screenWidthDp > 380) {
            2
        } else {
            1
        }
        vh.recyclerView.layoutManager = GridLayoutManager(vh.getContext(), numberColumns)
        val adapter = SearchQuickLinksAdapter(clickListener)
        adapter.setItems(quickLinks)
        vh.recyclerView.adapter = adapter

        vh.titleView.text = title
    }

}
