/*
 * Looks up the tile's image and label views. Through clickableViewIds it reports the primary icon
 * id as the item's clickable view.
 */
package at.syrodor.search_entry.entry.views.listitems

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import unnamed.ItemViewHolder

class PictureWithBlueTextItemHolder(itemView: View) : ItemViewHolder(itemView) {
    val imageView: ImageView = itemView.findViewById(R.id.image_view)
    val labelView: TextView = itemView.findViewById(R.id.label_view)
    override val clickableViewIds: Array<Int> get() {
        return viewIds
    }

    private val viewIds = arrayOf(R.id.primary_icon)
}
