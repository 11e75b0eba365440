/*
 * Holds the row's root view and the nested RecyclerView into which the list item puts its picture
 * tiles.
 */
package at.syrodor.search_entry.entry.views.storyblok

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.search_entry.R
import unnamed.ItemViewHolder

class SearchEntryStoryblokPictureWithBlueTextListItemViewHolder(
    view: View
) : ItemViewHolder(view) {

    val rootView: View = view
    val itemsRecyclerView: RecyclerView = view.findViewById(R.id.r2_search_entry_storyblok_picture_with_blue_text_list_item_recycler_view)
}
