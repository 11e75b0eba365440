/*
 * Binds one advert as a card in a horizontal feed strip. bind first hides every optional row, then
 * fills them from the advert: old price and active-until only for active ads, a label for inactive
 * states, image, title, a vertical-dependent headline, price, home delivery and location.
 * bindAlways adds location for last-viewed lists and disables the views of favourites whose advert
 * is not active. bindLocation is shared by both and shows text only for vertical 2.
 */
package at.syrodor.feed.items

import android.graphics.Paint
import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView
import androidx.work.B
import at.syrodor.convenience.platform.dpToPx
import at.syrodor.convenience.platform.toColor
import at.syrodor.convenience.platform.toDimensionPx
import at.syrodor.feed.R
import at.syrodor.models.feed.FeedWidgetType
import at.syrodor.models.model.AdvertSummary
import com.criteo.publisher.m0.n_2
import pricing.PriceFormatter
import strings.capitalizeFirst
import strings.hasText
import viewholders.SearchHorizontalViewHolder
import views.hide
import views.setVisible
import views.show
import java.util.Locale

class FeedSearchHorizontalItem(
    override val type: FeedWidgetType,
    val ad: AdvertSummary,
    val searchUrl: String?,
    val isLastViewedItem: Boolean = false,
    val isFavoritesItem: Boolean = false
) : FeedItem<SearchHorizontalViewHolder>(R.layout.item_feed_search_horizontal) {

    /**
     * Transient, so Java serialization skips it and it is null after deserialization.
     */
    @kotlin.jvm.Transient var callback: FavoritesCallback? = null

    /**
     * Two items for the same advert share this id.
     */
    override val id
        get() = ad.id

    override fun bindAlways(viewHolder: SearchHorizontalViewHolder) {
        // Here location is bound whether or not the ad has a price; bind itself binds it only when
        // a price exists.
        if (type == FeedWidgetType.LAST_VIEWED_ADS) {
            bindLocation(viewHolder)
        }
        if (type == FeedWidgetType.FAVORITES) {
            val advertStatus = ad.advertStatus
            // A missing status counts as inactive, so the favourite's views are disabled.
            val isActive = advertStatus?.isActive ?: false
            viewHolder.apply {
                listOf(ad_title, ad_headline, price, old_price, ad_image_withimage, home_delivery_available, postcode_and_location).forEach {
                    it.isEnabled = isActive
                }
            }
        }
    }

    override fun bind(viewHolder: SearchHorizontalViewHolder) {

        // taller image for vertical 5 outside of favorites and last viewed lists
        if (ad.verticalId == 5 && !isFavoritesItem && !isLastViewedItem) {
            // Height in pixels is resolved from the dimension resource with the holder's context.
            viewHolder.ad_image_withimage.layoutParams.height =
                R.dimen.search_horizontal_real_estate_image_height.toDimensionPx(viewHolder.getContext())
        }

        val statusView = viewHolder.feedTag
        val titleView = viewHolder.ad_title
        val headlineView = viewHolder.ad_headline

        val originalPriceTableRow = viewHolder.old_price_container
        val originalPriceView = viewHolder.old_price
        val oldPriceBadge = viewHolder.old_price_offer_badge
        val activeUntilView = viewHolder.active_until

        // Optional rows start hidden so a recycled holder never keeps rows from the previous
        // advert.
        originalPriceTableRow?.hide()
        oldPriceBadge?.hide()
        originalPriceView.hide()
        activeUntilView?.hide()

        // status & old price
        with(ad) {
            // Old price and active-until are shown only for status id "active".
            if (advertStatus?.id == "active") {
                val oldPrice = getAttributes()?.getAttributeValue("OLD_PRICE_FOR_DISPLAY")
                val isOfferBadge = attributes?.isOfferBadgeEnabled ?: false

                oldPrice?.let {
                    // An offer badge replaces the old-price row; the struck-through price text is
                    // shown in both cases.
                    if (isOfferBadge) {oldPriceBadge?.show()}
                    else {originalPriceTableRow?.show()}
                    // Adds a small gap under the active-until row, but only if that row will be
                    // shown for this ad.
                    if (activeUntilView != null && attributes?.getAttributeValue("ACTIVE_UNTIL") != null) {
                        (originalPriceTableRow?.layoutParams as? LinearLayout.LayoutParams)?.topMargin =
                            2.dpToPx(viewHolder.getContext())
                    }
                    originalPriceView.show()
                    originalPriceView.text = it
                    // The flag is added with or, so the view's other paint flags are kept.
                    originalPriceView.paintFlags = originalPriceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
                // check if active until is available and set it
                attributes?.getAttributeValue("ACTIVE_UNTIL")?.let {
                    // The row's text lives in a child view, while the whole row is shown.
                    activeUntilView?.findViewById<TextView>(R.id.active_until_text)?.text = it
                    activeUntilView?.show()
                }
            }
            // Only these five status ids get a label; any other id, or none, hides the status
            // view.
            when (getAdvertStatus()?.id) {
                "deactivated",
                "expired",
                "passive",
                "reserved",
                "sold" -> {
                    advertStatus?.description?.let { status ->
                        statusView?.let {
                            it.show()
                            // Lowercased with Locale.ROOT so the result does not depend on the
                            // device language.
                            it.text = status.lowercase(Locale.ROOT).capitalizeFirst()
                            it.requestLayout()
                        }
                    }
                }
                else -> statusView?.hide()
            }
        }

        // image
        val mainImageUrl = ad.advertImageList?.advertImage?.firstOrNull()?.mainImageUrl ?: ""
        // An advert without images passes an empty URL.
        viewHolder.ad_image_withimage.loadImage(
            mainImageUrl,
            null,
            n_2.q(ad.verticalId, ad.adTypeId, false, false)
        )

        // title
        titleView.text =
            if (ad.description?.isNotEmpty() == true) ad.description else ""

        // headline
        var headlineText: String? = ""
        with(ad) {
            when (verticalId) {
                // Only verticals 2, 3 and 5 get a headline; joinToString uses ", ", so ["3 rooms",
                // "80 m²"] becomes "3 rooms, 80 m²".
                2, 3, 5 -> headlineText = teaserAttributes?.joinToString()
            }
        }
        if (headlineText.hasText()) {
            headlineView.let {
                it.show()
                it.text = headlineText
                // Vertical 5 limits the title to one line and uses a medium colour and the default
                // typeface; the others allow two title lines.
                if (ad.verticalId == 5) {
                    titleView.setLines(1)
                    it.setTextColor(R.color.textColorMedium.toColor(it))
                    it.setTypeface(Typeface.DEFAULT)
                } else {
                    titleView.maxLines = 2
                    it.setTextColor(R.color.textColorIndigo.toColor(it))
                    it.B()
                }
            }
        } else {
            // Without a headline the title may use two lines.
            titleView.maxLines = 2
            headlineView.hide()
        }

        // currently we don't set any price if ad doesn't have it

        ad.attributes?.getAttributeValue("PRICE_FOR_DISPLAY")?.let { price ->
            viewHolder.price.text = PriceFormatter.formatPrice(
                price,
                viewHolder.getContext().resources.getString(R.string.offerform_price_label),
                ad.verticalId == 2
            )

            // Boolean.parseBoolean is true only for "true" in any case; a missing value gives
            // false and hides the row.
            viewHolder.home_delivery_available.setVisible(
                java.lang.Boolean.parseBoolean(ad.attributes?.getAttributeValueOrDefault("p2penabled", null))
            )

            // Location is bound here only when a price exists.
            bindLocation(viewHolder)

        } ?: run {
            // Without a price the text is cleared rather than left from a recycled advert.
            viewHolder.price.text = ""
            viewHolder.home_delivery_available.hide()
            // Last-viewed lists keep their location, which bindAlways binds.
            if (type != FeedWidgetType.LAST_VIEWED_ADS) viewHolder.postcode_and_location.hide()
        }
    }


    fun bindLocation(viewHolder: SearchHorizontalViewHolder) {
        val locationView = viewHolder.postcode_and_location
        // Only vertical 2 shows a location; every other vertical hides the row.
        if (ad.verticalId == 2) {
            val postcodes = ad.attributes?.getAttributeValues("POSTCODE")
            val city = ad.attributes?.getAttributeValues("LOCATION")
            // Both postcode and location must have text, otherwise the row is hidden.
            if (postcodes.hasText() && city.hasText()) {
                locationView.let {
                    it.show()
                    // Postcode and location are joined with one space, postcode first.
                    it.text = listOf(postcodes, city).joinToString(" ")
                }
            } else {
                locationView.hide()
            }
        } else {
            locationView.hide()
        }
    }

    companion object {
        /**
         * Fixed serialization version for this item class.
         */
        private const val serialVersionUID = 7039613206059641430L
    }
}
