/*
 * Shows a row of Storyblok picture tiles in a nested RecyclerView. bind builds a fresh adapter of
 * SearchEntryStoryblokPictureWithBlueTextItem children, one per story. It lays them out as a
 * two-column grid or a horizontal strip, depending on the grid_2_columns resource. Clicks on a
 * child come back to onItemClicked, which forwards the tile's link data to callback.
 */
package at.syrodor.search_entry.entry.views.storyblok

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.models.search_entry.widgets.SearchEntryStoryblokStoryContentItem
import at.syrodor.search_entry.R
import unnamed.ListItemAdapter
import unnamed.SpacingItemDecoration
import unnamed.StoryblokNavigationCallback
import unnamed.WhListItemClickListener
import unnamed.ViewUtils5

class SearchEntryStoryblokPictureWithBlueTextListItem(
    private val taggingId: String?,
    private val storyblokItems: List<SearchEntryStoryblokStoryContentItem>?
) : WhListItem<SearchEntryStoryblokPictureWithBlueTextListItemViewHolder>(R.layout.r2_search_entry_storyblok_picture_with_blue_text_list_item),
    WhListItemClickListener {

    /**
     * As a lateinit property, it must be assigned before the first child click, or onItemClicked
     * throws UninitializedPropertyAccessException.
     */
    lateinit var callback: StoryblokNavigationCallback

    override fun bind(viewHolder: SearchEntryStoryblokPictureWithBlueTextListItemViewHolder) {
        val isGrid = viewHolder.context.resources.getBoolean(R.bool.grid_2_columns)
        // A new adapter is made on each bind. This item, which implements WhListItemClickListener,
        // is passed as its first argument.
        val adapter = ListItemAdapter(this, null, null)
        adapter.setItems(
            storyblokItems?.map {
                SearchEntryStoryblokPictureWithBlueTextItem(
                    imageUrl = it.image?.filename,
                    label = it.label,
                    url = it.url,
                    appLandingScreen = it.appLandingScreen,
                    taggingId = it.taggingId,
                    widgetTaggingId = this@SearchEntryStoryblokPictureWithBlueTextListItem.taggingId,
                    isGridLayout = isGrid
                )
            } ?: emptyList<SearchEntryStoryblokPictureWithBlueTextItem>()
        )

        // The layout manager is replaced on every bind, while the spacing decoration is kept from
        // the first bind.
        with(viewHolder.itemsRecyclerView) {
            if (isGrid) {
                // The decoration is added only once, so a rebound holder keeps the same spacing.
                val layoutManager = GridLayoutManager(context, GRID_2_COLUMNS)
                setLayoutManager(layoutManager)
                val itemSpacing = ViewUtils5.dpToPxInt(this, HORIZONTAL_ITEM_SPACING)
                val itemDecoration = SpacingItemDecoration(itemSpacing, GridLayoutManager.VERTICAL)
                if (itemDecorationCount == 0) addItemDecoration(itemDecoration)
            } else {
                setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
                val itemSpacing = ViewUtils5.dpToPxInt(this, HORIZONTAL_ITEM_SPACING)
                val itemDecoration = SpacingItemDecoration(itemSpacing, 2)
                if (itemDecorationCount == 0) addItemDecoration(itemDecoration)
            }

            this.adapter = adapter
        }
    }

    /**
     * Only clicks on SearchEntryStoryblokPictureWithBlueTextItem are forwarded, and any other item
     * type is ignored. position is not used.
     */
    override fun onItemClicked(item: WhListItem<*>, position: Int) {
        (item as? SearchEntryStoryblokPictureWithBlueTextItem)?.run {
            callback.openStoryblokUrl(url, appLandingScreen, label, widgetTaggingId, taggingId)
        }
    }

    private companion object {
        // positive margin in dp
        const val HORIZONTAL_ITEM_SPACING = 10
        const val GRID_2_COLUMNS = 2
    }
}
