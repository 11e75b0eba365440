/*
 * Builds a list entry that reports how many favorite adverts were removed. It uses a quantity
 * string so that the wording follows the count, and it draws its container as a light grey box
 * with 2 dp rounded corners and a darker grey outline.
 */
package at.syrodor.favorite

import app.common.view.dp
import app.common.view.resolveColor
import at.syrodor.R
import at.syrodor.adapter.WhListItem
import at.syrodor.convenience.shapes.ShapeFactory

class FavoriteDeletedAdsInfoItem(val deletedAdvertCount: Int) : WhListItem<FavoriteDeletedItemsInfoViewHolder>(R.layout.favorite_removed_info) {

    override fun bind(vh: FavoriteDeletedItemsInfoViewHolder) {
        vh.title.text =
                vh.context.resources.getQuantityString(
                    R.plurals.savedsearches_removed_list, deletedAdvertCount, deletedAdvertCount
                )
        vh.container.apply {
            background = ShapeFactory.buildGradientDrawable {
                cornerRadius = 2.dp
                fillColor = this@apply.resolveColor(R.color.wh_light_grey)
                strokeColor = this@apply.resolveColor(R.color.wh_grey)
            }
        }
    }
}
