/*
 * Binds one saved advert summary into a favorites list row held by a FavoriteViewHolder, and
 * drives that row's swipe-to-delete, bulk-selection and wiggle state. bind fills the content in
 * order: attributes, then title, description, price, postcode, advertiser label and the status
 * badge with its renew panel. It then picks bold or regular typography by verticalId, and that
 * choice also shows the relative age, before loading the picture and the active marker. bindAlways
 * sets the swipe and bulk-selection controls, the active-until and price-alarm badges, and
 * consumes the one-shot wiggle flag. Status badges share the orange rounded style from
 * setAdvertStatusBackground, and age labels come from formatRelativeTime using the companion's
 * millisecond constants.
 */
package at.syrodor.favorite

import android.graphics.Paint
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.RelativeLayout
import android.widget.TextView
import at.syrodor.R
import at.syrodor.adapter.WhListItem
import at.syrodor.convenience.PriceFormatter
import at.syrodor.convenience.shapes.ShapeFactory
import at.syrodor.search.entities.AdvertSummaryIadItem
import at.syrodor.whsvg.SVGGlide
import at.syrodor.widget.ImageViewWithProgressBar
import common.core.adtype.AdTypeHelper
import common.core.drawable.PinDrawable
import common.core.drawable.SvgLoader
import common.core.swipe.SwipeToDeleteListener
import common.core.util.DeviceUtils
import common.core.util.ResourceHelper
import common.core.util.StringUtils
import common.core.util.color
import common.core.util.dp
import common.core.util.dpToPx
import common.core.util.gone
import common.core.util.hide
import common.core.util.isVisible
import common.core.util.resetView
import common.core.util.setSvgDrawable
import common.core.util.setVisible
import common.core.util.show
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Holds the summary to display, an optional swipe listener, and a mutable bulk-selection flag that
 * bindAlways copies into the row's checkbox.
 */
class FavoriteListItem(val summary: AdvertSummaryIadItem, val swipeToDeleteListener: SwipeToDeleteListener?, var isSelectedForBulkChange: Boolean) : WhListItem<FavoriteViewHolder>(R.layout.layout_favorite_list_item) {

    /**
     * One-shot flag: the next bindAlways plays the wiggle animation once and resets it to false.
     */
    var doWiggle = false
    /**
     * While true, bindAlways turns off swipe-to-delete on the foreground view, shows the selection
     * background and disables the renew button and title.
     */
    var isBulkChangeMode = false

    /**
     * All three views are hidden first so a recycled row keeps no stale attribute; the separator
     * depends only on attr2 being non-null.
     */
    fun bindAttributes(vh: FavoriteViewHolder, attr1: String?, attr2: String?) {
        hide(vh.attribute1)
        hide(vh.attribute2)
        hide(vh.attrSeparator2)
        if (null != attr1) {
            show(vh.attribute1)
            vh.attribute1.text = attr1
        }
        if (null != attr2) {
            show(vh.attrSeparator2)
            show(vh.attribute2)
            vh.attribute2.text = attr2
        }
    }

    /**
     * The description appears only when it is non-blank and the tablet boolean resource is true,
     * so phones never show it.
     */
    fun bindDetails(vh: FavoriteViewHolder, summary: AdvertSummaryIadItem) {
        vh.title.text = summary.title
        val description = summary.description
        if (null == description || description.isBlank() || !ResourceHelper.getBoolean(vh.context, R.bool.tablet)) {
            hide(vh.description)
        } else {
            show(vh.description)
            vh.description.text = summary.description
        }
        // Giveaway adverts show a localized giveaway string instead of the price; both paths go
        // through PriceFormatter.
        vh.price.text = if (summary.isBapC2cGiveAway) PriceFormatter.format(vh.context.getString(R.string.price_for_giveaway)) else PriceFormatter.format(summary.priceFormatted)
        val resources = vh.context.resources
        // The pin drawable is rebuilt and tinted dark gray on every call, then placed at the start
        // of the location text.
        val pinDrawable = PinDrawable(resources, SvgLoader.loadSvgFromRaw(R.raw.pin, vh.context.resources),
                size = ResourceHelper.getDimension(
                        vh.context,
                        R.dimen.favorites_location_pin_size))
        pinDrawable.applyTint(ResourceHelper.getColor(vh.context, R.color.colorGrayDark))
        vh.location.setCompoundDrawablesWithIntrinsicBounds(pinDrawable, null, null, null)
        // An empty postcode removes the location view with gone instead of hide.
        if ("" != summary.postcode) {
            val locationText = summary.postcode
            show(vh.location)
            vh.location.text = locationText
        } else {
            gone(vh.location)
        }
        setAdvertiserInfo(vh, summary)
        // With no status id, both the badge and the renew panel are hidden and the method returns;
        // the advertiser info above has already been set.
        if (null == summary.advertStatus?.id) {
            hide(vh.info)
            hide(vh.adStatus)
            return
        }
        // sold, reserved, deactivated and passive show the server's description as a badge without
        // a renew panel; any other id, such as active, hides both.
        when (summary.advertStatus.id) {
            "sold", "reserved", "deactivated" -> {
                show(vh.adStatus)
                setAdvertStatusBackground(vh.adStatus, summary.advertStatus.description)
                hide(vh.info)
            }
            "expired" -> {
                show(vh.adStatus)
                setAdvertStatusBackground(vh.adStatus, summary.advertStatus.description)
                hide(vh.info)
                // The renew panel appears for expired adverts only when a replacement URI is
                // present; this reads the item's own summary, which bind passes in as the
                // parameter.
                if (StringUtils.isNotEmpty(this.summary.replaceExpiredAdURI)) {
                    show(vh.info)
                    val btn = vh.info.findViewById<TextView>(R.id.favorites_renew_expired_ad_btn)
                    btn.text = vh.context.getString(R.string.expired_products_button_text)
                    val label = vh.info.findViewById<TextView>(R.id.favorites_renew_expired_ad_title)
                    label.text = vh.context.getString(R.string.expired_products_headline)
                }
            }
            "deleted" -> {
                hide(vh.adStatus)
                hide(vh.info)
                // Deleted adverts stay unmarked unless a replacement URI exists; then the badge
                // shows the local expired string rather than the server description, together with
                // the renew panel.
                if (StringUtils.isNotEmpty(this.summary.replaceExpiredAdURI)) {
                    show(vh.adStatus)
                    setAdvertStatusBackground(vh.adStatus, vh.context.getString(R.string.ad_status_expired))
                    show(vh.info)
                    val btn = vh.info.findViewById<TextView>(R.id.favorites_renew_expired_ad_btn)
                    btn.text = vh.context.getString(R.string.expired_products_button_text)
                    val label = vh.info.findViewById<TextView>(R.id.favorites_renew_expired_ad_title)
                    label.text = vh.context.getString(R.string.expired_products_headline)
                }
            }
            "passive" -> {
                show(vh.adStatus)
                setAdvertStatusBackground(vh.adStatus, summary.advertStatus.description)
                hide(vh.info)
            }
            else -> {
                hide(vh.info)
                hide(vh.adStatus)
            }
        }
    }

    /**
     * Used for verticalIds 2 and 3; a time of -1 leaves the time view hidden as bind left it.
     */
    fun applyBoldLayout(vh: FavoriteViewHolder, summary: AdvertSummaryIadItem) {
        vh.title.maxLines = ResourceHelper.getInteger(vh.context, R.integer.favorites_item_max_title_lines_bold)
        val attr_size = ResourceHelper.getDimension(vh.context, R.dimen.favorites_item_text_size_bold).toFloat()
        vh.attribute1.setTextSize(TypedValue.COMPLEX_UNIT_PX, attr_size)
        vh.attribute2.setTextSize(TypedValue.COMPLEX_UNIT_PX, attr_size)
        vh.attribute1.setTypeface(null, Typeface.BOLD)
        vh.attribute2.setTypeface(null, Typeface.BOLD)
        if (summary.time != -1L) {
            show(vh.time)
            // The age is now minus the construction-time clock offset minus the advert time; for
            // example, 30 minutes old gives the highlight color and "vor 30 min".
            val age = System.currentTimeMillis() - offsetSystemMillisAndCalendar - summary.time
            // Ages below zero (a timestamp in the future) or of an hour or more get dark gray;
            // only ages from 0 up to under one hour get the highlight color.
            if (0L > age || age >= ONE_HOUR) {
                vh.time.setTextColor(ResourceHelper.getColor(vh.context, R.color.colorGrayDark))
            } else {
                vh.time.setTextColor(ResourceHelper.getColor(vh.context, R.color.colorGrayMinecart))
            }
            vh.time.text = formatRelativeTime(summary.time, age)
        }
    }

    /**
     * Shows the advertiser label either in the phone or in the tablet variant, depending on the layout.
     *
     * Without a label the phone and tablet views and the tablet separator are hidden.
     */
    fun setAdvertiserInfo(vh: FavoriteViewHolder, summary: AdvertSummaryIadItem) {
        // With no label the phone and tablet views and the separator are hidden.
        if (summary.advertiserInfo?.label.isNullOrBlank()) {
            hide(vh.advertiserInfoPhone)
            hide(vh.advertiserInfoTablet)
            hide(vh.advertiserInfoTabletSeparator)
            return
        }

        // The elvis fallback only satisfies the nullable type; the blank check above already
        // returned for a missing label.
        vh.advertiserInfoPhone.text = summary.advertiserInfo?.label ?: ""
        vh.advertiserInfoTablet.text = summary.advertiserInfo?.label ?: ""
        // Both views are reset before the icon load so an earlier drawable does not remain if no
        // icon follows.
        resetView(vh.advertiserInfoPhone)
        resetView(vh.advertiserInfoTablet)

        val iconSvg = summary.advertiserInfo?.iconSVG

        // The icon loads asynchronously through SVGGlide; its callback wraps the SVG in a sized
        // PinDrawable and sets the same drawable on both label variants.
        if (iconSvg?.isNotEmpty() == true) {
            SVGGlide.load(
                vh.context,
                summary.advertiserInfo.iconSVG,
                { svg ->
                    val tintedDrawable = PinDrawable(
                        vh.context.resources,
                        svg,
                        size = ResourceHelper.getDimension(vh.context, R.dimen.favorites_advertiser_icon_size)
                    )
                    setSvgDrawable(vh.advertiserInfoPhone, tintedDrawable)
                    setSvgDrawable(vh.advertiserInfoTablet, tintedDrawable)

                    true
                },
                null
            )
        }

        // The tablet resource decides which variant is visible; the separator always follows the
        // tablet view.
        if (ResourceHelper.getBoolean(vh.context, R.bool.tablet)) {
            hide(vh.advertiserInfoPhone)
            show(vh.advertiserInfoTablet)
            show(vh.advertiserInfoTabletSeparator)
        } else {
            show(vh.advertiserInfoPhone)
            hide(vh.advertiserInfoTablet)
            hide(vh.advertiserInfoTabletSeparator)
        }
    }

    override fun bind(vh: FavoriteViewHolder) {
        bindAttributes(vh, summary.attributeOne, summary.attributeTwo)
        bindDetails(vh, summary)
        // Time starts hidden; only the layout methods show it again, so verticals other than 2, 3
        // and 5 never show an age.
        hide(vh.time)
        when (summary.verticalId) {
            2, 3 -> {
                applyBoldLayout(vh, summary)
            }
            5 -> {
                applyRegularLayout(vh, summary)
            }
        }
        // A missing status counts as inactive, which also disables the picture and shows its SVG
        // overlay below.
        val isActive = summary.advertStatus?.isActive ?: false
        setVisible(vh.activeIndicator, isActive)

        // Passes the large URL, a device-dependent URL from selectImageUrl and a placeholder
        // chosen by vertical and ad type.
        vh.picture.loadImage(
            summary.firstPicture?.largePictureUrl,
            selectImageUrl(summary, DeviceUtils.isTablet(vh.context)),
            AdTypeHelper.getPlaceholderImage(summary.verticalId, summary.adTypeId, false, false)
        )
        vh.picture.isEnabled = isActive

        setVisible(vh.picture.svgImageView, !isActive)
    }

    override fun bindAlways(vh: FavoriteViewHolder) {
        // Swipe is disabled first so rows without a listener stay non-swipeable; with a listener
        // it is re-enabled unless bulk mode is on.
        vh.coordinatorLayout.disableSwipe()
        if (null != swipeToDeleteListener) {
            vh.coordinatorLayout.setSwipeToDeleteListener(swipeToDeleteListener)
            // The folder item id as a string identifies this row to the swipe listener.
            vh.coordinatorLayout.setSwipeId(summary.folderItemId.toString())
            vh.coordinatorLayout.getForegroundView().setSwipeToDeleteEnabled(!isBulkChangeMode)
        }
        if (isBulkChangeMode) {
            vh.bulkSelect.isChecked = isSelectedForBulkChange
            show(vh.bulkSelectBackground)
            (vh.info.findViewById<TextView>(R.id.favorites_renew_expired_ad_btn)).isEnabled = false
            (vh.info.findViewById<TextView>(R.id.favorites_renew_expired_ad_title)).isEnabled = false
        } else {
            hide(vh.bulkSelectBackground)
            (vh.info.findViewById<TextView>(R.id.favorites_renew_expired_ad_btn)).isEnabled = true
            (vh.info.findViewById<TextView>(R.id.favorites_renew_expired_ad_title)).isEnabled = true
        }
        hide(vh.activeUntil)
        // The active-until badge appears only for the status id active with non-null text.
        if (summary.advertStatus?.id == "active" && summary.activeUntil != null) {
            vh.activeUntil.background = ShapeFactory.buildGradientDrawable {
                cornerRadius = dp(10f)
                setColor(color(R.color.colorGreyMain))
            }
            vh.activeUntil.findViewById<TextView>(R.id.productActiveUntil).text = summary.activeUntil
            show(vh.activeUntil)
        }

        // Price alarm and old price start hidden and are shown only for active adverts that carry
        // an old price.
        hide(vh.priceAlarm)
        hide(vh.oldPrice)

        if (
            summary.advertStatus?.id == "active" &&
            summary.oldPrice != null
        ) {
            show(vh.priceAlarm)
            // When the active-until badge is visible as well, the alarm badge gets a 2 dp top
            // margin.
            if (isVisible(vh.activeUntil)) {
                val lp = vh.priceAlarm.layoutParams as RelativeLayout.LayoutParams
                lp.topMargin = dpToPx(2)
                vh.priceAlarm.layoutParams = lp
            }
            vh.priceAlarm.background = ShapeFactory.buildGradientDrawable {
                cornerRadius = dp(10f)
                setColor(color(R.color.colorGreyMain))
            }
            vh.priceAlarm.findViewById<TextView>(R.id.productPriceAlarm).text = vh.context.getString(R.string.favorites_price_alarm_status)
            show(vh.oldPrice)
            vh.oldPrice.text = summary.oldPrice
            // The strike-through flag is OR-ed in, keeping the other paint flags.
            vh.oldPrice.paintFlags = vh.oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        if (doWiggle) {
            vh.coordinatorLayout.wiggle()
            doWiggle = false
        }
    }

    /**
     * Capitalizes the first character, so "sold" becomes "Sold", and applies a 10 dp rounded
     * orange background with 10 dp horizontal and 2 dp vertical padding.
     */
    fun setAdvertStatusBackground(tv: TextView, text: String) {
        tv.text = text.capitalize()
        tv.background = ShapeFactory.buildGradientDrawable {
            cornerRadius = dp(10f)
            setColor(color(R.color.colorPrimaryOrange))
        }
        tv.setPadding(dpToPx(10), dpToPx(2), dpToPx(10), dpToPx(2))
    }

    /**
     * Tablets get the large URL, phones the medium one; either is null when the advert has no
     * first picture.
     */
    fun selectImageUrl(
        advertSummaryIadItem: AdvertSummaryIadItem,
        isTablet: Boolean
    ) = if (isTablet) {
        advertSummaryIadItem.firstPicture?.largePictureUrl
    } else {
        advertSummaryIadItem.firstPicture?.mediumPictureUrl
    }

    /**
     * Mirrors applyBoldLayout with the regular title line count, text size and normal typeface,
     * used for verticalId 5.
     */
    fun applyRegularLayout(vh: FavoriteViewHolder, summary: AdvertSummaryIadItem) {
        vh.title.maxLines = ResourceHelper.getInteger(vh.context, R.integer.favorites_item_max_title_lines)
        val attr_size = ResourceHelper.getDimension(vh.context, R.dimen.favorites_item_text_size).toFloat()
        vh.attribute1.setTextSize(TypedValue.COMPLEX_UNIT_PX, attr_size)
        vh.attribute2.setTextSize(TypedValue.COMPLEX_UNIT_PX, attr_size)
        vh.attribute1.setTypeface(null, Typeface.NORMAL)
        vh.attribute2.setTypeface(null, Typeface.NORMAL)
        if (summary.time != -1L) {
            show(vh.time)
            val age = System.currentTimeMillis() - offsetSystemMillisAndCalendar - summary.time
            if (0L > age || age >= ONE_HOUR) {
                vh.time.setTextColor(ResourceHelper.getColor(vh.context, R.color.colorGrayDark))
            } else {
                vh.time.setTextColor(ResourceHelper.getColor(vh.context, R.color.colorGrayMinecart))
            }
            vh.time.text = formatRelativeTime(summary.time, age)
        }
    }

    /**
     * Integer division truncates: an age of 7,259,000 ms with ONE_HOUR gives 2.
     */
    fun elapsedUnits(age: Long, unitSizeInMillis: Long): Int {
        return (age / unitSizeInMillis).toInt()
    }

    /**
     * Branches are checked in order: more than five minutes in the future gives a date, under two
     * minutes "jetzt", then minutes, hours, "vor 1 Tag" below two days, and 2 to 7 "Tagen"; eight
     * days or more gives a date again. For example, 5,400,000 ms gives "vor 1 h".
     */
    fun formatRelativeTime(date: Long, age: Long): String {
        return when {
            age < -FIVE_MINUTES -> dateFormat.format(Date(date))
            age < TWO_MINUTES -> "jetzt"
            age < ONE_HOUR -> "vor " + elapsedUnits(age, ONE_MINUTE) + " min"
            age < ONE_DAY -> "vor " + elapsedUnits(age, ONE_HOUR) + " h"
            age < TWO_DAYS -> "vor 1 Tag"
            age < EIGHT_DAYS -> "vor " + elapsedUnits(age, ONE_DAY) + " Tagen"
            else -> dateFormat.format(Date(date))
        }
    }

    companion object {
        const val serialVersionUID = 127822325929390653L
        const val FIVE_MINUTES: Long = 60 * 5 * 1000 // 5*60*1000 ms
        const val TWO_MINUTES: Long = 60 * 2 * 1000 // 2*60*1000 ms
        const val ONE_MINUTE: Long = 60 * 1000 // 1*60*1000 ms
        const val ONE_HOUR = ONE_MINUTE * 60 // 60*60*1000 ms
        const val ONE_DAY = ONE_HOUR * 24// 24*60*60*1000 ms
        const val TWO_DAYS = ONE_DAY * 2 // 2*24*60*60*1000 ms
        const val EIGHT_DAYS = ONE_DAY * 8 // 8*24*60*60*1000 ms
        /**
         * One formatter shared by every item, printing day and month with a trailing dot and no
         * year.
         */
        private val dateFormat = SimpleDateFormat("dd.MM.")
    }

    //In milliseconds
    private val offsetSystemMillisAndCalendar: Long =
            System.currentTimeMillis() - Calendar.getInstance().timeInMillis

}
