/*
 * Binds one ad's details to a row in the user's ad list. `bind` fills the row from `detail`:
 * title, status label and colours, favourite and page-view counts, badges, the enabled state of
 * the image and transform control, the image and the price. `bindAlways` switches the row between
 * normal and bulk-selection layout and enables the edit controls only when `EditActionProvider`
 * returns actions for this item. The status checks `isAdvertActive`, `isAdvertSold` and
 * `isAdvertReserved` decide which parts of the row are shown or enabled.
 */
package at.syrodor.model.ad

import android.content.res.Resources
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import at.syrodor.R
import at.syrodor.adapter.WhListItem
import at.syrodor.addetail.dto.AdDetail
import at.syrodor.addetail.dto.AdvertEditStatusActionsList
import at.syrodor.convenience.PriceFormatter
import at.syrodor.convenience.shapes.ShapeFactory
import at.syrodor.model.my.AdDetailInfoItem
import at.syrodor.my.myads.MyAdsUpsellingInfoWidget
import at.syrodor.whlog.LogCategory
import at.syrodor.whsvg.SvgImageView
import at.syrodor.widget.EllipsizingTextView
import at.syrodor.widget.ImageViewWithProgressBar

import lib.core.tagging.ViewIdTagger
import lib.core.logging.AppLogger
import lib.core.myads.actions.EditActionProvider
import lib.core.verticals.VerticalHelper
import lib.core.util.StringResources
import lib.core.util.UriUtils
import lib.core.util.ViewVisibility
import lib.core.util.DeviceUtils
import lib.core.util.StringUtils

import u.c.a.h_2

/**
 * Each row is keyed by `detail.id`, and `getId` returns the same value.
 */
class MyAdsAdvertItem(val detail: AdDetail) : WhListItem<MyAdsAdvertItemViewHolder>(2131493146) {

    /**
     * Set from outside and read only in `bindAlways`, where it chooses between the normal and the
     * bulk-selection layout.
     */
    var isBulkChange = false
    /**
     * The getter combines the stored flag with `shouldEnableEdit`, so an ad without edit actions
     * reads as unselected even after its checkbox stored true. Each read queries
     * `EditActionProvider`.
     */
    var isSelectedForBulkChange = false
        get() = field && shouldEnableEdit()

    override fun getId() = detail.id

    override fun bind(vh: MyAdsAdvertItemViewHolder) {

        try {
            // The row view's id comes from the ad id. An id that does not parse as an Int throws,
            // is logged, and leaves the view's previous id in place.
            vh.view.id = detail.id.toInt()
        } catch (e: NumberFormatException) {
            AppLogger.log(LogCategory.DEBUG, this, e, "Ad Id from Sellora cannot be converted to Int")
        }

        val res = vh.view.resources
        vh.view.findViewById<EllipsizingTextView>(R.id.myadsItemAdvertName).setText(detail.toString())
        setStatusTextAndDrawable(res, vh.view, detail)

        // A missing, non-numeric or zero count hides the favourites container. For example, "3"
        // shows "3x " followed by the label string.
        val nrOfFav: Int? = StringUtils.parseIntOrNull(detail.getAttributeValue("SEEN_BY_USER_FOLDER_MEMBERS"))
        if (nrOfFav != null && nrOfFav > 0) {
            vh.view.findViewById<TextView>(R.id.myadsItemAdvertNrOfFav).setText(nrOfFav.toString() + "x " + res.getString(2131821429))
            ViewVisibility.showView(vh.view.findViewById(R.id.myadsItemAdvertNrOfFavContainer))
        } else {
            ViewVisibility.goneView(vh.view.findViewById(R.id.myadsItemAdvertNrOfFavContainer))
        }

        // Any parsed value is shown, including 0. The quantity string picks its plural form from
        // the same count.
        val pageViews = StringUtils.parseIntOrNull(detail.getAttributeValue("PAGEVIEWS"))
        if (pageViews != null) {
            vh.view.findViewById<TextView>(R.id.myadsItemAdvertPageviews).setText(UriUtils.formatNumber(pageViews) + " " + res.getQuantityString(2131689485, pageViews))
            ViewVisibility.showView(vh.view.findViewById(R.id.myadsItemAdvertPageViewsContainer))
        } else {
            ViewVisibility.goneView(vh.view.findViewById(R.id.myadsItemAdvertPageViewsContainer))
        }

        if (VerticalHelper.isFreeMotorProduct(detail.productId.toString())) {
            ViewVisibility.showView(vh.view.findViewById(R.id.myadsItemAdvertFreeAdMotor))
        } else {
            ViewVisibility.goneView(vh.view.findViewById(R.id.myadsItemAdvertFreeAdMotor))
        }

        // The reserved badge gets a new rounded background on every bind, with the 10dp radius
        // converted to pixels.
        if (isAdvertReserved()) {
            ViewVisibility.showView(vh.view.findViewById(R.id.myadsItemAdvertReservedStatus))
            vh.view.findViewById<TextView>(R.id.myadsItemAdvertReservedStatus).background = ShapeFactory.buildGradientDrawable {
                cornerRadius(StringResources.dpToPx(10F))
                solidColor(StringResources.getColor(2131100764))
            }
        } else {
            ViewVisibility.goneView(vh.view.findViewById(R.id.myadsItemAdvertReservedStatus))
        }

        when {

            // The branches are checked in order, so an ad whose context list has context "6" takes
            // this branch even if it is also sold or active. It disables the image and transform
            // control and shows the widget in EXPIRED mode.
            detail.advertEditStatusActionsList.contextLinkList.getContext("6") != null -> {
                StringResources.setEnabledState(vh.view.findViewById(R.id.myadsItemAdvertTransform), false)
                ViewVisibility.showView(vh.view.findViewById(R.id.myadsItemAdvertUpsellingInfo))
                vh.view.findViewById<ImageViewWithProgressBar>(R.id.myadsItemAdvertImage).isEnabled = false
                vh.view.findViewById<MyAdsUpsellingInfoWidget>(R.id.myadsItemAdvertUpsellingInfo).setMode(MyAdsUpsellingInfoWidget.Mode.EXPIRED)
            }

            // Sold means status 120. It disables the same controls as the branch above, but hides
            // the upselling widget instead.
            isAdvertSold() -> {
                StringResources.setEnabledState(vh.view.findViewById(R.id.myadsItemAdvertTransform), false)
                ViewVisibility.goneView(vh.view.findViewById(R.id.myadsItemAdvertUpsellingInfo))
                vh.view.findViewById<ImageViewWithProgressBar>(R.id.myadsItemAdvertImage).isEnabled = false
            }

            // Active means the detail is an `AdDetailInfoItem` or has status 50. This is the only
            // branch besides context "6" that shows the upselling widget.
            isAdvertActive() -> {
                StringResources.setEnabledState(vh.view.findViewById(R.id.myadsItemAdvertTransform), true)
                ViewVisibility.showView(vh.view.findViewById(R.id.myadsItemAdvertUpsellingInfo))
                vh.view.findViewById<ImageViewWithProgressBar>(R.id.myadsItemAdvertImage).isEnabled = true
                vh.view.findViewById<MyAdsUpsellingInfoWidget>(R.id.myadsItemAdvertUpsellingInfo).setMode(MyAdsUpsellingInfoWidget.Mode.ACTIVE)
            }

            else -> {
                // Every other status keeps the controls enabled and hides the upselling widget.
                StringResources.setEnabledState(vh.view.findViewById(R.id.myadsItemAdvertTransform), true)
                ViewVisibility.goneView(vh.view.findViewById(R.id.myadsItemAdvertUpsellingInfo))
                vh.view.findViewById<ImageViewWithProgressBar>(R.id.myadsItemAdvertImage).isEnabled = true
            }
        }

        // A missing attribute gives false. Only a first value of exactly "true" selects the flat
        // variant of the placeholder.
        val projectFlat: Boolean = detail.getAttribute("PROPERTY_TYPE_FLAT")?.firstValue == "true"
        // Tablets load the large image and other devices the thumbnail. A missing URL is passed as
        // an empty string, so only the placeholder is shown.
        vh.view.findViewById<ImageViewWithProgressBar>(R.id.myadsItemAdvertImage).loadImage(getThumbnailUrl(DeviceUtils.isTablet(vh.context)), placeholderResId = VerticalHelper.getPlaceholderResId(detail.verticalId, detail.adTypeId, projectFlat))

        val tvPrice = vh.view.findViewById<TextView>(R.id.myadsItemAdvertPrice)
        try {
            // Any exception while formatting is caught below and hides the price view.
            var price: String? = detail.price
            if (price != null) {
                tvPrice.text = price
                price = PriceFormatter.Companion.formatPrice(price)
            }
            if (price != null) {
                // A formatted price of "0" shows a fixed string instead of an amount. Any other
                // value gets a euro prefix, for example "€ 1.200". A null price hides the view.
                if (price.equals("0", ignoreCase = true)) {
                    tvPrice.text = res.getString(2131821119)
                } else {
                    tvPrice.text = "€ $price"
                }
                ViewVisibility.showView(tvPrice)
            } else {
                ViewVisibility.goneView(tvPrice)
            }

        } catch (e: Exception) {
            ViewVisibility.goneView(tvPrice)
        }

    }

    /**
     * The status label is styled by `statusId`. Status 50 also shows the end date and recolours
     * the page-view and favourite icons and texts. Expired ids or 120 recolour the same views with
     * another colour. Status 80 and all other statuses only set the icon and text colour.
     */
    fun setStatusTextAndDrawable(res: Resources, view: View, adDetailWithType: AdDetail) {
        val tvStatus = view.findViewById<TextView>(R.id.myadsItemAdvertStatus)
        val tvStatusDuration = view.findViewById<TextView>(R.id.myadsItemAdvertStatusDuration)
        val ivPageViews = view.findViewById<SvgImageView>(R.id.myadsItemAdvertPageviewsSvg)
        val tvPageViews = view.findViewById<TextView>(R.id.myadsItemAdvertPageviews)
        val ivNrOfFav = view.findViewById<SvgImageView>(R.id.myadsItemAdvertNrOfFavSvg)
        val tvNrOfFav = view.findViewById<TextView>(R.id.myadsItemAdvertNrOfFav)
        val statusId = adDetailWithType.advertEditStatusActionsList.statusId
        // The duration view is hidden first, so only the status-50 branch makes it visible.
        tvStatusDuration.visibility = View.GONE
        when {

            statusId == 50 -> {
                val color = StringResources.getColor(2131100671)
                tvStatus.setCompoundDrawablesWithIntrinsicBounds(2131231114, 0, 0, 0)
                h_2.c(tvStatus, StringResources.getColor(2131100268))
                tvStatusDuration.visibility = View.VISIBLE
                val dateString = UriUtils.formatDate(adDetailWithType.endDate)
                // The date is appended only when the formatted string has text; otherwise the
                // duration text is not changed.
                if (StringUtils.hasText(dateString)) {
                    tvStatusDuration.text = res.getString(2131821753) + " " + dateString
                }
                ivPageViews.setSvgColor(color)
                h_2.c(tvPageViews, color)
                ivNrOfFav.setSvgColor(color)
                h_2.c(tvNrOfFav, color)
            }

            statusId == 80 -> tvStatus.setCompoundDrawablesWithIntrinsicBounds(2131231117, 0, 0, 0).also { tvStatus.setTextColor(StringResources.getColor(2131100271)) }

            // Sold ads (status 120) share this styling with the expired ids.
            AdvertEditStatusActionsList.expiredStatusIds().contains(statusId) || statusId == 120 -> {
                val color = StringResources.getColor(2131100269)
                tvStatus.setCompoundDrawablesWithIntrinsicBounds(2131231115, 0, 0, 0).also { tvStatus.setTextColor(color) }
                ivPageViews.setSvgColor(color)
                h_2.c(tvPageViews, color)
                ivNrOfFav.setSvgColor(color)
                h_2.c(tvNrOfFav, color)
            }

            else -> tvStatus.setCompoundDrawablesWithIntrinsicBounds(2131231116, 0, 0, 0).also { tvStatus.setTextColor(StringResources.getColor(2131100270)) }
        }
        // The name is set after the `when` statement, so it is written for every status.
        tvStatus.text = adDetailWithType.advertEditStatusActionsList.statusName
    }

    /**
     * Returns the large image URL for tablets and the thumbnail URL otherwise, and an empty string
     * when the chosen URL is null.
     */
    fun getThumbnailUrl(isTablet: Boolean): String {
        if (isTablet) {
            return detail.largeImageUrl ?: ""
        } else {
            return detail.thumbnailUrl ?: ""
        }
    }

    override fun bindAlways(vh: MyAdsAdvertItemViewHolder) {
        // The view is tagged with the ad id on every call.
        ViewIdTagger.tag(vh.view, detail.id)

        if (this.isBulkChange) {
            // The checkbox shows the getter's value, so ads without edit actions appear unchecked.
            vh.view.findViewById<CheckBox>(R.id.myadsItemAdvertBulkselect).isChecked = isSelectedForBulkChange
            ViewVisibility.showView(vh.view.findViewById(R.id.myadsItemAdvertBulkselectBackground))
            // In bulk mode the edit control slides 500px to the right, and it slides back to 0
            // when bulk mode ends.
            vh.view.findViewById<View>(R.id.myadsItemAdvertEdit).animate().translationX(500f)
            vh.view.findViewById<MyAdsUpsellingInfoWidget>(R.id.myadsItemAdvertUpsellingInfo).isEnabled = false
        } else {
            ViewVisibility.goneView(vh.view.findViewById(R.id.myadsItemAdvertBulkselectBackground))
            vh.view.findViewById<View>(R.id.myadsItemAdvertEdit).animate().translationX(0f)
            vh.view.findViewById<MyAdsUpsellingInfoWidget>(R.id.myadsItemAdvertUpsellingInfo).isEnabled = true
        }

        // Computed once and applied to both the checkbox and the edit control, so the two are
        // enabled or disabled together.
        val enableEdit = shouldEnableEdit()
        vh.view.findViewById<CheckBox>(R.id.myadsItemAdvertBulkselect).isEnabled = enableEdit
        vh.view.findViewById<View>(R.id.myadsItemAdvertEdit).isEnabled = enableEdit
    }


    /**
     * True only when edit actions are non-null and non-empty. This is used by the selection getter
     * and by `bindAlways`.
     */
    fun shouldEnableEdit(): Boolean {
        val selection = EditActionProvider.getEditActions(this)
        return selection != null && selection.isNotEmpty()
    }

    /**
     * An `AdDetailInfoItem` counts as active whatever its status id.
     */
    fun isAdvertActive(): Boolean {
        return if (detail is AdDetailInfoItem) true else detail.advertEditStatusActionsList.statusId == 50
    }

    fun isAdvertReserved(): Boolean {
        // A null `advertStatus` counts as not reserved.
        return detail.advertStatus?.id == "reserved"
    }

    fun isAdvertSold(): Boolean {
        return detail.advertEditStatusActionsList.statusId == 120
    }
}
