/*
 * Builds one ad card in a horizontal slider. fromSummary turns an AdvertSummary's attribute map
 * into the constructor values, and bind then writes them into the view holder's views. Vertical
 * ids 5 and 2 change the layout: 5 sets the image height and attribute styling, and 2 shows the
 * location and marks the price as negotiable.
 */
package at.syrodor.ad_detail.items

import android.graphics.Paint
import android.graphics.Typeface
import androidx.annotation.DrawableRes
import at.syrodor.R
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.convenience.platform.view.prepareForText
import at.syrodor.models.model.AdvertSummary
import ad.dimenPx
import ad.hasText
import ad.string
import ad.themeColor
import com.google.android.play.core.assetpacks.hide
import com.google.android.play.core.assetpacks.setVisible
import com.google.android.play.core.assetpacks.show
import pricing.PriceFormatter
import viewholder.WidgetAdSliderItemViewHolder

class WidgetAdSliderItem(
    val title: String?,
    val price: String?,
    val imageUrl: String?,
    @DrawableRes private val placeHolderImage: Int,
    val adDetailUrl: String?,
    val verticalId: Int,
    val adId: String,
    private val oldPrice: String?,
    private val attributes: String?,
    private val postCode: String?,
    private val location: String?,
    private val p2pEnabled: Boolean,
    private val offerBadgeEnabled: Boolean
) : WhListItem<WidgetAdSliderItemViewHolder>(R.layout.widget_ad_slider_item) {

    /**
     * Every optional view is either shown or hidden on each call, so nothing set by an earlier
     * bind of the same holder stays visible.
     */
    override fun bind(vh: WidgetAdSliderItemViewHolder) {
        val context = vh.itemView.context

        // Only vertical 5 overrides the image height, and other verticals keep whatever height the
        // layout params already have.
        if (verticalId == 5) {
            vh.imageView.layoutParams.height = dimenPx(R.dimen.feed_image_height, context)
        }

        // setup attributes
        if (attributes.hasText()) {
            with(vh.attributesView) {
                // The attribute line costs the title a line for vertical 5, which gets one title
                // line, while other verticals keep two.
                if (verticalId == 5) {
                    vh.titleView.maxLines = 1
                    typeface = Typeface.DEFAULT
                    // Inside with(vh.attributesView), context is the view's Context, and
                    // setTextColor resolves to the attributes TextView.
                    context.apply {
                        setTextColor(themeColor(android.R.attr.textColorTertiary, vh.itemView))
                    }
                } else {
                    vh.titleView.maxLines = 2
                    context.apply {
                        prepareForText()
                        setTextColor(themeColor(android.R.attr.textColorPrimary, vh.itemView))
                    }
                }
                text = attributes
                show()
            }
        } else {
            // Each branch sets maxLines, so a value from an earlier bind never carries over.
            vh.titleView.maxLines = 2
            vh.attributesView.hide()
        }
        // setup location
        if (verticalId == 2 && postCode.hasText() && location.hasText()) {
            vh.locationView.apply {
                text = listOf(postCode, location).joinToString(" ")
                show()
            }
        } else {
            vh.locationView.hide()
        }

        // Falls back to the placeholder drawable while imageUrl is null or loading.
        vh.imageView.load(imageUrl, placeholderResId = placeHolderImage)
        vh.titleView.text = title

        // give away
        val giveAwayPrice = vh.itemView.string(R.string.item_giveaway_price)
        // A null price becomes an empty string before formatting. The giveaway text is passed as
        // the free-price label, and only vertical 2 is treated as negotiable.
        vh.priceView.text = PriceFormatter.format(
            priceString = price.orEmpty(),
            freeText = giveAwayPrice,
            priceIsNegotiable = verticalId == 2
        )

        // strike through price
        vh.oldPriceView.apply {
            val hasOldPrice = oldPrice.hasText()
            setVisible(hasOldPrice)
            text = oldPrice
            // The strike-through flag is OR-ed in on every bind, so any other paint flags stay
            // intact. Visibility alone decides whether the old price shows.
            paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        vh.p2pBadgeView.setVisible(p2pEnabled)

        vh.offerBadgeView.setVisible(offerBadgeEnabled)
    }

    companion object {
        /**
         * Prefers referenceImageUrl over mainImageUrl and adDetailLink over selfLink. Teaser
         * attributes are joined with the default ", " separator, so ["a","b"] gives "a, b".
         * p2penabled becomes true only for the text "true" in any case, and a null value gives
         * false. A null attribute map leaves the price, old price, postcode and location null and
         * turns the offer badge off.
         */
        fun fromSummary(@DrawableRes placeHolderImage: Int, summary: AdvertSummary) =
            WidgetAdSliderItem(
                summary.description,
                summary.attributes?.getAttributeValue("PRICE_FOR_DISPLAY"),
                summary.referenceImageUrl ?: summary.mainImageUrl,
                placeHolderImage,
                summary.adDetailLink ?: summary.selfLink,
                summary.verticalId,
                summary.id,
                summary.attributes?.getAttributeValue("OLD_PRICE_FOR_DISPLAY"),
                summary.teaserAttributes?.joinToString(),
                summary.attributes?.getAttributeValue("POSTCODE"),
                summary.attributes?.getAttributeValue("LOCATION"),
                summary.attributes?.getAttributeValue("p2penabled").toBoolean(),
                summary.attributes?.isOfferBadgeEnabled ?: false
            )
    }
}
