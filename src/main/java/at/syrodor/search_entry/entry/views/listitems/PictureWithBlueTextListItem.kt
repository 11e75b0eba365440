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
     * A null or empty list clears the RecyclerView's adapter and returns early.
     */
    override fun bind(holder: PictureWithBlueTextListHolder) {
        holder.recyclerView.adapter = null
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
            // The decoration is added only once, so spacing stays the same when the holder is
            // bound again.
            if (itemDecorationCount == 0) addItemDecoration(SpacingItemDecoration(spacingPx, 0))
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
