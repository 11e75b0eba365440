/*
 * Shows the number of deleted favorite ads as a pluralized message on a row with a generated shape
 * background. The count both selects the plural form and fills the message's format argument.
 */
package at.syrodor.favorites.screens.favoriteads.common.listitems

import at.syrodor.adapter_base.adapters.items.WhListItem
import unnamed.ButtonBackgroundParams
import unnamed.ViewUtils5

class FavoriteDeletedAdsInfoItem(private val deletedAdvertCount: Int) :
    WhListItem<FavoriteDeletedItemsInfoViewHolder>(2131559018) {
    override fun bind(viewHolder: FavoriteDeletedItemsInfoViewHolder) {
        viewHolder.infoText.text =
            viewHolder.getContext().resources
                .getQuantityString(2131820544, deletedAdvertCount, deletedAdvertCount)
        val findViewById = viewHolder.infoLayout
        // The parameters take a 2dp value and two theme colour attributes, each resolved against
        // the info layout's context, and are turned into a shape drawable for its background.
        val background = ButtonBackgroundParams().apply { rowCount = ViewUtils5.dpToPxInt(findViewById, 2)
        gapSize = ViewUtils5.resolveColorAttr(findViewById.context, 2130969088)
        columnCount = ViewUtils5.resolveColorAttr(findViewById.context, 2130968917) }
        findViewById.background = ViewUtils5.createShapeDrawable(background)
    }
}
