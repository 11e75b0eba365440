/*
 * Looks up the slider card's views once when the holder is created, so WidgetAdSliderItem.bind can
 * reach them directly. The card container is the only view marked clickable.
 */
package at.syrodor.addetail_widgets.items

import android.view.View
import android.widget.TextView
import at.syrodor.addetail_widgets.R
import at.syrodor.customviews.widgets.ImageViewWithSkeleton

import unnamed.ItemViewHolder

class WidgetAdSliderItemViewHolder(view: View) :
    ItemViewHolder(view) {
    val titleView: TextView = view.findViewById(R.id.addetail_item_slider_title)
    val priceView: TextView = view.findViewById(R.id.addetail_item_slider_price)
    val oldPriceView: TextView = view.findViewById(R.id.addetail_item_slider_old_price)
    val p2pView: View = view.findViewById(R.id.addetail_item_slider_p2p_icon)
    val offerBadgeView: View = view.findViewById(R.id.addetail_item_slider_offer_badge)
    val attributesView: TextView = view.findViewById(R.id.addetail_item_slider_vertical_attributes)
    val locationView: TextView = view.findViewById(R.id.addetail_item_slider_location)
    /**
     * The image view is typed as ImageViewWithSkeleton because bind passes it to that class's
     * loadImage and resizes its layout params.
     */
    val imageView: ImageViewWithSkeleton = view.findViewById(R.id.addetail_item_slider_image)

    override val clickableViewIds: Array<Int> = arrayOf(R.id.addetail_widgets_slider_item_container)
}
