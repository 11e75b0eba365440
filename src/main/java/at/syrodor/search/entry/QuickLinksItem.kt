/*
 * Shows a nested horizontal grid of quick link tiles inside a single outer list row. bind sets the
 * grid's row count so that the links fill at most two columns. It then builds a fresh
 * SearchQuickLinksAdapter with host, wires a smooth-scroll callback and hands the adapter the
 * tiles.
 */
package at.syrodor.search.entry

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import at.syrodor.adapter_base.adapters.items.WhListItem

import core.ui.list.ItemAdapter.SearchEntryLifecycle

class QuickLinksItem(private val quickLinks: List<QuickLinkItem>) : WhListItem<QuickLinksViewHolder>(R.layout.quick_links_item) {


    @Transient
    lateinit var host: SearchEntryLifecycle

    override fun bind(vh: QuickLinksViewHolder) {
        val recyclerView = vh.quickLinksRecyclerView
        val context = vh.context
        // For example, 5 links give ceil(2.5) = 3 rows; an empty list still gets 1.
        val numberOfRows = Math.ceil(quickLinks.size / 2.toDouble()).toInt().coerceAtLeast(1)
        recyclerView.layoutManager = GridLayoutManager(context, numberOfRows, RecyclerView.HORIZONTAL, false)
        val adapter = SearchQuickLinksAdapter(host)
        adapter.scrollToPosition = { item ->
            (recyclerView.layoutManager as GridLayoutManager).smoothScrollToPosition(recyclerView, RecyclerView.State(), quickLinks.indexOf(item))
        }
        adapter.setItems(quickLinks)
        recyclerView.adapter = adapter
    }

}
