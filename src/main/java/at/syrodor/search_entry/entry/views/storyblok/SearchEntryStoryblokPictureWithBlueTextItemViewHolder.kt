/*
 * Holds a picture tile's views. The ConstraintLayout container is both the clickable view and the
 * view whose width the item caps when not in grid mode.
 */
package at.syrodor.search_entry.entry.views.storyblok

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import at.syrodor.search_entry.R
import unnamed.ItemViewHolder

class SearchEntryStoryblokPictureWithBlueTextItemViewHolder(
    view: View
) : ItemViewHolder(view) {

    val rootView: View = view

    override val clickableViewIds: Array<Int> = arrayOf(R.id.search_entry_storyblok_picture_with_blue_text_container)

    /**
     * This has the same id as clickableViewIds, looked up again to get a typed ConstraintLayout
     * for maxWidth.
     */
    val containerLayout: ConstraintLayout = view.findViewById(R.id.search_entry_storyblok_picture_with_blue_text_container)
    val imageView: ImageView = view.findViewById(R.id.search_entry_storyblok_picture_image)
    val labelView: TextView = view.findViewById(R.id.search_entry_storyblok_picture_label)
}
