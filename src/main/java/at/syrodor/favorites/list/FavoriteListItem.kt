/*
 * Binds one saved-advert summary into a favorites list row held by FavoriteViewHolder. The row
 * shows the title, price, location, advertiser label, status badge, teaser attributes, relative
 * time and thumbnail. bind fills content in a fixed order: attributes, then content and status,
 * then vertical-specific styling and time, then enabled state and the picture. bindAlways handles
 * bulk mode, swipe-to-delete, the active-until and price-alarm badges and the one-shot wiggle.
 * Because views are recycled, nearly every optional view is hidden or reset before it is shown
 * again, and relative times come from the companion constants and a shared day-month formatter.
 */
package at.syrodor.favorites.list

import android.graphics.Paint
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.RelativeLayout
import android.widget.TextView
import at.syrodor.adapter_bulkchange.BulkChangeListItem
import at.syrodor.common_resources.R
import at.syrodor.convenience.shapes.ShapeFactory
import app.ui.widget.shapes.RectangleShapeBuilder
import at.syrodor.favorites.R.id
import at.syrodor.favorites.R.layout
import at.syrodor.models.search.entities.AdvertSummaryIadItem
import at.syrodor.whsvg.SVGGlide
import unnamed.DimensionUtils
import unnamed.hide
import androidx.core.view.isVisible
import unnamed.setVisible
import android.content.res.ColorStateList
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import at.syrodor.convenience.setDisabledState
import at.syrodor.customviews.widgets.ImageViewWithSkeleton
import unnamed.AdPlaceholders
import unnamed.ComposeNodeUtils
import unnamed.TintedSvgDrawable
import unnamed.setEnabledRecursive
import unnamed.SwipeToDeleteListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Each instance holds one summary. settingsDataStore is only read to choose the thumbnail URL. The
 * initial selection flag goes to BulkChangeListItem together with the row layout.
 */
class FavoriteListItem(
        val summary : AdvertSummaryIadItem,
        private val swipeToDeleteListener: SwipeToDeleteListener?,
        private val settingsDataStore: DataStore<Preferences>,
        isSelectedForBulkChange: Boolean) : BulkChangeListItem<FavoriteViewHolder>(layout.listitem_favorites, isSelectedForBulkChange) {

    // difference between the system clock and the calendar time, used to correct elapsed times
    private val offsetSystemMillisAndCalendar: Long= System.currentTimeMillis() - Calendar.getInstance().timeInMillis

    /**
     * One-shot flag: when true, the next bindAlways plays animateBack on the swipe layout and then
     * clears the flag, so the animation runs once per request.
     */
    var doWiggle = false
    /**
     * Read only in bindAlways, where it disables swipe-to-delete, shows the selection background
     * and checkbox, and disables the renew-ad controls.
     */
    var isBulkChangeMode = false

    /**
     * Styling applied for vertical 5: normal-weight attributes, plus the bap title line limit and
     * text size from resources. If the item has a time, it is shown with its colour chosen by
     * elapsed age: an item from 30 minutes ago gets the recent colour and "vor 30 min", while one
     * from 2 hours ago gets the normal colour.
     */
    private fun bindPlainAttributes(holder : FavoriteViewHolder, item : AdvertSummaryIadItem) {
        holder.title.maxLines = holder.view.context.resources.getInteger(R.integer.search_list_title_maxLines_bap)
        val textSize = holder.view.context.resources.getDimensionPixelSize(R.dimen.search_list_fontsize_attributes_bap).toFloat()
        holder.attribute1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        holder.attribute2.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        holder.attribute1.setTypeface(null, Typeface.NORMAL)
        holder.attribute2.setTypeface(null, Typeface.NORMAL)
        if (item.hasTime()) {
            holder.time.setVisible()
            val elapsed = System.currentTimeMillis() - offsetSystemMillisAndCalendar - item.time
            // The recent colour applies only for 0 <= elapsed < ONE_HOUR; a negative elapsed value
            // (item time ahead of the corrected clock) uses the normal colour.
            if (0L > elapsed || ONE_HOUR <= elapsed) {
                holder.time.setTextColor(DimensionUtils.getColor(R.color.search_item_location_and_timenormal, holder.view.context))
            } else {
                holder.time.setTextColor(DimensionUtils.getColor(R.color.search_item_company_and_timerecent, holder.view.context))
            }
            holder.time.text = formatRelativeTime(item.time, elapsed)
        }
    }

    /**
     * Fills the title, description, price, location, advertiser info and status badge. Each
     * optional view is hidden on the other branch, so a recycled row does not keep old content.
     */
    private fun bindContent(holder: FavoriteViewHolder, item: AdvertSummaryIadItem) {
        holder.title.text = item.title
        // The description needs both non-blank text and the search_item_includeDescription boolean
        // resource, which also picks the phone or tablet advertiser view.
        if (!item.description.isNullOrBlank() && holder.view.context.resources.getBoolean(R.bool.search_item_includeDescription)) {
            holder.description.setVisible()
            holder.description.text = item.description
        } else {
            holder.description.hide()
        }
        // Give-away items show a fixed localized label instead of the formatted price.
        holder.price.text =  if (item.isBapC2cGiveAway) {
             holder.view.context.getString(R.string.item_giveaway_price)
         } else {
             item.priceFormatted
        }
        val resources = holder.view.context.resources
        val iconSize = holder.view.context.resources.getDimensionPixelSize(R.dimen.fontsize_timeAndLocation)
        // The pin icon is rebuilt and tinted on every bind, and it is attached even when the
        // location view stays hidden.
        val drawable = TintedSvgDrawable(resources, R.raw.icon_pin_results, -1, iconSize)
        drawable.applyTintList(ColorStateList.valueOf(DimensionUtils.getColor(R.color.search_item_location_and_timenormal, holder.view.context)))
        holder.location.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        if ("" != item.postcode) {
            val postCode = item.postcode
            holder.location.setVisible()
            holder.location.text = postCode
        } else {
            holder.location.hide()
        }
        setAdvertiserInfo(holder, item)
        // The status id picks the badge, and every branch sets the visibility of both adStatus and
        // the renew container. Unknown or null ids hide both.
        when (item.advertStatus?.id) {
            "expired" -> {
                holder.adStatus.setVisible()
                holder.renewExpiredAdContainer.hide()
                item.advertStatus?.description?.let { setAdvertStatusBackground(holder.adStatus, it) }
                // The renew offer appears only when the summary has a replacement URI; only its
                // texts are set here.
                if (!summary.replaceExpiredAdURI.isNullOrEmpty()) {
                    holder.renewExpiredAdContainer.setVisible()
                    //just set the text here
                    val btnFav: TextView = holder.renewExpiredAdContainer.findViewById<TextView>(id.favorites_renew_expired_ad_btn)
                    btnFav.text = holder.view.context.getString(R.string.ad_status_add_to_fav)
                    val txtFav: TextView = holder.renewExpiredAdContainer.findViewById<TextView>(id.favorites_renew_expired_ad_title)
                    txtFav.text = holder.view.context.getString(R.string.ad_status_republished);
                }
            }
            "deactivated", "reserved", "passive", "sold" -> {
                // These statuses show the server's description as the badge but never the renew
                // offer.
                holder.adStatus.setVisible()
                holder.renewExpiredAdContainer.hide()
                item.advertStatus?.description?.let { setAdvertStatusBackground(holder.adStatus, it) }
            }
            "deleted" -> {
                // Deleted ads show no badge unless a replacement URI exists. In that case they are
                // shown as expired, using the local expired string instead of the server
                // description, together with the renew offer.
                holder.adStatus.hide()
                holder.renewExpiredAdContainer.hide()
                if (!summary.replaceExpiredAdURI.isNullOrEmpty()) {
                    holder.adStatus.setVisible()
                    setAdvertStatusBackground(holder.adStatus, holder.view.context.getString(R.string.ad_status_expired))
                    holder.renewExpiredAdContainer.setVisible()
                    //just set the text here
                    val btnFav: TextView = holder.renewExpiredAdContainer.findViewById<TextView>(id.favorites_renew_expired_ad_btn)
                    btnFav.text = holder.view.context.getString(R.string.ad_status_add_to_fav)
                    val txtFav: TextView = holder.renewExpiredAdContainer.findViewById<TextView>(id.favorites_renew_expired_ad_title)
                    txtFav.text = holder.view.context.getString(R.string.ad_status_republished);
                }
            }
            else -> {
                holder.renewExpiredAdContainer.hide()
                holder.adStatus.hide()
            }
        }
    }

    /**
     * Counterpart of bindPlainAttributes for verticals 2 and 3: bold attributes and the notbap
     * title line limit and text size, with the same time logic.
     */
    private fun bindBoldAttributes(holder: FavoriteViewHolder, item: AdvertSummaryIadItem) {
        holder.title.maxLines = holder.view.context.resources.getInteger(R.integer.search_list_title_maxLines_notbap)
        val textSize = holder.view.context.resources.getDimensionPixelSize(R.dimen.search_list_fontsize_attributes_notbap).toFloat()
        holder.attribute1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        holder.attribute2.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        holder.attribute1.setTypeface(null, Typeface.BOLD)
        holder.attribute2.setTypeface(null, Typeface.BOLD)
        if (item.hasTime()) {
            holder.time.setVisible()
            val elapsed = System.currentTimeMillis() - offsetSystemMillisAndCalendar - item.time
            if (0L > elapsed || ONE_HOUR <= elapsed) {
                holder.time.setTextColor(DimensionUtils.getColor(R.color.search_item_location_and_timenormal, holder.view.context))
            } else {
                holder.time.setTextColor(DimensionUtils.getColor(R.color.search_item_company_and_timerecent, holder.view.context))
            }
            holder.time.text = formatRelativeTime(item.time, elapsed)
        }
    }

    /**
     * Integer division truncates, so 119 minutes converted to hours gives 1.
     */
    private fun toUnits(timeStamp: Long, unit: Long) = (timeStamp / unit).toInt()

    /**
     * Takes the first matching threshold in order. Examples: elapsed of -3 min gives "jetzt"
     * (anything from -5 to under 2 minutes does); 45 min gives "vor 45 min"; 5 h 50 min gives "vor
     * 5 h"; 30 h gives "vor 1 Tag"; 3.5 days gives "vor 3 Tagen". At 8 days or more, or more than
     * 5 minutes in the future, the date is shown instead.
     */
    private fun formatRelativeTime(timeStamp: Long, elapsed: Long): String {
        return when {
            elapsed < -FIVE_MINUTES -> dateFormat.format(Date(timeStamp))
            elapsed < TWO_MINUTES -> "jetzt"
            elapsed < ONE_HOUR -> "vor " + toUnits(elapsed, ONE_MINUTE) + " min"
            elapsed < ONE_DAY -> "vor " + toUnits(elapsed, ONE_HOUR) + " h"
            elapsed < TWO_DAYS -> "vor 1 Tag"
            elapsed < EIGHT_DAYS -> "vor " + toUnits(elapsed, ONE_DAY) + " Tagen"
            else -> dateFormat.format(Date(timeStamp))
        }
    }

    /**
     * Capitalizes the text and draws it on a rounded rectangle with 10dp corners in the
     * wh_elephant colour, padded 10dp horizontally and 2dp vertically.
     */
    private fun setAdvertStatusBackground(view: TextView, text: String){
        view.text = text.capitalize()
        view.background = ShapeFactory.createGradientDrawable(RectangleShapeBuilder().apply {
            cornerRadius = DimensionUtils.dpToPx(view, 10f)
            color = DimensionUtils.getColor(R.color.wh_elephant, view)
        })
        view.setPadding(
            DimensionUtils.dpToPx(view, 10), DimensionUtils.dpToPx(view, 2),
            DimensionUtils.dpToPx(view, 10), DimensionUtils.dpToPx(view, 2))
    }

    /**
     * Sets the advertiser label on both the phone and tablet text views, then shows exactly one of
     * them according to the includeDescription resource. The tablet variant also shows its
     * separator.
     */
    private fun setAdvertiserInfo(holder: FavoriteViewHolder, item: AdvertSummaryIadItem) {
        // With no label the phone and tablet labels and the separator are hidden before returning.
        if (item.advertiserInfo?.label.isNullOrBlank()) {
            holder.advertiserPhone.hide()
            holder.advertiserTablet.hide()
            holder.advertiserSeparatorTablet.hide()
            return
        }

        holder.advertiserPhone.text = item.advertiserInfo?.label ?: ""
        holder.advertiserTablet.text = item.advertiserInfo?.label ?: ""

        // Icons are cleared first so a recycled row does not keep a previous advertiser's icon
        // while the SVG loads asynchronously. The load callback puts the same tinted drawable on
        // both views and returns true.
        holder.advertiserPhone.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        holder.advertiserTablet.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        item.advertiserInfo?.iconSVG?.let {
            if (it.isNotEmpty()) {
                SVGGlide.loadWithContext(holder.view.context, it, { svg ->
                    val iconSize = holder.view.context.resources.getDimensionPixelSize(R.dimen.search_list_fontsize_advertiserinfo)
                    val drawable = TintedSvgDrawable(holder.view.context.resources, svg, -1, iconSize)
                    holder.advertiserPhone.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                    holder.advertiserTablet.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                    true
                }, null)
            }
        }

        if (holder.view.context.resources.getBoolean(R.bool.search_item_includeDescription)) {
            holder.advertiserPhone.hide()
            holder.advertiserTablet.setVisible()
            holder.advertiserSeparatorTablet.setVisible()
        } else {
            holder.advertiserPhone.setVisible()
            holder.advertiserTablet.hide()
            holder.advertiserSeparatorTablet.hide()
        }
    }

    /**
     * Hides both attributes and the separator, then shows each attribute that is non-null. The
     * separator follows only the second attribute, so with attrOne null and attrTwo set, the
     * separator still appears.
     */
    private fun bindAttributes(holder: FavoriteViewHolder, attrOne: String?, attrTwo: String?) {
        holder.attribute1.hide()
        holder.attribute2.hide()
        holder.attributeSeparator.hide()
        if (attrOne != null) {
            holder.attribute1.setVisible()
            holder.attribute1.text = attrOne
        }
        if (attrTwo != null) {
            holder.attributeSeparator.setVisible()
            holder.attribute2.setVisible()
            holder.attribute2.text = attrTwo
        }
    }

    /**
     * Attributes are bound before the vertical-specific styling so that bindPlainAttributes or
     * bindBoldAttributes can restyle views that are already filled; verticals other than 5, 2 and
     * 3 keep whatever size and typeface the recycled view had, and their time view stays hidden.
     */
    override fun bind(vh: FavoriteViewHolder) {
        // Only the first two teaser attributes are used, converted with toString. A missing list
        // or index yields null and leaves that attribute hidden.
        bindAttributes(vh, summary.teaserAttributes?.getOrNull(0)?.toString(), summary.teaserAttributes?.getOrNull(1)?.toString())
        bindContent(vh, summary)
        // The time view is hidden first and only shown again for items that have a time.
        vh.time.hide()
        when (summary.verticalId) {
            5 -> bindPlainAttributes(vh, summary)
            2, 3 -> bindBoldAttributes(vh, summary)
        }
        // A missing status counts as inactive, which disables the row.
        val isActive = summary.advertStatus?.isActive() ?: false
        // Enables or disables the whole transform subtree in one call.
        setEnabledRecursive(vh.transform, isActive)
        // The thumbnail URL variant depends on the wifi check, which reads settingsDataStore.
        val thumbnailUrl = summary.getThumbnailUrl(ComposeNodeUtils.isOnStrongUnmeteredWifi(settingsDataStore, vh.context))

        // The placeholder is chosen from the vertical and ad type of the summary.
        ImageViewWithSkeleton.loadImage(vh.picture, thumbnailUrl, null, AdPlaceholders.getPlaceholderRes(summary.verticalId, summary.adTypeId, false, false), null, 24)
        vh.picture.setEnabled(isActive);
        // The picture and its inner SVG view get their state set separately from the recursive
        // call above.
        vh.picture.svgImageView.setDisabledState(!isActive)
    }

    /**
     * Binds the state that can change while the summary stays the same: swipe setup,
     * bulk-selection mode, the active-until and price-alarm badges and the wiggle.
     */
    override fun bindAlways(vh: FavoriteViewHolder) {
        vh.coordinatorLayout.configureSwipe()
        // Without a listener, the swipe layout is configured but its listener, id and enabled flag
        // are left as they were. The swipe id is the folder item id as text, and swiping is
        // disabled in bulk mode.
        swipeToDeleteListener?.let {
            vh.coordinatorLayout.swipeToDeleteListener = it
            vh.coordinatorLayout.swipeId = summary.folderItemId.toString()
            vh.coordinatorLayout.foregroundView.setSwipeToDeleteEnabled(!isBulkChangeMode)
        }
        // In bulk mode the checkbox mirrors isSelectedForBulkChange from the base class and the
        // renew button and title are disabled; outside bulk mode both are enabled again.
        if (isBulkChangeMode) {
            vh.bulkSelectCheckBox.isChecked = isSelectedForBulkChange
            vh.bulkSelectBackground.setVisible()

            val btnRenew: TextView = vh.renewExpiredAdContainer.findViewById<TextView>(id.favorites_renew_expired_ad_btn)
            btnRenew.isEnabled = false

            val btnText: TextView = vh.renewExpiredAdContainer.findViewById<TextView>(id.favorites_renew_expired_ad_title)
            btnText.isEnabled = false

        } else {
            vh.bulkSelectBackground.hide()

            val btnRenew: TextView = vh.renewExpiredAdContainer.findViewById<TextView>(id.favorites_renew_expired_ad_btn)
            btnRenew.isEnabled = true

            val btnText: TextView = vh.renewExpiredAdContainer.findViewById<TextView>(id.favorites_renew_expired_ad_title)
            btnText.isEnabled = true
        }
        // The active-until badge is hidden first and shown only for status "active" with non-null
        // text, on a 10dp rounded wh_petrol background.
        vh.activeUntil.hide()
        if ("active" == summary.advertStatus?.id) {
            val activeUntilText = summary.activeUntil
            if (activeUntilText != null) {
                vh.activeUntil.background = ShapeFactory.createGradientDrawable(RectangleShapeBuilder().apply {
                    cornerRadius = DimensionUtils.dpToPx(vh.context, 10f)
                    color = DimensionUtils.getColor(R.color.wh_petrol, vh.context)
                })
                val activeUntilTextView = vh.activeUntil.findViewById<TextView>(id.searchlist_listitem_active_until_text)
                activeUntilTextView.text = activeUntilText
                vh.activeUntil.setVisible()
            }
        }
        // The price alarm needs an active status and a known old price, and the old price is drawn
        // struck through.
        vh.priceAlarm.hide()
        vh.oldPrice.hide()
        if ("active" == summary.advertStatus?.id && summary.oldPrice != null) {
            vh.priceAlarm.setVisible()
            // When the active-until badge is also visible, the price alarm gets a 2dp top margin.
            if (vh.activeUntil.isVisible) {
                val params = vh.priceAlarm.layoutParams as RelativeLayout.LayoutParams
                params.topMargin = DimensionUtils.dpToPx(vh.context, 2)
                vh.priceAlarm.layoutParams = params
            }
            vh.priceAlarm.background = ShapeFactory.createGradientDrawable(RectangleShapeBuilder().apply {
                cornerRadius = DimensionUtils.dpToPx(vh.context, 10f)
                color = DimensionUtils.getColor(R.color.wh_petrol, vh.context)
            })
            val pricealarmTextView = vh.priceAlarm.findViewById<TextView>(id.searchlist_listitem_pricealarm_text)
            pricealarmTextView.text = vh.context.getString(R.string.pricealarm_label)

            vh.oldPrice.setVisible()
            vh.oldPrice.text = summary.oldPrice
            // OR-ing the flag keeps the other paint flags, so repeated binds leave the paint
            // unchanged.
            vh.oldPrice.paintFlags = vh.oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        if(doWiggle){
            vh.coordinatorLayout.animateBack()
            doWiggle = false;
        }
    }

    /**
     * All times are in milliseconds: ONE_MINUTE is 60,000, ONE_HOUR 3,600,000 and ONE_DAY
     * 86,400,000.
     */
    companion object {
        private const val serialVersionUID = 127822325929390653L
        const val ONE_MINUTE = (60 * 1000).toLong()
        const val FIVE_MINUTES = 5 * ONE_MINUTE
        const val TWO_MINUTES = 2 * ONE_MINUTE
        const val ONE_HOUR = 60 * ONE_MINUTE
        const val ONE_DAY = 24 * ONE_HOUR
        const val TWO_DAYS = 2 * ONE_DAY
        const val EIGHT_DAYS = 8 * ONE_DAY
        /**
         * One formatter is shared by all items. Its pattern gives the day and month with trailing
         * dots, such as 07.03., in the default locale and time zone.
         */
        val dateFormat = SimpleDateFormat("dd.MM.")
    }
}
