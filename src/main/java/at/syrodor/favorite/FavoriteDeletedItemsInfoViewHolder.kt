/*
 * Holds the views of the info row bound by FavoriteDeletedAdsInfoItem, looked up by id, and marks
 * the view with id deleted_item_action as clickable.
 */
package at.syrodor.favorite

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.common.list.ListItemModel
import app.common.view.viewById
import at.syrodor.R

class FavoriteDeletedItemsInfoViewHolder(val view: View) : ListItemModel(view) {

    override val clickableViews: Array<Int> = arrayOf(R.id.deleted_item_action)

    val container: RelativeLayout by viewById(R.id.deleted_item_container)
    val title: TextView by viewById(R.id.title)
}
