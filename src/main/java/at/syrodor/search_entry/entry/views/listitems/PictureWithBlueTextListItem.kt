package at.syrodor.search_entry.entry.views.listitems

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.adapter_base.adapters.items.WhListItem
import unnamed.ListItemAdapter
import unnamed.SpacingItemDecoration
import unnamed.WhListItemClickListener
import unnamed.ViewUtils5

class PictureWithBlueTextListItem(
    private val listItems: List<PictureWithBlueTextItem>?
) : WhListItem<PictureWithBlueTextListHolder>(R.layout.item_picture_with_blue_text_list),
    WhListItemClickListener {
    /**
     * A null or empty list returns early, leaving whatever the recycled RecyclerView showed
     * before.
     */
    override fun bind(holder: PictureWithBlueTextListHolder) {
        val listItems = listItems ?: return

        if (listItems.isEmpty()) {
            return
        }

        // This item is the click listener, so clicks on child rows reach onItemClicked.
        val pictureWithBlueTextListAdapter =
            ListItemAdapter(this, null, null)
        holder.recyclerView.apply {
            adapter = pictureWithBlueTextListAdapter
            layoutManager = LinearLayoutManager(holder.context, RecyclerView.HORIZONTAL, false)

            // Add spacing between items
            val spacingPx = ViewUtils5.dpToPxInt(this, 10)
            // Each bind adds another decoration, so spacing may build up when the same holder is
            // bound again.
            addItemDecoration(SpacingItemDecoration(spacingPx, 0))
        }

        pictureWithBlueTextListAdapter.setItems(listItems)
    }

    /**
     * Clicks on any other item type are ignored.
     */
    override fun onItemClicked(item: WhListItem<*>, position: Int) {
        if (item !is PictureWithBlueTextItem) {
            return
        }
        item.onItemClick()
    }
}
