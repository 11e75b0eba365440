/*
 * Renders one favorite ad as a list row. bind fills the content views: attributes, title,
 * description, price, post code, published time, image, bottom action and mortgage button.
 * bindAlways applies the parts that depend on mode and state: swipe-to-delete, bulk-change
 * selection, the status label, the replace-ad prompt, the horizontal similar-ads carousel, the
 * active-until date and the old-price badges. Layout choices branch on verticalId (2, 3 and 5 are
 * special) and on the advert status id string. The flags doWiggle, isBulkChangeMode and isTagged
 * are read by bindAlways, which also clears doWiggle and sets isTagged. Tracking and link opening
 * cast the click listener to CommonFavoriteAdsScreen.
 */
package at.syrodor.favorites.screens.favoriteads.common.listitems

import android.graphics.Paint
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import at.syrodor.adapter_bulkchange.BulkChangeListItem
import at.syrodor.favorites.screens.favoriteads.common.CommonFavoriteAdsScreen
import at.syrodor.favorites.screens.favoriteads.common.views.SimilarAdWidgetItem
import at.syrodor.favorites.screens.favoriteads.common.views.SimilarAdWidgetLastItem
import at.syrodor.models.profile.favorites.entities.FavoriteAdEntity
import at.syrodor.models.profile.favorites.entities.FavoriteSimilarAdEntity
import at.syrodor.models.tracking.pulse.model.PulseWidgetItem
import at.syrodor.tracking.pulse.PulseTracker
import at.syrodor.tracking.pulse.constants.Source
import java.util.Locale
import at.syrodor.convenience.setDisabledState
import at.syrodor.customviews.widgets.ImageViewWithSkeleton
import unnamed.AdPlaceholders
import unnamed.ComposeNodeUtils
import unnamed.GeneralUtils
import unnamed.ListItemAdapter
import unnamed.SearchNavigator
import unnamed.SimilarAdsListViewWidgetClickListener
import unnamed.SpacingItemDecoration
import unnamed.SwipeToDeleteListener
import unnamed.TimestampFormatter
import unnamed.TintedSvgDrawable
import unnamed.ViewHelper
import unnamed.ViewUtils5
import unnamed.hide
import unnamed.setEnabledRecursive
import unnamed.setVisible

/**
 * Passes a layout resource id and the initial selection state to BulkChangeListItem.
 * settingsDataStore is used only in the Wi-Fi check whose result selects the image URL.
 */
class FavoriteAdCommonListItem(val favoriteAd: FavoriteAdEntity, private val swipeToDeleteListener: SwipeToDeleteListener?, private val similarAdsListViewWidgetClickListener: SimilarAdsListViewWidgetClickListener, private val settingsDataStore: DataStore<Preferences>, override var isSelectedForBulkChange: Boolean) : BulkChangeListItem<FavoriteAdCommonViewHolder>(2131558725, isSelectedForBulkChange) {
    /**
     * When true, the next bindAlways plays the swipe layout's animateBack once and then resets
     * this to false.
     */
    var doWiggle = false
    /**
     * Switches bindAlways between the checkbox view and the normal status and similar-ads views,
     * and disables swipe-to-delete while true.
     */
    var isBulkChangeMode = false

    /**
     * Limits the similar-ads impression to at most one per item instance; it becomes true after
     * the first doTracking call.
     */
    var isTagged = false

    override fun bind(viewHolder: FavoriteAdCommonViewHolder) {
        val mortgageButtonView = viewHolder.mortgageButtonView
        val bottomActionView = viewHolder.bottomActionView
        val listItemImageView = viewHolder.imageView
        val publishedView = viewHolder.publishedView
        val titleView = viewHolder.titleView
        val teaserAttributes = favoriteAd.teaserAttributes
        val verticalId = favoriteAd.verticalId
        val attributesView = viewHolder.attributesView
        // Hidden first, so an ad with null or empty teaser attributes shows nothing; it is shown
        // only when there is at least one attribute.
        attributesView.hide()
        if (teaserAttributes != null && teaserAttributes.isNotEmpty()) {
            attributesView.setVisibility(View.VISIBLE)
            var delimiter = " | "
            // Vertical 5 joins attributes with a comma, so attributes a and b render as "a, b"
            // instead of "a | b".
            if (verticalId == 5) {
                delimiter = ", "
            }
            attributesView.setText(teaserAttributes.map { it.toString() }.joinToString(delimiter))
        }
        val favoriteAdEntity = favoriteAd
        val priceAndGiveawayView = viewHolder.priceView
        val descriptionView = viewHolder.descriptionView
        val postCodeView = viewHolder.postCodeView
        titleView.setText(favoriteAdEntity.title)
        // Sets alpha 204 of 255 (about 80% opacity) on every bind, whatever the status.
        viewHolder.replaceAdLayout.background.alpha = RENEW_EXPIRED_AD_BACKGROUND_ALPHA
        val description = favoriteAdEntity.description
        // The description shows only when it is non-blank and the boolean resource is true, so
        // that resource can turn descriptions off for every ad.
        if (!(description == null || description.isBlank()) && viewHolder.itemView.context.getResources().getBoolean(2131034124)) {
            descriptionView.setVisible()
            descriptionView.setText(favoriteAdEntity.description)
        } else {
            descriptionView.hide()
        }
        ViewHelper.applyCustomTypeface(priceAndGiveawayView)
        // Giveaway ads show a fixed string in place of the formatted price.
        priceAndGiveawayView.setText(if (favoriteAdEntity.isBapC2cGiveAway)
            viewHolder.itemView.context.getString(2131952687) else favoriteAdEntity.priceFormatted)
        // Builds a tinted icon, sized by a dimension resource, and places it at the start of the
        // post-code text.
        val tintedSvgDrawable = TintedSvgDrawable(viewHolder.itemView.context.getResources(), 2131886149, -1, viewHolder.itemView.context.getResources().getDimensionPixelSize(2131165560))
        tintedSvgDrawable.applyTintList(ContextCompat.getColorStateList(viewHolder.itemView.context, 2131100775))
        postCodeView.setCompoundDrawablesWithIntrinsicBounds(tintedSvgDrawable, null, null, null)
        // Only an exactly empty post code counts as missing. INVISIBLE instead of GONE keeps the
        // view's space in the layout.
        if ("" != favoriteAdEntity.postCode) {
            val postCode = favoriteAdEntity.postCode
            postCodeView.setVisibility(View.VISIBLE)
            postCodeView.setText(postCode)
        } else {
            postCodeView.setVisibility(View.INVISIBLE)
        }
        // Verticals 2 and 3 get one title line limit, attribute size and custom typeface. Vertical
        // 5 gets another line limit, a normal-typeface attribute size and an optional published
        // time. Every other vertical only hides the published view.
        if (favoriteAd.verticalId != 2 && favoriteAd.verticalId != 3) {
            publishedView.hide()
            if (favoriteAd.verticalId == 5) {
                val favoriteAdEntity2 = favoriteAd
                titleView.setMaxLines(viewHolder.itemView.context.getResources().getInteger(2131427435))
                attributesView.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewHolder.itemView.context.getResources().getDimensionPixelSize(2131166629).toFloat())
                attributesView.setTypeface(null, Typeface.NORMAL)
                // publishedView is hidden above and shown here only when a published time
                // exists.
                if (favoriteAdEntity2.hasPublishedTime()) {
                    publishedView.setVisible()
                    // The colour and the text are both derived from the same published value.
                    TimestampFormatter.applyTimestampColor(favoriteAdEntity2.published, publishedView)
                    publishedView.setText(TimestampFormatter.formatTimestamp(favoriteAdEntity2.published))
                }
            }
        } else {
            titleView.setMaxLines(viewHolder.itemView.context.getResources().getInteger(2131427438))
            attributesView.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewHolder.itemView.context.getResources().getDimensionPixelSize(2131166630).toFloat())
            ViewHelper.applyCustomTypeface(attributesView)
            publishedView.hide()
        }
        val advertStatus = favoriteAd.advertStatus
        // A missing status counts as inactive, which disables the indicator, the image and the
        // bottom action.
        val isActive = advertStatus != null && advertStatus.isActive()
        setEnabledRecursive(viewHolder.activeIndicatorView, isActive)
        val imageViewWithSkeleton = viewHolder.imageView
        // The URL is null when the ad has no image list. The placeholder resource is chosen from
        // the vertical and ad type, and a missing adTypeId is passed as 0.
        val imageUrl = favoriteAd.advertImageList?.getImageUrl(ComposeNodeUtils.isOnStrongUnmeteredWifi(settingsDataStore, viewHolder.itemView.context))
        ImageViewWithSkeleton.loadImage(imageViewWithSkeleton, imageUrl, null, AdPlaceholders.getPlaceholderRes(favoriteAd.verticalId, favoriteAd.adTypeId ?: 0, false, false), null, 24)
        listItemImageView.setEnabled(isActive)
        listItemImageView.svgImageView.setDisabledState(!isActive)
        // The bottom action comes from a nullable lookup. It is visible for P2P-enabled ads and
        // enabled only for active ones.
        if (bottomActionView != null) {
            bottomActionView.setVisible(favoriteAd.isP2pEnabled)
        }
        if (bottomActionView != null) {
            bottomActionView.setEnabled(isActive)
        }
        // With a mortgage link, the button is shown, its text is set and its click is wired before
        // returning. Without one, the button is removed. This is the last step, so the early
        // return skips nothing else.
        if (favoriteAd.mortgageButtonLink != null) {
            mortgageButtonView?.setVisibility(View.VISIBLE)
            // The handler passes this item, and openMortgageLink reads the link again at click
            // time.
            mortgageButtonView?.setOnClickListener { openMortgageLink(this) }
            val mortgageButtonTextView = viewHolder.mortgageButtonTextView
            mortgageButtonTextView?.setText(favoriteAd.mortgageLinkButtonText)
            return
        }
        mortgageButtonView?.setVisibility(View.GONE)
    }

    /**
     * Each section here either hides its views first or sets them in every branch, so a reused
     * holder does not keep another ad's state.
     */
    override fun bindAlways(viewHolder: FavoriteAdCommonViewHolder) {
        val offerBadgeLayout: LinearLayout = viewHolder.offerBadgeLayout
        val regularBadgeLayout: LinearLayout = viewHolder.regularBadgeLayout
        val bulkChangeView = viewHolder.bulkChangeContainer
        val activeUntilLayout = viewHolder.activeUntilLayout
        val oldPriceView = viewHolder.oldPriceView
        val similarAdsWidget = viewHolder.similarAdsWidget
        val replaceAdLayout = viewHolder.replaceAdLayout
        val statusTextView: TextView = viewHolder.statusTextView
        val layout = viewHolder.swipeLayout
        layout.configureSwipe()
        // Swipe-to-delete is wired only when a listener was given. The similar-ads widget is added
        // to the foreground's blacklist, the swiped row is identified by its folder item id, and
        // swiping is off in bulk-change mode.
        if (swipeToDeleteListener != null) {
            layout.swipeToDeleteListener = swipeToDeleteListener
            layout.foregroundView.getBlackListView().add(similarAdsWidget)
            layout.swipeId = favoriteAd.folderItemId.toString()
            layout.foregroundView.setSwipeToDeleteEnabled(!isBulkChangeMode)
        }
        // In bulk-change mode the checkbox mirrors isSelectedForBulkChange, and the replace-ad
        // layout and similar-ads widget are removed. The status text is left untouched.
        if (isBulkChangeMode) {
            viewHolder.bulkChangeCheckBox.isChecked = isSelectedForBulkChange
            bulkChangeView.setVisible()
            replaceAdLayout.hide()
            if (similarAdsWidget != null) {
                similarAdsWidget.setVisibility(View.GONE)
            }
        } else {
            bulkChangeView.hide()
            val advertStatusEntity = favoriteAd.advertStatus
            val advertStatusId = advertStatusEntity?.id
            // Deactivated, expired, passive, reserved and sold show the status description as
            // padded, capitalized text. Expired and deleted can also show the replace-ad prompt
            // when replaceExpiredAdUri is set. Deleted uses a fixed string instead of the
            // description. Any other id, including null and active, hides both views.
            when (advertStatusId) {
                "deactivated" -> {
                    statusTextView.setVisible()
                    replaceAdLayout.hide()
                    val advertStatusEntity2 = favoriteAd.advertStatus
                    advertStatusEntity2?.description?.let { setPaddedLowercaseText(statusTextView, it) }
                }
                "expired" -> {
                    statusTextView.setVisible()
                    replaceAdLayout.hide()
                    val advertStatusEntity3 = favoriteAd.advertStatus
                    advertStatusEntity3?.description?.let { setPaddedLowercaseText(statusTextView, it) }
                    if (GeneralUtils.isNotNullOrEmpty(favoriteAd.replaceExpiredAdUri)) {
                        replaceAdLayout.visibility = View.VISIBLE
                        replaceAdLayout.findViewById<TextView>(2131362920).text =
                            ViewUtils5.getStringWithArgs(viewHolder.itemView.context, 2131951650)
                        replaceAdLayout.findViewById<TextView>(2131362922).text =
                            ViewUtils5.getStringWithArgs(viewHolder.itemView.context, 2131951654)
                    }
                }
                "passive" -> {
                    statusTextView.setVisible()
                    replaceAdLayout.hide()
                    val advertStatusEntity4 = favoriteAd.advertStatus
                    advertStatusEntity4?.description?.let { setPaddedLowercaseText(statusTextView, it) }
                }
                "reserved" -> {
                    statusTextView.setVisible()
                    replaceAdLayout.hide()
                    val advertStatusEntity5 = favoriteAd.advertStatus
                    advertStatusEntity5?.description?.let { setPaddedLowercaseText(statusTextView, it) }
                }
                "sold" -> {
                    statusTextView.setVisible()
                    replaceAdLayout.hide()
                    val advertStatusEntity6 = favoriteAd.advertStatus
                    advertStatusEntity6?.description?.let { setPaddedLowercaseText(statusTextView, it) }
                }
                "deleted" -> {
                    // A deleted ad shows no status unless a replacement URI exists.
                    statusTextView.hide()
                    replaceAdLayout.hide()
                    if (GeneralUtils.isNotNullOrEmpty(favoriteAd.replaceExpiredAdUri)) {
                        statusTextView.visibility = View.VISIBLE
                        setPaddedLowercaseText(
                            statusTextView,
                            viewHolder.itemView.context.getString(2131951652)
                        )
                        replaceAdLayout.visibility = View.VISIBLE
                        replaceAdLayout.findViewById<TextView>(2131362920).text =
                            ViewUtils5.getStringWithArgs(viewHolder.itemView.context, 2131951650)
                        replaceAdLayout.findViewById<TextView>(2131362922).text =
                            ViewUtils5.getStringWithArgs(viewHolder.itemView.context, 2131951654)
                    }
                }
                else -> {
                    replaceAdLayout.hide()
                    statusTextView.hide()
                }
            }
            val similarAdsEntity = favoriteAd.similarAdsEntity
            val similarAdsList = similarAdsEntity?.similarAds
            // The widget is removed when there is no similar-ads entity or when its list is null
            // or empty.
            if (similarAdsEntity == null || similarAdsList == null || similarAdsList.isEmpty()) {
                similarAdsWidget?.setVisibility(View.GONE)
            } else {
                similarAdsWidget?.let {
                    val headerLinkUrl =
                        if (similarAdsEntity.verticalId == 5) favoriteAd.similarAdsUrlBapOpen else similarAdsEntity.similarAdsLink
                    val pulseMetaData = favoriteAd.pulseMetaData
                    val similarAdsListViewWidgetClickListener =
                        similarAdsListViewWidgetClickListener
                    it.listener = similarAdsListViewWidgetClickListener
                    it.pulseMetaData = pulseMetaData
                    val binding = it.binding
                    binding.showAllLink.setOnClickListener {
                        headerLinkUrl?.let { url ->
                            similarAdsListViewWidgetClickListener.onSimilarSearchLinkClicked(url, similarAdsEntity, pulseMetaData)
                        }
                    }
                    val headline = binding.headline
                    headline.text = ViewUtils5.getStringWithArgs(it, 2131952480)
                    // The list holds the similar ads followed by one trailing
                    // SimilarAdWidgetLastItem that carries the same link, so 3 ads give 4 entries.
                    val dataList = ArrayList<Any>()
                    val arrayList = similarAdsList.map { element -> SimilarAdWidgetItem(element) }
                    dataList.addAll(arrayList)
                    if (dataList.isNotEmpty()) {
                        dataList.add(
                            SimilarAdWidgetLastItem(
                                headerLinkUrl,
                                similarAdsEntity
                            )
                        )
                    }
                    val recyclerView = binding.recyclerView
                    // 0 is RecyclerView's horizontal orientation, and false keeps the order
                    // unreversed.
                    recyclerView.setLayoutManager(LinearLayoutManager(recyclerView.getContext(), 0, false))
                    // A RecyclerView keeps its decorations across binds, so adding one on every
                    // pass would stack the spacing.
                    if (recyclerView.itemDecorationCount == 0) {
                        val dimensionPixelSize =
                            ViewUtils5.getDimensionPixelSize2(recyclerView, 2131165393)
                        recyclerView.addItemDecoration(SpacingItemDecoration(dimensionPixelSize, 3))
                    }
                    // A new adapter is built on each pass and replaces the previous one.
                    val adapter = ListItemAdapter(it, null, null)
                    if (dataList.isNotEmpty()) {
                        adapter.setItems(dataList)
                    }
                    recyclerView.setAdapter(adapter)

                    // if it has been marked tagged then we will skip logging the views
                    if (!isTagged) {
                        // The property listener passed here is the same object as the local copy
                        // assigned to the widget above.
                        doTracking(this.similarAdsListViewWidgetClickListener, similarAdsList)
                        isTagged = true
                    }
                }
                similarAdsWidget?.setVisibility(View.VISIBLE)
            }
        }
        // Active-until text appears only when the status id is active and the date is non-null.
        activeUntilLayout.hide()
        val advertStatusEntity7 = favoriteAd.advertStatus
        if (advertStatusEntity7?.id == "active") {
            val activeUntil = favoriteAd.activeUntil
            if (activeUntil != null) {
                activeUntilLayout.findViewById<TextView>(2131361867).text = activeUntil
                activeUntilLayout.visibility = View.VISIBLE
            }
        }
        // All three views are hidden first. An active ad with an old price shows either the offer
        // badge or the regular badge, plus the old price struck through.
        regularBadgeLayout.hide()
        offerBadgeLayout.hide()
        oldPriceView.hide()
        val advertStatusEntity8 = favoriteAd.advertStatus
        if (advertStatusEntity8?.id == "active" && favoriteAd.oldPrice != null) {
            if (favoriteAd.isOfferBadgeEnabled) {
                offerBadgeLayout.visibility = View.VISIBLE
            } else {
                regularBadgeLayout.visibility = View.VISIBLE
            }
            oldPriceView.visibility = View.VISIBLE
            oldPriceView.text = favoriteAd.oldPrice
            // The OR keeps the existing paint flags and adds strike-through.
            oldPriceView.paintFlags = oldPriceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        // One-shot: the animation runs on the first bindAlways after doWiggle is set, and then the
        // flag is cleared.
        if (doWiggle) {
            layout.animateBack()
            doWiggle = false
        }
    }

    /**
     * Sends one widget impression listing every similar ad with its 1-based position, so ads x and
     * y become (x, 1) and (y, 2). An empty list sends nothing. If the listener is not a
     * CommonFavoriteAdsScreen, the cast throws ClassCastException.
     */
    private fun doTracking(clickListener: SimilarAdsListViewWidgetClickListener, similarAds: Iterable<FavoriteSimilarAdEntity>) {
        val pulseMetaData = favoriteAd.pulseMetaData
        val screen = clickListener as CommonFavoriteAdsScreen
        // widget positions are reported starting at 1
        val pulseWidgetlist = similarAds.mapIndexed { index, ad -> PulseWidgetItem(ad.adId, index + 1) }
        if (pulseWidgetlist.isNotEmpty()) {
            PulseTracker.sendWidgetImpression(
                screen.trackingContext.pulseTracker,
                ArrayList(pulseWidgetlist),
                pulseMetaData,
                Source.PERSONAL_SPACE
            )
        }
    }

    companion object {
        /**
         * Alpha, out of 255, that bind applies to the replace-ad layout background.
         */
        const val RENEW_EXPIRED_AD_BACKGROUND_ALPHA: Int = 204

        private const val serialVersionUID: Long = 127822325929390653L

        @JvmStatic
        fun setPaddedLowercaseText(textView: TextView, description: String) {
            // Lowercases with Locale.ROOT, so the result does not depend on the device language,
            // and then passes the text to GeneralUtils.capitalize. The padding is 10dp
            // horizontally and 2dp vertically.
            val lowercaseDesc = description.lowercase(Locale.ROOT)
            textView.text = GeneralUtils.capitalize(lowercaseDesc)
            textView.setPadding(
                ViewUtils5.dpToPxInt(textView, 10),
                ViewUtils5.dpToPxInt(textView, 2),
                ViewUtils5.dpToPxInt(textView, 10),
                ViewUtils5.dpToPxInt(textView, 2)
            )
            textView.requestLayout()
        }

        @JvmStatic
        fun openMortgageLink(item: FavoriteAdCommonListItem) {
            val mortgageButtonLink = item.favoriteAd.mortgageButtonLink
            if (mortgageButtonLink != null) {
                val screen = item.similarAdsListViewWidgetClickListener as CommonFavoriteAdsScreen
                (screen.folderSelectionNavigator as SearchNavigator).pendingResults.openLink(
                    screen.hostCallbacks,
                    mortgageButtonLink,
                    true
                )
            }
        }
    }
}
