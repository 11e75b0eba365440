/*
 * Holds the views of a list row that shows an info text inside a layout, looked up once by id when
 * the holder is built so binding code can reach them directly.
 */
package at.syrodor.favorites.screens.favoriteads.common.listitems

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import at.syrodor.favorites.R
import unnamed.ItemViewHolder

class FavoriteDeletedItemsInfoViewHolder(val containerView: View) : ItemViewHolder(containerView) {
    private val resourceIds = arrayOf(
        2131364779
    )
    override fun getViewIds() = resourceIds

    val infoLayout: RelativeLayout = containerView.findViewById(R.id.delete_info_layout)
    val infoText: TextView = containerView.findViewById(R.id.delete_info_info_text_view)
}
