/*
 * View holder for the deleted-ads info row that looks up its container and title once, when
 * created, and registers the close icon as clickable.
 */
package at.syrodor.favorites.list

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import at.syrodor.favorites.R
import unnamed.ItemViewHolder

class FavoriteDeletedItemsInfoViewHolder(val view: View) : ItemViewHolder(view) {
    override val clickableViewIds: Array<Int> = arrayOf(R.id.widgetFavoriteDeletedAdsCloseIcon)
    val container: RelativeLayout = view.findViewById(R.id.widgetFavoriteDeletedAdsContainer)
    val title: TextView = view.findViewById(R.id.widgetFavoriteDeletedAdsTitle)
}
