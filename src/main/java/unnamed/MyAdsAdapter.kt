/*
 * Paged RecyclerView adapter for the user's own ad listings. getItemViewType maps each
 * ListingState to a layout id, onCreateViewHolder inflates that layout into a matching holder, and
 * onBindViewHolder fills ad cards from the ad's status, attributes and price. selectionMode and
 * selectedAds are shared with the owning screen and read on every bind, so a change shows only
 * after the items are rebound. Clicks go back to myAdsScreen.onAdActionClicked with the item, the
 * clicked view id and the bound position, and imageConfig feeds the network check that picks the
 * thumbnail URL.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.customviews.widgets.ImageViewWithSkeleton
import at.syrodor.models.common.AdStatus
import at.syrodor.myads.MyAdsScreen
import at.syrodor.myads.MyAdsUpsellingInfoWidget
import at.syrodor.myads.buildItemActions
import androidx.recyclerview.widget.DiffUtil
import java.text.SimpleDateFormat
import java.util.Objects

class MyAdsAdapter(
    var selectionMode: Boolean,
    val selectedAds: ArrayList<MyAdsScreen.BulkChangeModel>,
    val myAdsScreen: MyAdsScreen,
    val imageConfig: DataStore<Preferences>,
) : PagingDataAdapter<ListingState, RecyclerView.ViewHolder>(
    // The shared callback compares any items; the adapter's are ListingStates.
    ItemDiffCallback.SECOND_CALLBACK as DiffUtil.ItemCallback<ListingState>
) {

    /**
     * The layout resource id doubles as the view type, so onCreateViewHolder can switch on the
     * same ids; a null placeholder item or any other state gets the loading indicator.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when(item) {
            is MyAdsAdvertItem -> R.layout.myads_listitem_card
            is AdvertHeaderItem -> R.layout.listitem_advert_header;
            else -> R.layout.item_loading_indicator
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val adItem = getItem(position)

        when (holder) {
            is MyAdsViewHolder -> {
                // A null placeholder item leaves the card unbound.
                if (adItem == null) {
                    return
                }

                // The whole item and each clickable child view report their own id to the screen.
                holder.itemView.setOnClickListener { view -> myAdsScreen.onAdActionClicked(adItem, view.id, position) }

                // Ids missing from the layout are skipped; each listener captures the position
                // from bind time.
                for (id in holder.clickableIds) {
                    holder.itemView.findViewById<View>(id)?.let { view ->
                        view.setOnClickListener { clicked -> myAdsScreen.onAdActionClicked(adItem, clicked.id, position) }
                    }
                }

                // This holder type is only created for myads_listitem_card, which getItemViewType
                // returns only for MyAdsAdvertItem, so the cast matches the item.
                adItem as MyAdsAdvertItem
                val adDetail = adItem.adDetail
                // The ad counts as selected when any entry in selectedAds carries its id.
                val isSelected = selectedAds.any { it.adId == adDetail.id }
                val isSelectionMode: Boolean = this@MyAdsAdapter.selectionMode
                val actionsLayout = holder.actionsLayout
                val selectionBox = holder.selectionBox
                val statusView = holder.statusView
                val durationRow = holder.durationRow
                val featureRow = holder.featureRow
                val priceLayout = holder.priceLayout
                val primaryButton = holder.primaryButton
                val iconButton = holder.iconButton
                val imageView = holder.imageView
                val upsellWidget = holder.upsellWidget
                val rootView = holder.rootView
                val context = rootView.context
                val resources: Resources = rootView.resources
                // The title is whatever adDetail.toString() returns.
                holder.titleView.text = adDetail.toString()

                val statusTitleView = rootView.findViewById<TextView>(R.id.statusTitleView)
                val expiryView = rootView.findViewById<TextView>(R.id.expiryView)
                val statusView2 = rootView.findViewById<ImageView>(R.id.statusView)
                val priceView = rootView.findViewById<TextView>(R.id.priceView)
                val priceTagImageView = rootView.findViewById<ImageView>(R.id.priceTagImageView)
                val durationView = rootView.findViewById<TextView>(R.id.durationView)
                val durationTagImageView = rootView.findViewById<ImageView>(R.id.durationTagImageView)
                val valueView = rootView.findViewById<TextView>(R.id.valueView)
                val statusSection = rootView.findViewById<LinearLayout>(R.id.statusSection)
                val statusRejectedSection = rootView.findViewById<LinearLayout>(R.id.statusRejectedSection)
                val statusRejectedReason = rootView.findViewById<TextView>(R.id.statusRejectedReason)
                val statusRejectedReasonLink = rootView.findViewById<TextView>(R.id.statusRejectedReasonLink)
                val adStatusId = adDetail.advertEditStatusActionsList?.statusId
                // Holders are recycled, so every tint, color and visibility that the status
                // branches below change is reset first; without this, a card could keep the expiry
                // line or gray colors of the ad bound before it.
                expiryView.visibility = View.GONE
                statusSection.visibility = View.VISIBLE
                statusRejectedSection.visibility = View.GONE
                statusView2.clearColorFilter()
                priceTagImageView.clearColorFilter()
                durationTagImageView.clearColorFilter()
                // The expiry line is never tinted, so it keeps the layout's text color.
                priceView.setTextColor(expiryView.textColors)
                durationView.setTextColor(expiryView.textColors)
                valueView.setTextColor(expiryView.textColors)
                // Status 50 gets the runs-out icon and one shared tint on the status icon, price,
                // duration and value views; a null status id skips every branch down to the
                // starting-soon look.
                if (adStatusId != null && adStatusId == 50) {
                    val colorRes = ViewUtils5.getColorRes(rootView, 2131100772)
                    statusTitleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_ad_runs_out, 0, 0, 0)
                    statusTitleView.setTextColor(ViewUtils5.getColorRes(rootView, R.color.colorPrimary5))
                    // A missing end date yields an empty string, which leaves the expiry line
                    // hidden below.
                    val endDateText = adDetail.endDate?.let {
                        // An end date that does not parse counts as missing.
                        runCatching { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(it) }.getOrNull()
                            ?.let { date -> SimpleDateFormat("dd.MM.").format(date) }
                    } ?: ""
                    if (GeneralUtils.isNotNullOrEmpty(endDateText)) {
                        expiryView.visibility = View.VISIBLE
                        // The expiry line is the localized prefix, a space and the end date as day
                        // and month, formatted in the device's default time zone.
                        expiryView.text = "${resources.getString(R.string.masteradan_adrunsout_until)} $endDateText"
                    }
                    statusView2.setColorFilter(colorRes)
                    priceView.setTextColor(colorRes)
                    priceTagImageView.setColorFilter(colorRes)
                    durationView.setTextColor(colorRes)
                    durationTagImageView.setColorFilter(colorRes)
                    valueView.setTextColor(colorRes)
                } else if ((adStatusId != null && (AdStatus.AD_STATUS_HARD_REJECTED.contains(adStatusId) ||
                            AdStatus.AD_STATUS_SOFT_REJECTED.contains(adStatusId)))
                ) {
                    // Hard or soft rejected ids swap the normal status section for the rejected
                    // one and clear the title icon; the price and duration colors keep their reset
                    // defaults.
                    statusTitleView.setCompoundDrawables(null, null, null, null)
                    statusTitleView.setTextColor(ViewUtils5.getColorRes(rootView, R.color.colorRejected5));
                    statusSection.visibility = View.GONE
                    statusRejectedSection.visibility = View.VISIBLE
                    val rejectedReason: String? = adDetail.advertStatus?.rejectReason?.description
                    // The reason and link views are each made visible only when their text is
                    // non-null.
                    statusRejectedReason.setVisible(rejectedReason != null)
                    statusRejectedReason.text = rejectedReason
                    val rejectedLinkText: String? = adDetail.advertStatus?.rejectReason?.linkText
                    statusRejectedReasonLink.setVisible(rejectedLinkText != null)
                    statusRejectedReasonLink.text = rejectedLinkText
                } else if ((adStatusId != null && AdStatus.AD_STATUS_EXPIRED.contains(adStatusId))
                    || (adStatusId != null && adStatusId == 120)
                ) {
                    // Ids in AD_STATUS_EXPIRED, and id 120, take the gray expired look on the
                    // title and on every tinted view.
                    val grayColor = ViewUtils5.getColorRes(
                        rootView,
                        R.color.textColorReverted5
                    )
                    statusTitleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_ad_expired, 0, 0, 0)
                    statusTitleView.setTextColor(grayColor)
                    statusView2.setColorFilter(grayColor)
                    priceView.setTextColor(grayColor)
                    priceTagImageView.setColorFilter(grayColor)
                    durationView.setTextColor(grayColor)
                    durationTagImageView.setColorFilter(grayColor)
                    valueView.setTextColor(grayColor)
                } else {
                    // Any other status, including a null id, gets the starting-soon icon and
                    // color, with the default tints set above.
                    statusTitleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_ad_starting_soon, 0, 0, 0)
                    statusTitleView.setTextColor(ViewUtils5.getColorRes(rootView, R.color.datetimepicker_userInteractionColorActivatedStyle5))
                }
                val content: String? = adDetail.advertEditStatusActionsList?.statusName
                // A null status name clears the title text.
                statusTitleView.text = content

                //region Feature Rows
                GeneralUtils.parseIntOrNull(adDetail.getAttributeValue("SEEN_BY_USER_FOLDER_MEMBERS"))?.let {
                    if (it > 0) {
                        holder.subtitleView.text = ViewUtils5.getStringWithArgs(
                            rootView,
                            R.string.myads_watchlist_users_text, it
                        )
                        priceLayout.setVisible(true)
                    } else {
                        priceLayout.hide()
                    }
                } ?: run {
                    priceLayout.hide()
                }

                GeneralUtils.parseIntOrNull(adDetail.getAttributeValue("PAGEVIEWS"))?.let {
                    if (it > 0) {
                        holder.priceView.text =
                            ViewUtils5.getQuantityStringWithArgs(rootView, R.plurals.myads_pageviews_last7d, it, it)
                        featureRow.setVisible(true)
                    } else {
                        featureRow.hide()
                    }
                } ?: run {
                    featureRow.hide()
                }

                GeneralUtils.parseIntOrNull(adDetail.getAttributeValue("SENT_ALERTS"))?.let {
                    if (it > 0) {
                        // The alerts count writes durationView and toggles durationRow.
                        holder.durationView.text =
                            ViewUtils5.getStringWithArgs(rootView, R.string.myads_alerts_amount_sent, it)
                        durationRow.setVisible(true)
                    } else {
                        durationRow.hide()
                    }
                } ?: run {
                    durationRow.hide()
                }
                //endregion

                if (adDetail.attributes?.isFreeAd() == true) {
                    statusView.setVisible(true)
                } else {
                    statusView.hide()
                }

                // Reserved only when the status id is exactly "reserved"; a null status counts as
                // not reserved.
                val isReserved = (adDetail.advertStatus?.id == "reserved")
                val reservedView = holder.reservedView
                if (isReserved) {
                    reservedView.setVisible(true)
                } else {
                    reservedView.hide()
                }

                val contextLinkList = adDetail.advertEditStatusActionsList?.contextLinkList
                // A context link "6" wins over every status below: controls and image are disabled
                // and the upsell widget shows the EXPIRED mode.
                if (contextLinkList?.getContext("6") != null) {
                    holder.setControlsEnabled(false)
                    upsellWidget.setVisible(true)
                    imageView.isEnabled = false
                    upsellWidget.mode = MyAdsUpsellingInfoWidget.Mode.EXPIRED
                } else {
                    val isHardRejected = (adDetail.advertStatus?.isHardRejected == true)
                    val isSoftRejected = (adDetail.advertStatus?.isSoftRejected == true)

                    // This branch reads the advertStatus flags, not the AdStatus id lists used for
                    // the title colors above, so the two can pick different looks for the same ad.
                    // The widget is hidden first and shown again only for a soft-rejected ad that
                    // offers an editRejectedAd link.
                    if ((adDetail.advertEditStatusActionsList?.statusId == 120)
                        || isHardRejected || isSoftRejected
                    ) {
                        // expired, hard- or soft-rejected
                        holder.setControlsEnabled(false)
                        upsellWidget.hide()
                        imageView.isEnabled = false

                        adDetail.advertStatus?.let { advertStatus ->
                            if (advertStatus.isSoftRejected && (contextLinkList?.getUri("editRejectedAd") != null)) {
                                upsellWidget.visibility = View.VISIBLE
                                upsellWidget.mode = MyAdsUpsellingInfoWidget.Mode.EDIT_SOFT_REJECTED_AD
                            }
                        }
                    } else if (adDetail.advertEditStatusActionsList?.statusId == 50) {
                        // Active ads (status 50) get ACTIVE mode when an upsellingsActiveAd
                        // context link exists, otherwise ACTIVE_BUNDLE.
                        holder.setControlsEnabled(true)
                        upsellWidget.setVisible(true)
                        imageView.isEnabled = true
                        upsellWidget.mode = contextLinkList?.getContext("upsellingsActiveAd")?.let {
                            MyAdsUpsellingInfoWidget.Mode.ACTIVE
                        } ?: MyAdsUpsellingInfoWidget.Mode.ACTIVE_BUNDLE
                    } else {
                        // Every remaining status keeps the controls enabled and hides the upsell
                        // widget.
                        holder.setControlsEnabled(true)
                        upsellWidget.hide()
                        imageView.isEnabled = true
                    }
                }

                // The auction button is shown only when carAuctionLink exists, with its
                // description as the label and the upsell widget's button background.
                val auctionButtonText: String = adDetail.carAuctionLink?.description ?: ""
                val isAuctionButtonVisible = (adDetail.carAuctionLink != null)
                holder.secondaryButton.background = upsellWidget.buttonBackground
                holder.secondaryButton.setVisible(isAuctionButtonVisible)
                holder.secondaryButton.text = auctionButtonText

                val isFlat: Boolean = adDetail.attributes?.isFlat() == true
                // The placeholder depends on vertical, ad type and the flat flag; the last
                // argument is always false here.
                val placeholderRes: Int = AdPlaceholders.getPlaceholderRes(
                    adDetail.verticalId,
                    adDetail.adTypeId,
                    isFlat,
                    false
                )

                // Mask 0x10: the omitted last argument keeps its default, the loading placeholder.
                ImageViewWithSkeleton.loadImage(
                    imageView,
                    adDetail.getThumbnailUrl(ComposeNodeUtils.isOnStrongUnmeteredWifi(imageConfig, context)),
                    null,
                    placeholderRes,
                    null,
                    0x10
                )
                // The price goes into nameView. The raw price is set first, then replaced by the
                // formatted one: a formatted value of "0" becomes the gratis string, and any other
                // value is shown after a euro sign and a space. The fallback hides the view for a
                // null price and otherwise shows it with whatever text was set above. Any
                // exception while formatting hides the price.
                val priceTextView = holder.nameView
                try {
                    adDetail.price?.let {
                        priceTextView.text = it
                        PriceFormatter.formatPrice(it)
                    }?.let { formatPrice ->
                        if (formatPrice.equals("0", ignoreCase = true)) {
                            priceTextView.text = resources.getString(R.string.gratis)
                        } else priceTextView.text = "€ $formatPrice"
                        priceTextView.setVisible(true)
                    } ?: run {
                        if (adDetail.price == null) priceTextView.hide() else priceTextView.setVisible(true)
                    }
                } catch (e: Exception) {
                    priceTextView.hide()
                }

                // In selection mode the checkbox mirrors isSelected, the actions row appears, the
                // icon button slides 500 pixels to the right and the upsell widget is disabled;
                // leaving selection mode slides the button back to 0.
                if (isSelectionMode) {
                    selectionBox.isChecked = isSelected
                    actionsLayout.setVisible(true)
                    iconButton.animate().translationX(500f)
                    upsellWidget.isEnabled = false
                } else {
                    actionsLayout.hide()
                    iconButton.animate().translationX(0f)
                    upsellWidget.isEnabled = true
                }

                // Selection and the icon button are enabled only when the ad has an action to offer.
                val isAllowed = !buildItemActions(adDetail).isNullOrEmpty()
                selectionBox.isEnabled = isAllowed
                iconButton.isEnabled = isAllowed

                // The primary button shows only for ad types 2 and 6, with a white ripple
                // background and a text color taken from a raw resource id.
                if (adDetail.adTypeId != 2 && adDetail.adTypeId != 6) {
                    primaryButton.hide()
                } else {
                    primaryButton.background = ViewUtils5.createRippleDrawable(rootView.context) {
                        ViewUtils5.getColorRes(holder.rootView.context, R.color.white)
                    }
                    primaryButton.setTextColor(rootView.context.getColor(2131100837))
                    primaryButton.visibility = View.VISIBLE
                }

                // The last view is shown or hidden by the item's shouldShowTenantProfilesButton
                // flag.
                holder.contentLayout.setVisible(adItem.shouldShowTenantProfilesButton)
            }
            is AdvertHeaderViewHolder -> {
                val vh = holder
                // A header holder is only created for AdvertHeaderItem, so this cast matches; the
                // subtitle is always hidden.
                val item = adItem as AdvertHeaderItem;
                ViewHelper.applyCustomTypeface(vh.titleView)
                vh.titleView.text = item.verticalName
                vh.subtitleView.setVisible(false)
            }
            else -> { /* nothing to do.*/ }
        }

    }

    /**
     * Each layout is inflated with no parent, so the layout root's own layout parameters are not
     * applied. requireNonNull throws if inflation returns null. Three layouts share
     * FallbackViewHolder, which onBindViewHolder leaves untouched.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == R.layout.myads_listitem_card) {
            MyAdsViewHolder(Objects.requireNonNull(
                View.inflate(
                    parent.context,
                    R.layout.myads_listitem_card,
                    null
                ))
            )
        } else if (viewType == R.layout.listitem_advert_header) {
            AdvertHeaderViewHolder(Objects.requireNonNull(
                View.inflate(
                    parent.context,
                    R.layout.listitem_advert_header,
                    null
                ))
            )
        } else if (viewType == R.layout.item_sim_vehicle_header) {
            FallbackViewHolder(Objects.requireNonNull(
                View.inflate(
                    parent.context,
                    R.layout.item_sim_vehicle_header,
                    null
                ))
            )
        } else if (viewType == R.layout.listitem_page) {
            FallbackViewHolder(Objects.requireNonNull(
                View.inflate(
                    parent.context,
                    R.layout.listitem_page,
                    null
                ))
            )
        } else if (viewType == R.layout.item_loading_indicator) {
            FallbackViewHolder(Objects.requireNonNull(
                View.inflate(
                    parent.context,
                    R.layout.item_loading_indicator,
                    null
                ))
            )
        } else {
            // Reached for any view type other than the five layout ids above.
            throw IllegalStateException("Unknown View Type")
        }

    }
}
