/*
 * Binds one advert row in a "my ads" list to its views, with field lookups done once when the
 * holder is built. Each call to bind restyles the whole row from the current AdvertItem. It sets
 * the status icon and colours, the statistic counters, the product and reserved flags, the
 * upselling widget mode, the thumbnail, the price, the selection-mode controls and the overview
 * button. The three text colours captured at construction let a later bind undo tints applied for
 * an earlier item, because the same holder is reused. bind also calls setContentEnabled to switch
 * the name, price and statistics block on or off together.
 */
package at.syrodor.myads.listitems

import android.annotation.SuppressLint
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.camera.core.impl.o_2
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.d_2
import androidx.recyclerview.widget.RecyclerView

import at.syrodor.R
import at.syrodor.convenience.platform.createRipple
import at.syrodor.convenience.platform.view.ViewGroupHelper
import at.syrodor.customviews.forms.buttons.FormsButton
import at.syrodor.customviews.forms.buttons.FormsButtonWithIcon
import at.syrodor.customviews.widgets.ImageViewWithSkeleton
import at.syrodor.models.common.AdStatus
import at.syrodor.myads.MyAdsHelper
import at.syrodor.myads.MyAdsUpsellingInfoWidget

import ad.DimensionUtils
import dateformat.DateFormatter
import helper.ViewHelper
import imagequality.ImageQualityProvider
import modules.ModuleBuilder
import priceformat.PriceFormatter
import shapes.rectangle

import com.google.android.play.core.assetpacks.w0_2

import kotlin.text.k_2

/**
 * Holds references to the row's child views, which bind overwrites on every call, so each branch
 * in bind must set every property it touches or an earlier item's state stays on screen.
 */
class MyAdsAdvertItemViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
    /* ************************** Core ************************** */
    val advertName: TextView = rootView.findViewById(R.id.myadsItemAdvertName)
    val favCount: TextView = rootView.findViewById(R.id.myadsItemAdvertNrOfFav)
    val favContainer: LinearLayout =
        rootView.findViewById(R.id.myadsItemAdvertNrOfFavContainer)
    val pageViews: TextView = rootView.findViewById(R.id.myadsItemAdvertPageViews)
    val pageViewsContainer: LinearLayout =
        rootView.findViewById(R.id.myadsItemAdvertPageViewsContainer)
    val sentAlertsContainer: LinearLayout =
        rootView.findViewById(R.id.myadsItemAdvertNrOfSentAlertsContainer)
    val sentAlerts: TextView = rootView.findViewById(R.id.myadsItemAdvertNrOfSentAlerts)
    val freeAdMotor: TextView = rootView.findViewById(R.id.myadsItemAdvertFreeAdMotor)
    val reservedStatus: TextView =
        rootView.findViewById(R.id.myadsItemAdvertReservedStatus)
    /**
     * Captured before any bind call recolours these views, so the fallback status branch can
     * restore the layout's own colours.
     */
    private val defaultPageViewsTextColor = pageViews.textColors
    private val defaultFavCountTextColor = favCount.textColors
    private val defaultSentAlertsTextColor = sentAlerts.textColors

    /* ************************** Upselling ************************** */
    val statisticsContainer: LinearLayout =
        rootView.findViewById(R.id.myadsItemAdvertStatisticsContainer)
    val upsellingInfo: MyAdsUpsellingInfoWidget =
        rootView.findViewById(R.id.myadsItemAdvertUpsellingInfo)

    /* ************************** Overview Button ************************** */
    val overviewButton: FormsButton = rootView.findViewById(R.id.myadsItemAdvertOverviewButton)

    /* ************************** Extended ************************** */
    val image: ImageViewWithSkeleton = rootView.findViewById(R.id.myadsItemAdvertImage)
    val price: TextView = rootView.findViewById(R.id.myadsItemAdvertPrice)

    /* ************************** Bulkselect ************************** */
    val bulkSelect: CheckBox = rootView.findViewById(R.id.myadsItemAdvertBulkselect)
    val editButton: FormsButtonWithIcon = rootView.findViewById(R.id.myadsItemAdvertEdit)
    val bulkSelectBackground: LinearLayout =
        rootView.findViewById(R.id.myadsItemAdvertBulkselectBackground)

    /* ************************** interactions ************************** */
    val buttonIds = arrayOf(
        R.id.myadsItemAdvertEdit,
        R.id.upsellinginfo_share,
        R.id.upsellinginfo_renew,
        R.id.upsellinginfo_upsellings,
        R.id.myadsItemAdvertBulkselect,
        R.id.myadsItemAdvertRejectReasonLink,
        R.id.upsellinginfo_edit_soft_rejected_ad,
        R.id.myadsItemAdvertOverviewButton
    )

    /**
     * Rebuilds the row in a fixed order: status styling, counters, flags, upselling mode, image,
     * price, then selection state. isSelected is only applied while isInSelectionMode is true, and
     * settingsDataStore only feeds the thumbnail quality choice.
     */
    @SuppressLint("SetTextI18n")
    fun bind(
        bulkSelectRow: MyAdsItem.AdvertItem,
        isSelected: Boolean,
        isInSelectionMode: Boolean,
        settingsDataStore: DataStore<Preferences>
    ) {
        val res = rootView.resources
        val advertRow = bulkSelectRow.adDetail

        //Advert Name
        advertName.text = advertRow.toString()

        //Advert Status Icon, Text and Duration
        val advertStatus = rootView.findViewById<TextView>(R.id.myadsItemAdvertStatus)
        val advertStatusDuration = rootView.findViewById<TextView>(R.id.myadsItemAdvertStatusDuration)
        // Duration starts in the GONE state on every bind, and only the statusId 50 branch sets it
        // back to VISIBLE, so a reused row never keeps an old end date.
        advertStatusDuration.visibility = View.GONE
        val pageViewsIcon = rootView.findViewById<ImageView>(R.id.myadsItemAdvertPageViewsIcon)
        // These locals look up the same ids as the pageViews, favCount and sentAlerts properties,
        // so they refer to the same views under other names.
        val pageViews = rootView.findViewById<TextView>(R.id.myadsItemAdvertPageViews)
        val favIcon = rootView.findViewById<ImageView>(R.id.myadsItemAdvertNrOfFavIcon)
        val savedTemp = rootView.findViewById<TextView>(R.id.myadsItemAdvertNrOfFav)
        val alertsIcon =
            rootView.findViewById<ImageView>(R.id.myadsItemAdvertNrOfSentAlertsIcon)
        val sentAlerts = rootView.findViewById<TextView>(R.id.myadsItemAdvertNrOfSentAlerts)
        val statisticsContainer: LinearLayout =
            rootView.findViewById(R.id.myadsItemAdvertStatisticsContainer)

        val rejectReasonContainer =
            rootView.findViewById<LinearLayout>(R.id.myadsItemAdvertRejectReasonContainer)
        val rejectReasonText =
            rootView.findViewById<TextView>(R.id.myadsItemAdvertRejectReasonDescription)
        val rejectReasonLink = rootView.findViewById<TextView>(R.id.myadsItemAdvertRejectReasonLink)

        // Null when the actions list is absent; a null id never matches 50, so such rows go on to
        // the set checks below.
        val statusID = advertRow.advertEditStatusActionsList?.statusId

        // Sets a baseline for both containers before branching; only the rejected branch applies
        // the opposite pair of calls.
        w0_2.b0(statisticsContainer)
        w0_2.V(rejectReasonContainer)

        // Branch order decides the styling: 50 is tested first, then the rejected sets, then the
        // expired set plus 120, and anything else gets the inactive look.
        if (statusID != null && statusID == 50) {
            val colorRes =
                DimensionUtils.getColor(R.color.search_item_attributes, rootView)
            advertStatus.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.my_ads_active,
                0,
                0,
                0
            )
            advertStatus.setTextColor(
                DimensionUtils.getColor(R.color.my_ads_status_active, rootView)
            )
            advertStatusDuration.visibility = View.VISIBLE
            //show adEndDate as advertStatusDuration
            val sdfSyrodor =
                DateFormatter.Companion.formatDate(advertRow.endDate)
            // The "until" text is written only when the formatted end date has text; otherwise
            // the duration text is cleared.
            if (DimensionUtils.hasText(sdfSyrodor)) {
                // For example, a formatted end date "31.01." gives the text "until 31.01." from
                // the until string, one space and the date.
                advertStatusDuration.text = res.getString(R.string.until) + " " + sdfSyrodor
            } else {
                advertStatusDuration.text = ""
            }

            //show statistics
            pageViewsIcon.setColorFilter(colorRes)
            pageViews.setTextColor(colorRes)
            favIcon.setColorFilter(colorRes)
            savedTemp.setTextColor(colorRes)
            alertsIcon.setColorFilter(colorRes)
            sentAlerts.setTextColor(colorRes)
        } else if (statusID in AdStatus.AD_STATUS_HARD_REJECTED ||
            statusID in AdStatus.AD_STATUS_SOFT_REJECTED
        ) {
            //display reject reason
            advertStatus.setCompoundDrawables(null, null, null, null)
            advertStatus.setTextColor(
                DimensionUtils.getColor(R.color.my_ads_status_invalid, rootView)
            )
            w0_2.V(statisticsContainer)
            w0_2.b0(rejectReasonContainer)
            val rejectReasonTextContent = advertRow.advertStatus?.rejectReason?.description
            // The view, GONE and a null check are passed together, and the text is assigned next
            // even when the description is null.
            w0_2.Z(
                rejectReasonText,
                View.GONE,
                rejectReasonTextContent != null
            )
            rejectReasonText.text = rejectReasonTextContent
            val rejectReasonLinkTextContent = advertRow.advertStatus?.rejectReason?.linkText
            w0_2.Z(
                rejectReasonLink,
                View.GONE,
                rejectReasonLinkTextContent != null
            )
            rejectReasonLink.text = rejectReasonLinkTextContent
        } else if (statusID in AdStatus.AD_STATUS_EXPIRED || statusID == 120) {
            // Expired ads tint the status text, the icons and the counters with one expired
            // colour.
            val colorRes =
                DimensionUtils.getColor(R.color.my_ads_status_expired, rootView)
            advertStatus.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.my_ads_expired,
                0,
                0,
                0
            )
            advertStatus.setTextColor(colorRes)
            pageViewsIcon.setColorFilter(colorRes)
            pageViews.setTextColor(colorRes)
            favIcon.setColorFilter(colorRes)
            savedTemp.setTextColor(colorRes)
            alertsIcon.setColorFilter(colorRes)
            sentAlerts.setTextColor(colorRes)
        } else {
            advertStatus.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.my_ads_inactive,
                0,
                0,
                0
            )
            advertStatus.setTextColor(
                DimensionUtils.getColor(R.color.my_ads_status_inactive, rootView)
            )
            // Clears the tints and restores the captured default colours, undoing any active or
            // expired colouring from a previous bind.
            pageViewsIcon.clearColorFilter()
            pageViews.setTextColor(defaultPageViewsTextColor)
            favIcon.clearColorFilter()
            savedTemp.setTextColor(defaultFavCountTextColor)
            alertsIcon.clearColorFilter()
            sentAlerts.setTextColor(defaultSentAlertsTextColor)
        }



        // Written after the branches, so the label always comes from statusName whatever branch
        // ran; a null name leaves the TextView empty.
        advertStatus.text = advertRow.advertEditStatusActionsList?.statusName

        //Advert Statistics
        //FAVS
        val favValue = DimensionUtils.parseIntOrNull(advertRow.getAttributeValue("SEEN_BY_USER_FOLDER_MEMBERS"))
        if (favValue != null && favValue > 0) {
            val label = DimensionUtils.formatString(rootView, R.string.myads_item_advert_fav, favValue)
            favCount.text = label
            w0_2.b0(favContainer)
        } else {
            w0_2.V(favContainer)
        }

        //PAGE VIEWS
        val pageVisits = DimensionUtils.parseIntOrNull(advertRow.getAttributeValue("PAGEVIEWS"))
        if (pageVisits != null && pageVisits > 0) {
            // pageVisits goes in twice: once as the quantity that picks the plural form, once as
            // the value inserted into the text.
            val label = DimensionUtils.getQuantityString(
                rootView,
                R.plurals.myads_item_advert_views,
                pageVisits,
                pageVisits
            )
            pageViews.text = label
            w0_2.b0(pageViewsContainer)
        } else {
            w0_2.V(pageViewsContainer)
        }

        //SENT ALERTS
        val sentAlertsVal =
            DimensionUtils.parseIntOrNull(advertRow.getAttributeValue("SENT_ALERTS"))
        if (sentAlertsVal != null && sentAlertsVal > 0) {
            val label =
                DimensionUtils.formatString(rootView, R.string.myads_item_advert_sent_alerts, sentAlertsVal)
            sentAlerts.text = label
            w0_2.b0(sentAlertsContainer)
        } else {
            w0_2.V(sentAlertsContainer)
        }


        // Kotlin string concatenation turns a null productId into "null", which matches none of
        // the four ids, so such ads get the else call.
        val productId = "" + advertRow.productId
        val isFreeAdMotor =
            "5226" == productId ||
                    "5231" == productId ||
                    "2443" == productId ||
                    "2441" == productId
        if (isFreeAdMotor) {
            w0_2.b0(freeAdMotor)
        } else {
            w0_2.V(freeAdMotor)
        }

        // True only for the exact id "reserved"; a null advertStatus gives null, which is not
        // equal, so it counts as not reserved.
        val reserved = advertRow.advertStatus?.id == "reserved"
        if (reserved) {
            w0_2.b0(reservedStatus)
        } else {
            w0_2.V(reservedStatus)
        }

        // Only the first matching branch runs, so context link "6" overrides the rejected and
        // status checks below it.
        if (advertRow.advertEditStatusActionsList?.contextLinkList?.getContext("6") != null) {
            // context link "6" present: shown as expired
            setContentEnabled(false)
            w0_2.b0(upsellingInfo)
            image.isEnabled = false
            upsellingInfo.setMode(MyAdsUpsellingInfoWidget.Mode.EXPIRED)
        } else if ((advertRow.advertEditStatusActionsList != null && advertRow.advertEditStatusActionsList?.statusId == 120)
            || (advertRow.advertStatus != null && advertRow.advertStatus?.isHardRejected == true)
            || (advertRow.advertStatus != null && advertRow.advertStatus?.isSoftRejected == true)
        ) {
            // Statuses 120 and hard or soft rejection disable the content and use the other
            // upselling call, with the soft-rejected exception handled below.
            setContentEnabled(false)
            w0_2.V(upsellingInfo)
            image.isEnabled = false

            //...but we need to display the editRejectedAd section for softRejected Ads
            if (advertRow.advertStatus != null && advertRow.advertStatus?.isSoftRejected == true) {
                // Without an editRejectedAd uri the widget keeps the state set above and no mode
                // is set for this bind.
                val editRejectedUri =
                    advertRow.advertEditStatusActionsList?.contextLinkList?.getUri(
                        "editRejectedAd"
                    )
                if (editRejectedUri != null) {
                    w0_2.b0(upsellingInfo)
                    upsellingInfo.setMode(MyAdsUpsellingInfoWidget.Mode.EDIT_SOFT_REJECTED_AD)
                }
            }
        } else if (advertRow.advertEditStatusActionsList != null && advertRow.advertEditStatusActionsList?.statusId == 50) {
            // Only statusId 50 reaches the ACTIVE mode, and only when context link "6" is absent.
            setContentEnabled(true)
            w0_2.b0(upsellingInfo)
            image.isEnabled = true
            upsellingInfo.setMode(MyAdsUpsellingInfoWidget.Mode.ACTIVE)
        } else {
            // The fallback re-enables content after a previous bind may have disabled it, and sets
            // no mode.
            setContentEnabled(true)
            w0_2.V(upsellingInfo)
            image.isEnabled = true
        }

        // image
        val layoutType = ModuleBuilder.getLayoutType(
            advertRow.verticalId,
            advertRow.adTypeId,
            advertRow.attributes?.isFlat() == true,
            false
        )
        // The image quality is read through the settings DataStore, so the thumbnail URL varies
        // with that preference.
        image.loadImage(
            advertRow.getThumbnailUrl(ImageQualityProvider.getImageQuality(rootView.context, settingsDataStore)),
            layoutType = layoutType
        )

        // Any exception while formatting the price sends the price view to the same call used when
        // no price exists.
        try {
            // The raw price is written first and then replaced once a cleaned value exists.
            advertRow.price?.let { price.text = it }
            val cleanPrice = advertRow.price?.let { PriceFormatter.Companion.cleanPrice(it) }
            cleanPrice?.let {
                // When this check on the cleaned value with "0" holds, the giveaway string is
                // shown instead of a number; otherwise a cleaned "1.200" becomes "€ 1.200".
                if (k_2.w0(it, "0", true)) {
                    price.text = res.getString(R.string.giveaway)
                } else {
                    price.text = "€ $it"
                }
                w0_2.b0(price)
            } ?: w0_2.V(price)
        } catch (e: Exception) {
            w0_2.V(price)
        }

        // edit button
        o_2.H(rootView, advertRow.id)

        // In selection mode the edit button is animated 500 pixels along X and the upselling
        // widget is disabled; leaving selection mode animates it back to 0.
        if (isInSelectionMode) {
            bulkSelect.isChecked = isSelected
            w0_2.b0(bulkSelectBackground)
            editButton.animate().translationX(500f)
            upsellingInfo.isEnabled = false
        } else {
            w0_2.V(bulkSelectBackground)
            editButton.animate().translationX(0f)
            upsellingInfo.isEnabled = true
        }

        // The checkbox and the edit button get their enabled state from this clickability check on
        // every bind, whatever the selection mode.
        val advertRowIsClickable = MyAdsHelper.isClickable(advertRow)
        val isEnabled = ViewHelper.isEnabled(advertRowIsClickable)
        bulkSelect.isEnabled = isEnabled
        editButton.isEnabled = isEnabled

        // Only ad types 2, 4 and 6 get the overview button; every other type takes the else call.
        val showOverviewSection = advertRow.adTypeId == 2 ||
                advertRow.adTypeId == 4 ||
                advertRow.adTypeId == 6
        if (showOverviewSection) {
            // The background is rebuilt on each bind from theme attributes: surface fill, primary
            // stroke and a 5 dp radius converted to pixels.
            overviewButton.setBackground(rootView.context.createRipple {
                shape = rectangle {
                    rippleColor = d_2.l(rootView.context)
                    fillColor = DimensionUtils.getColorFromAttr(
                        R.attr.colorSurface,
                        rootView.context
                    )
                    strokeColor =
                        DimensionUtils.getColorFromAttr(
                            R.attr.colorPrimary,
                            rootView.context
                        )
                    cornerRadius = DimensionUtils.dpToPx(rootView.context, 5f)
                }
            })
            overviewButton.setTextColor(
                DimensionUtils.resolveColor(
                    R.color.wh_cyanblue,
                    rootView.context
                )
            )
            w0_2.b0(overviewButton)
        } else {
            w0_2.V(overviewButton)
        }
    }

    /**
     * Switches the name, the price and every descendant of the statistics container together. bind
     * passes false for the first two upselling branches and true for the others.
     */
    fun setContentEnabled(enabled: Boolean) {
        advertName.isEnabled = enabled
        price.isEnabled = enabled
        ViewGroupHelper.setEnabledRecursively(statisticsContainer, enabled)
    }
}
