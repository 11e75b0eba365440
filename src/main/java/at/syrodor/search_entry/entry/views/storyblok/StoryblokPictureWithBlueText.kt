/*
 * Shows a horizontal row of picture-with-text entries inside one list item and forwards clicks on
 * them to a callback. Each bind creates a new adapter, sets up the recycler view, and maps the
 * Storyblok content items to BapStoryblokPictureWithBlueTextItem. Each entry gets the shared
 * widget tagging id and its own item tagging id. This item is its own click listener. callback is
 * lateinit, so it must be assigned before any click reaches onItemClicked.
 */
package at.syrodor.search_entry.entry.views.storyblok

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.R
import at.syrodor.adapter_base.adapters.BaseItemAdapter
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.models.search_entry.widgets.SearchEntryStoryblokStoryContentItem
import uiutils.DimensionUtils
import storyblokwidgets.StoryblokPictureWithBlueTextCallback
import storyblokwidgets.StoryblokPictureWithBlueTextViewHolder
import feed.FeedItemContent

class StoryblokPictureWithBlueText(
    private val taggingId: String?,
    private val storyblokItems: List<SearchEntryStoryblokStoryContentItem>?
) : WhListItem<StoryblokPictureWithBlueTextViewHolder>(R.layout.storyblok_list), BaseItemAdapter.OnItemClickListener {

    /**
     * Marked transient, so the callback is not part of the item's serialized form.
     */
    @Transient
    lateinit var callback: StoryblokPictureWithBlueTextCallback

    override fun onItemClicked(listItem: WhListItem<out FeedItemContent>, position: Int) {
        // Clicks on any other item type are ignored.
        if (listItem is BapStoryblokPictureWithBlueTextItem) {
            callback.onClick(
                url = listItem.url,
                landingScreen = listItem.appLandingScreen,
                label = listItem.label,
                widgetId = listItem.widgetTaggingId,
                itemId = listItem.itemTaggingId,
            )
        }
    }

    override fun bind(vh: StoryblokPictureWithBlueTextViewHolder) {
        // A fresh adapter is created on each bind, with this item as its listener, so a reused
        // holder shows this item's entries and reports clicks to it.
        val adapter = BaseItemAdapter(onItemClickListener = this)
        vh.recyclerView.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(vh.context, LinearLayoutManager.HORIZONTAL, false)
            // Items are spaced 10dp apart; the decoration is added only once, so a rebound holder
            // keeps the same spacing.
            if (itemDecorationCount == 0) i(SpacingItemDecoration(DimensionUtils.dpToPx(10, vh.recyclerView)))
        }
        val list = mutableListOf<BapStoryblokPictureWithBlueTextItem>()
        // A null item list leaves the row empty. Otherwise each content item becomes one entry, in
        // order.
        storyblokItems?.forEach { item ->
            list.add(
                BapStoryblokPictureWithBlueTextItem(
                    imageUrl = item.image?.filename,
                    label = item.label,
                    url = item.url,
                    appLandingScreen = item.appLandingScreen,
                    widgetTaggingId = taggingId,
                    itemTaggingId = item.taggingId,
                )
            )
        }
        adapter.setItems(list)
    }

    /**
     * Adds a fixed gap, in pixels, to item offsets in the row.
     */
    class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            if (RecyclerView.N(view) != state.b() - 1) { // skip last item
                // Only the right edge gets the gap, so in the horizontal row it separates an item
                // from the next one. The other edges keep the offsets set by the super call.
                outRect.right = spacing
            }
        }
    }
}
