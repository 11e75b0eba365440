/*
 * Shows a titled section whose inner vertical RecyclerView holds a single row: a horizontal tile
 * list built from listItems. Each bind sets a new layout manager and a new adapter, then applies
 * the custom typeface to the title and sets its text.
 */
package at.syrodor.search_entry.entry.views.listitems.jobs

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.search_entry.entry.views.listitems.PictureWithBlueTextItem
import at.syrodor.search_entry.entry.views.listitems.PictureWithBlueTextListItem
import unnamed.ListItemAdapter
import unnamed.ViewHelper

class JobsQuickLinksItem(
    val listItems: List<PictureWithBlueTextItem>,
    private val title: String,
) : WhListItem<QuickLinksViewHolder>(R.layout.item_quick_links) {

    override fun bind(holder: QuickLinksViewHolder) {
        val recyclerView = holder.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        // The outer adapter gets no click listener. Tile taps are handled by the nested list item,
        // which passes itself as its own adapter's listener.
        val quickLinksAdapter = ListItemAdapter(null, null, null)
        quickLinksAdapter.setItems(listOf(PictureWithBlueTextListItem(listItems)))
        recyclerView.adapter = quickLinksAdapter

        val titleView = holder.titleView
        ViewHelper.applyCustomTypeface(titleView)
        titleView.text = title
    }
}
