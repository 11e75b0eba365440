/*
 * Holds the RecyclerView in which a picture tile list item shows its tiles.
 */
package at.syrodor.search_entry.entry.views.listitems

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import unnamed.ItemViewHolder

class PictureWithBlueTextListHolder(itemView: View) : ItemViewHolder(itemView) {
    val recyclerView: RecyclerView = itemView.findViewById(R.id.recycler_view)
}
