/*
 * List item that fills the deleted-ads info row: a pluralized title built from the count, and a
 * white rectangle background with a 2dp stroke on the container.
 */
package at.syrodor.favorites.list

import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.common_resources.R as CommonR
import at.syrodor.convenience.platform.ShapeFactory
import at.syrodor.favorites.R
import app.core.util.view.ColorResolver

class FavoriteDeletedAdsInfoItem(private val deletedAdvertCount: Int) : WhListItem<FavoriteDeletedItemsInfoViewHolder>(R.layout.widget_favorite_deleted_ads_info_view) {

    override fun bind(vh: FavoriteDeletedItemsInfoViewHolder) {
        // The count is passed twice: once to pick the plural form and once as the format argument,
        // so 3 picks the plural form and prints 3.
        vh.title.text = vh.view.resources.getQuantityString(CommonR.plurals.ad_status_deleted_info_title, deletedAdvertCount, deletedAdvertCount)
        vh.container.run {
            background = ShapeFactory.createRectangle {
                // this@run is the container view, because inside the builder lambda this is the
                // shape builder.
                strokeWidth = ColorResolver.dpToPxInt(this@run, 2)
                strokeColor = ColorResolver.getColor(this@run, CommonR.color.wh_dove)
                color = ColorResolver.getColor(this@run, CommonR.color.wh_white)
            }
        }
    }
}
