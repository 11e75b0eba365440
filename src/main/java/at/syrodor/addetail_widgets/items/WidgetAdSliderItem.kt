/*
 * Binds one ad card in a horizontal slider, copying title, price, old price, attributes, location,
 * image and two badge flags onto the views found by WidgetAdSliderItemViewHolder. The verticalId
 * picks the layout variant: vertical 5 gets a fixed image height and a one-line title when
 * attributes exist, and only vertical 2 shows the post code and location. Price text runs through
 * PriceFormatter. A string resource is the fallback when the price is zero or cannot be parsed.
 */
package at.syrodor.addetail_widgets.items

import android.graphics.Paint
import unnamed.setVisible
import android.graphics.Typeface
import android.view.View
import androidx.annotation.DrawableRes
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.addetail_widgets.R

import unnamed.GeneralUtils
import unnamed.NumberFormats
import at.syrodor.convenience.PriceFormatter
import unnamed.ViewHelper
import unnamed.ViewUtils5
import unnamed.hide
import at.syrodor.customviews.widgets.ImageViewWithSkeleton

/**
 * The placeHolderImage resource is handed to the image loader for this card.
 */
class WidgetAdSliderItem(
    val title: String?,
    val price: String?,
    val imageUrl: String?,
    @param:DrawableRes @field:DrawableRes private val placeHolderImage: Int,
    val adDetailUrl: String?,
    val verticalId: Int,
    val adId: String,
    private val oldPrice: String?,
    private val attributes: String?,
    private val postCode: String?,
    private val location: String?,
    private val p2pEnabled: Boolean,
    private val offerBadgeEnabled: Boolean
) : WhListItem<WidgetAdSliderItemViewHolder>(R.layout.addetail_item_slider) {

    override fun bind(holder: WidgetAdSliderItemViewHolder) {
        val locationView = holder.locationView
        val titleView = holder.titleView
        val attributesView = holder.attributesView
        // Vertical 5 replaces the image height from the layout with a dimension resource; other
        // verticals keep the layout value.
        if (verticalId == 5) {
            holder.imageView.layoutParams.height = holder.itemView.context.resources.getDimensionPixelSize(
                R.dimen.addetail_widgets_ad_slider_job_image_size
            )
        }
        // Attributes count as present only when non-null and non-blank; without them the title
        // gets two lines and the attributes view is hidden.
        val shouldShowAttributes = GeneralUtils.isNotNullOrBlank(attributes)
        if (shouldShowAttributes) {
            // Vertical 5 styles attributes as secondary text (default typeface, tertiary color,
            // one-line title); other verticals use the custom typeface, primary color and a
            // two-line title.
            if (verticalId == 5) {
                titleView.maxLines = 1
                attributesView.setTypeface(Typeface.DEFAULT)
                attributesView.setTextColor(
                    ViewUtils5.resolveColorAttr(
                        holder.itemView,
                        android.R.attr.textColorTertiary
                    )
                )
            } else {
                titleView.maxLines = 2
                ViewHelper.applyCustomTypeface(attributesView)
                attributesView.setTextColor(
                    ViewUtils5.resolveColorAttr(
                        holder.itemView,
                        android.R.attr.textColorPrimary
                    )
                )
            }

            attributesView.setText(attributes)
            attributesView.setVisibility(View.VISIBLE)
        } else {
            titleView.maxLines = 2
            attributesView.hide()
        }
        // Location appears only for vertical 2 and only when both post code and location are
        // non-blank, joined by one space with the post code first.
        if (verticalId == 2 && GeneralUtils.isNotNullOrBlank(postCode) && GeneralUtils.isNotNullOrBlank(
                location
            )
        ) {
            locationView.text =
                java.lang.String.join(" ", postCode, location)
            locationView.visibility = View.VISIBLE
        } else {
            locationView.hide()
        }
        // No thumbnail, callback or placeholder flag: the mask 26 takes their defaults.
        ImageViewWithSkeleton.loadImage(holder.imageView, this.imageUrl, null, this.placeHolderImage, null, 26)
        titleView.setText(this.title)
        val priceView = holder.priceView
        // Fallback text, kept when the price check below fails.
        var priceStr: String = ViewUtils5.getStringWithArgs(holder.itemView, R.string.shortformat_one_arg)
        val mBigDecimalFormatter = NumberFormats.sharedPool
        // A null price becomes an empty string so parsing and formatting always get non-null
        // input.
        val price1 = if (price != null) price else ""
        // An unparseable price counts as 0.0, so a price of "0" or junk keeps the fallback unless
        // the vertical is 2, where every price is formatted.
        if ((PriceFormatter.parseLoosely(price1) ?: 0.0) != 0.0 || verticalId == 2) {
            val resultString = PriceFormatter.formatPriceText(price1)
            // A formatter result gets a euro prefix; a null result shows the raw price text
            // without one.
            priceStr = if (resultString == null) price1 else "€ ${resultString}"
        }
        priceView.setText(priceStr)
        val oldPriceView = holder.oldPriceView
        // Visibility follows non-blankness, but the text is set either way.
        oldPriceView.setVisible(GeneralUtils.isNotNullOrBlank(this.oldPrice))
        oldPriceView.setText(this.oldPrice)
        // strike through the old price
        oldPriceView.paintFlags = oldPriceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // Both badges are set from their flags on every bind, in both directions.
        holder.p2pView.setVisible(p2pEnabled)
        holder.offerBadgeView.setVisible(offerBadgeEnabled)
    }

    companion object
}
