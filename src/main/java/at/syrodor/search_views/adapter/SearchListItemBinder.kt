/*
 * Binds search-result ads onto recycled card view holders, for both list and grid layouts.
 * bindItem does most of the work: it sets the position tag, logo and favourite on every call, and
 * rebuilds the rest of the card only when the holder last showed a different adId. It hands parts
 * of that work to setFavorite (which calls updateFavoriteView), bindPriceFields, bindPostcode and
 * setAdvertiserLabel. The binder keeps the lazily built pin icons and newContentPosition, and
 * reads the layout mode and listener from config. Within a rebind, shared views are first hidden
 * or reset, and later branches may show them again or hide them for good.
 */
package at.syrodor.search_views.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ImageSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import at.syrodor.customviews.favorite.FavoriteView
import at.syrodor.customviews.widgets.ImageViewWithSkeleton
import at.syrodor.models.advertising.AdDebugPrefs
import at.syrodor.models.favorite.FavoriteViewState
import at.syrodor.models.search.entities.AdvertSummaryIadItem
import at.syrodor.models.search.entities.AdvertSummaryListItem
import at.syrodor.models.search.entities.SearchListItem
import at.syrodor.search_views.R
import at.syrodor.search.list.SuperlistImageContainer
import at.syrodor.whsvg.SvgImageView
import at.syrodor.whsvg.SVGGlide
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.caverock.androidsvg.SVG
import java.util.Locale
import kotlin.LazyThreadSafetyMode
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import unnamed.ActivityContext
import unnamed.AdCardViewHolder
import unnamed.AdDetailConfig
import unnamed.AdLoadListener
import app.ui.widget.shapes.RectangleShapeBuilder
import unnamed.CredentialStore
import unnamed.KoinOwner
import unnamed.RevolverStateHolder
import unnamed.SynchronizedStringList
import unnamed.TimestampFormatter
import unnamed.TintedSvgDrawable
import unnamed.AdPlaceholders
import unnamed.ComposeNodeUtils
import unnamed.ViewUtils5
import unnamed.DimensionUtils
import unnamed.ViewHelper
import unnamed.setVisible

/**
 * One instance is shared by all holders of a list. config supplies the grid, list and super modes,
 * the margin height and the optional listener. layoutConfig answers the login check,
 * imageRequestOptions feeds the Wi-Fi check for thumbnail quality, and favoriteStore is queried by
 * adId.
 */
class SearchListItemBinder(
    val config: KoinOwner,
    private val activity: Activity,
    private val layoutConfig: CredentialStore,
    internal val imageRequestOptions: DataStore<Preferences>,
    internal val textFormatter: AdDetailConfig,
    internal val favoriteStore: SynchronizedStringList,
    private val adDebugPrefs: AdDebugPrefs?,
    var columnCount: Int,
    val adLoadListener: AdLoadListener?,
    internal val adapterSettings: RevolverStateHolder
) {
    private val gridSpan = activity.resources.getInteger(R.integer.ad_grid_span)
    /**
     * The three icons come from the same factory, but each is a separate drawable instance. NONE
     * means the lazy value is not synchronized, so it must first be read on the thread that binds,
     * which is normally the UI thread.
     */
    private val defaultIcon: TintedSvgDrawable by lazy(LazyThreadSafetyMode.NONE) { createPinIcon() }
    private val motorsIcon: TintedSvgDrawable by lazy(LazyThreadSafetyMode.NONE) { createPinIcon() }
    internal val extraIcon: TintedSvgDrawable by lazy(LazyThreadSafetyMode.NONE) { createPinIcon() }

    /** The location pin in front of the postcode, sized and coloured like the location text. */
    private fun createPinIcon(): TintedSvgDrawable {
        // The icon's pixel size comes from the font-size dimension of the time and location text,
        // so the pin matches the text height.
        val iconSize = activity.resources.getDimensionPixelSize(R.dimen.fontsize_timeAndLocation)
        val drawable = TintedSvgDrawable(activity.resources, R.raw.icon_pin_results, -1, iconSize)
        drawable.applyTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.search_item_location_and_timenormal)))
        return drawable
    }

    /**
     * The position of the new-content separator in the first row, or -1 while there is none; the
     * adapter records it while binding.
     */
    var newContentPosition: Int = -1

    /**
     * Does nothing when item is null. Otherwise, the steps before the adId check run on every
     * bind, so a favourite toggle or a logo change shows up without a full rebuild. Everything
     * inside the check runs once per adId shown in this holder.
     */
    fun bindItem(holder: AdCardViewHolder, item: AdvertSummaryIadItem?) {
        val statusView = holder.statusView
        val contactView = holder.contactView
        val advertiserView = holder.advertiserView
        val sellerView = holder.sellerView
        val timeView = holder.timeView
        val imageContainer = holder.imageContainer
        val fallbackImageView = holder.fallbackImageView
        val imageView = holder.imageView
        val secondaryContainer = holder.secondaryContainer
        val descriptionView = holder.descriptionView
        val locationContainer = holder.locationContainer
        if (item != null) {
            // The adapter position is stored on the item view under R.id.adPosition, so click
            // handlers can read it back from the view.
            item.index.let { index ->
                holder.itemView.setTag(R.id.adPosition, index)
            }

            val regularAdDescriptionText = holder.rootView
            val advertTitle = regularAdDescriptionText.findViewById<SvgImageView>(R.id.advert_surrogate_icon)
            // Show the surrogate icon only when a virtual view link is available
            advertTitle?.let { svgImageView ->
                svgImageView.setVisible(!item.virtualViewLink.isNullOrBlank(), View.GONE)
            }

            // The logo view is optional in the layout. It is shown and loaded only when the URL is
            // non-blank and the view exists; otherwise the lookup is repeated, and a view that is
            // present is hidden.
            val imageDaValeView = regularAdDescriptionText.findViewById<ImageView>(R.id.view_da_vale_upselling_logo)
            if (!item.upsellingOrganisationLogoUrl.isNullOrBlank() && imageDaValeView != null) {
                imageDaValeView.visibility = View.VISIBLE
                Glide.with(imageDaValeView).load(item.upsellingOrganisationLogoUrl).fitCenter().into(imageDaValeView)
            } else {
                regularAdDescriptionText.findViewById<ImageView>(R.id.view_da_vale_upselling_logo)?.visibility = View.GONE
            }

            // The favourite comes from favoriteStore keyed by adId, and setFavorite may still
            // change it to unselected when the user is not logged in.
            val favoriteView = holder.favoriteView.value
            setFavorite(favoriteView, item, this.favoriteStore.contains(item.adId))

            // Rebind the content only when the holder shows a different ad
            if (item.adId != holder.lastBindTitle) {
                // Saving adId here is what lets later binds of the same ad skip everything below.
                // The content is treated as fixed for a given adId.
                holder.lastBindTitle = item.adId

                val teaserAttributes = item.teaserAttributes
                val verticalId = item.verticalId

                if (teaserAttributes != null && teaserAttributes.isNotEmpty()) {
                    holder.getTeaserView()?.visibility = View.VISIBLE
                    // Vertical 5 joins the attributes with a comma and others with a bar. For
                    // example, attributes [3, "Diesel"] give "3, Diesel" in vertical 5 and "3 |
                    // Diesel" elsewhere.
                    val separator = if (verticalId == 5) ", " else " | "
                    val stringList = teaserAttributes.map { it.toString() }
                    holder.getTeaserView()?.text = stringList.joinToString(separator)
                } else {
                    holder.getTeaserView()?.visibility = View.GONE
                }

                (imageView.value ?: fallbackImageView.value)?.isEnabled =
                    item.advertStatus?.isActiveOrSold() ?: false
                (imageView.value ?: fallbackImageView.value)?.let {
                    // The thumbnail URL depends on whether the device is on strong unmetered
                    // Wi-Fi. The placeholder depends on vertical, ad type and super mode. The view
                    // is enabled only for active or sold ads, and a missing status counts as
                    // disabled.
                    ImageViewWithSkeleton.loadImage(
                        it,
                        item.getThumbnailUrl(
                            ComposeNodeUtils.isOnStrongUnmeteredWifi(
                                imageRequestOptions, activity
                            )
                        ),
                        null,
                        AdPlaceholders.getPlaceholderRes(
                            item.verticalId,
                            item.adTypeId,
                            false,
                            this.config.isSuperMode()
                        ),
                        null,
                        8
                    )
                }
                imageContainer.value?.let {
                    val advertStatus = item.advertStatus
                    it.isEnabled = advertStatus?.isActiveOrSold() ?: false
                }
                imageContainer.value?.apply {
                    val images = item.pictureUrls
                    val placeHolder = AdPlaceholders.getPlaceholderRes(
                        item.verticalId,
                        item.adTypeId,
                        false,
                        this@SearchListItemBinder.config.isSuperMode()
                    )
                    val upsellingOrganisationLogoUrl = item.upsellingOrganisationLogoUrl

                    // The container is told the full picture count before the loop, which loads at
                    // most three of the pictures.
                    setImageCount(images.size)

                    val imageViews = arrayOf<ImageViewWithSkeleton>(
                        image1,
                        image2,
                        image3
                    )
                    // Capped at index 2 for the three image views. With 5 pictures this gives 2,
                    // so indices 0 to 2 load. With 1 picture it gives 0, so only image1 loads.
                    // With none it gives -1, the range 0..-1 is empty, and the placeholder branch
                    // below fills image1.
                    val imageCount = minOf(images.size - 1, 2)

                    for (i in 0..imageCount) {
                        val pictureUrls = images[i]
                        ImageViewWithSkeleton.loadImage(
                            imageViews[i],
                            pictureUrls.largePictureUrl,
                            pictureUrls.mediumPictureUrl,
                            placeHolder,
                            null,
                            8
                        )
                    }
                    if (images.isEmpty()) {
                        ImageViewWithSkeleton.loadImage(image1, null, null, placeHolder, null, 8)
                    }

                    if (!upsellingOrganisationLogoUrl.isNullOrEmpty()) {
                        searchlistItemLogo.visibility = View.VISIBLE
                        Glide.with(searchlistItemLogo).load(upsellingOrganisationLogoUrl).fitCenter()
                            .into(searchlistItemLogo)
                    } else {
                        searchlistItemLogo.visibility = View.GONE
                    }
                }
                // Premium impressions are reported only here, inside the adId check, so scrolling
                // the same ad back into the same holder does not report it again. Missing tagging
                // data is passed on as null.
                if (item.isPremiumAd) {
                    config.listener?.let {
                        val searchResult = item.searchResult
                        val pulseTaggingData =
                            (if (searchResult == null) null else searchResult.taggingData)?.pulseData
                        it.trackPulseWithExtra(
                            pulseTaggingData,
                            item.adId,
                            item.adDetailLink
                        )
                    }
                }

                // The premium badge needs both a premium ad and vertical 2 or 3. In every other
                // case it is hidden, so a recycled holder does not keep a stale badge.
                holder.premiumBadgeView.value?.let { pr ->
                    if (item.isPremiumAd && listOf(2, 3).contains(item.verticalId)) {
                        pr.visibility = View.VISIBLE
                    } else {
                        pr.visibility = View.GONE
                    }
                }

                // The bumped icon is left out for new construction projects and for items carrying
                // adInMotionInfo, even when isBumped is set.
                val isBumped = item.isBumped &&
                        !item.isNewConstructionProjectAd &&
                        item.adInMotionInfo == null

                if (isBumped) {
                    // Add the "bumped" icon in front of the title.
                    // The icon is sized to 80% of the title text size.
                    holder.title?.let { titleView ->
                        val icToTint = R.drawable.ic_bumped_ad_s
                        // The icon takes the title's colour.
                        val tintedDrawable: Drawable? =
                            ContextCompat.getDrawable(activity, icToTint)?.mutate()?.apply { setTint(titleView.currentTextColor) }
                        // For example, a title text size of 40 px gives a 32 px square for the
                        // icon bounds.
                        val bumpedIconSize = (titleView.textSize * 0.8).toInt()
                        tintedDrawable?.setBounds(0, 0, bumpedIconSize, bumpedIconSize)

                        // mutate() gives this drawable its own state, so the tint does not leak
                        // into other users of the same resource. The ImageSpan covers only index
                        // 0, the first of the two inserted spaces, and the second space stays as
                        // the gap before the title. If the drawable cannot be loaded, the plain
                        // title is used without spaces.
                        val spannable = SpannableStringBuilder().apply {
                            append(item.title)
                            if (tintedDrawable != null) {
                                // Insert two non-breaking spaces; the first one is covered by the icon
                                insert(0, "\u00a0\u00a0")
                                val imageSpan = ImageSpan(tintedDrawable, ImageSpan.ALIGN_CENTER)
                                setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            }
                        }
                        // SpannedString makes an immutable copy of the builder before it is set as
                        // the text.
                        titleView.text = SpannedString(spannable)
                    }
                } else {
                    holder.title?.text = item.title
                }

                // In grid mode, the title gets the extended line limit when there are teaser
                // attributes and the normal limit otherwise.
                if (config.isGridMode()) {
                    holder.title?.run {
                        val maxlines: Int
                        val teaserAttr = item.teaserAttributes
                        val textRes =
                            if (teaserAttr != null && teaserAttr.isNotEmpty()) R.integer.adTitleExtended else R.integer.adTitle
                        maxlines = holder.itemView.resources.getInteger(textRes)
                        setMaxLines(maxlines)
                    }
                }

                val description: CharSequence? = item.description
                // The description shows only when it is non-blank and the resource flag
                // displayAffiliateUpsellDescriptionText is true.
                if (description.isNullOrBlank() || !holder.itemView.resources.getBoolean(R.bool.displayAffiliateUpsellDescriptionText)) {
                    descriptionView.value?.visibility = View.GONE
                } else {
                    descriptionView.value?.visibility = View.VISIBLE
                    descriptionView.value?.text = item.description
                }
                bindPriceFields(
                    item,
                    holder.priceView.value,
                    holder.oldPriceView.value,
                    holder.offerBadgeView.value,
                    holder.discountBadgeView.value,
                    holder.activeUntilContainer.value
                )
                // Time and location start hidden on every rebind. The advertiser branch and the
                // vertical 5 branch below show them again where they apply.
                timeView.value?.visibility = View.GONE
                locationContainer.value?.visibility = View.GONE
                // Only an empty postcode string hides the postcode. Grid mode uses motorsIcon and
                // list mode uses defaultIcon.
                bindPostcode(
                    holder,
                    item.postcode != "",
                    item.postcode,
                    if (config.isGridMode()) motorsIcon else defaultIcon
                )
                val isPostcodeEmpty = item.postcode == ""
                // The advertiser section is handled in list mode, and in grid mode only for items
                // with adInMotionInfo.
                if (!config.isGridMode() || item.adInMotionInfo != null) {
                    val label = item.advertiserInfo?.label
                    if (!label.isNullOrBlank()) {
                        locationContainer.value?.visibility = View.VISIBLE
                        secondaryContainer.value?.visibility = View.VISIBLE
                        // setAdvertiserLabel clears any compound drawable first, so a recycled
                        // view loses the previous ad's icon before the SVG below loads.
                        sellerView.value?.let { setAdvertiserLabel(it, item) }
                        holder.advertiserLabelView.value?.let { setAdvertiserLabel(it, item) }
                        advertiserView.value?.let { setAdvertiserLabel(it, item) }

                        val advertiserInfoVal = item.advertiserInfo
                        if (advertiserInfoVal != null) {

                            val svgIcon = advertiserInfoVal.iconSVG?.takeIf { it.isNotEmpty() }
                            if (svgIcon != null) {
                                // The SVG is loaded with a callback that runs when the result is
                                // ready. It builds a drawable sized to the advertiser font and
                                // sets it on all three label views. A null result leaves them
                                // without an icon.
                                SVGGlide.loadWithContext(activity, svgIcon, { svg ->
                                    if (svg != null) {
                                        val iconSize = activity.resources.getDimensionPixelSize(R.dimen.search_list_fontsize_advertiserinfo)
                                        val drawable = TintedSvgDrawable(activity.resources, svg, -1, iconSize)
                                        sellerView.value?.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                                        holder.advertiserLabelView.value?.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                                        advertiserView.value?.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                                    }
                                    true
                                }, null)
                            }
                        }
                        // The same resource flag picks the variant. When it is true, the seller
                        // and contact views show and the advertiser view hides; when it is false,
                        // the reverse.
                        advertiserView.value?.setVisible(!holder.itemView.resources.getBoolean(R.bool.displayAffiliateUpsellDescriptionText), View.GONE)
                        sellerView.value?.setVisible(holder.itemView.resources.getBoolean(R.bool.displayAffiliateUpsellDescriptionText), View.GONE)
                        contactView.value?.setVisible(holder.itemView.resources.getBoolean(R.bool.displayAffiliateUpsellDescriptionText), View.GONE)

                    } else {
                        if (config.isSuperMode() && !isPostcodeEmpty) {
                            locationContainer.value?.visibility = View.GONE
                        }
                        secondaryContainer.value?.visibility = View.GONE
                        contactView.value?.visibility = View.GONE
                    }
                }
                holder.p2pView.value?.setVisible(item.p2pEnabled, View.GONE)

                // The colour is held in an IntRef, a mutable box the background lambdas below
                // read. The default is the surface colour; highlighted items without
                // adInMotionInfo switch to the red highlight.
                val postcodeShapeColor = Ref.IntRef().apply {
                    element = DimensionUtils.resolveColorAttr(R.attr.colorSurfaceContainerLowest, holder.itemView)
                }

                if (item.adInMotionInfo == null && item.isHighlight) {
                    postcodeShapeColor.element =
                        DimensionUtils.getColor(R.color.ad_gallery_red_highlight, holder.itemView)
                }

                when {
                    // Each rebind builds a fresh ripple background whose rectangle takes the
                    // colour chosen above.
                    this.config.isGridMode() -> {
                        holder.getCardView()?.background =
                            ViewUtils5.createRippleDrawable(activity) { it.shape = RectangleShapeBuilder().apply { color = postcodeShapeColor.element } }
                    }
                    else -> {
                        holder.getCardView()?.background =
                            ViewUtils5.createRippleDrawable(activity) { it.shape = RectangleShapeBuilder().apply { color = postcodeShapeColor.element } }
                    }
                }

                // Items with adInMotionInfo get matching start and end padding from the grid or
                // list dimension, and keep their current top and bottom padding.
                if (item.adInMotionInfo != null) {
                    val paddingStartEnd = if (this.config.isGridMode()) {
                        R.dimen.ad_grid_surrogate_icon_padding
                    } else {
                        R.dimen.ad_list_horizontal_padding
                    }
                    val adMargin = activity.resources.getDimensionPixelSize(paddingStartEnd)
                    holder.itemView.apply {
                        setPadding(adMargin, paddingTop, adMargin, paddingBottom)
                    }
                }

                holder.topAdView.value?.setVisible(item.isTopAd, View.GONE)
                // Only the "reserved" status is shown, with its description normalized, so
                // "RESERVED" becomes "Reserved". Locale.ROOT keeps the casing independent of the
                // device language. Every other status id, including null, hides the view.
                when (item.advertStatus?.id) {
                    "reserved" -> {
                        item.advertStatus?.description?.let { description: String ->
                            statusView.value?.apply {
                                visibility = View.VISIBLE
                                text = description
                                    .lowercase(Locale.ROOT)
                                    .replaceFirstChar { it.titlecase(Locale.ROOT) }
                                requestLayout()
                            }

                        }
                    } else -> statusView.value?.visibility = View.GONE
                }

                when (item.verticalId) {

                    // This runs after the advertiser block, so hiding secondaryContainer here wins
                    // over the VISIBLE set there for verticals 2 and 3.
                    2, 3 -> {
                        // The larger premium title limit and the teaser size apply only in list
                        // mode to items without adInMotionInfo. The custom typeface is applied in
                        // every mode.
                        if (config.isListMode() && item.adInMotionInfo == null) {
                            holder.title?.setMaxLines(holder.itemView.resources.getInteger(R.integer.premiumAdTitle))
                            val titleWithPrice = DimensionUtils.getDimensionPixelSize(R.dimen.ad_price_for_verticals_size, holder.itemView).toFloat()
                            holder.getTeaserView()?.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleWithPrice)
                        }
                        holder.getTeaserView()?.let { ViewHelper.applyCustomTypeface(it) }
                        secondaryContainer.value?.visibility = View.GONE

                    }
                    5 -> {
                        if (config.isListMode()) {
                            holder.title?.setMaxLines(holder.itemView.resources.getInteger(R.integer.listTitleOneLines))
                            val txtSize = DimensionUtils.getDimensionPixelSize(R.dimen.ad_list_item_price_height, holder.itemView).toFloat()
                            holder.getTeaserView()?.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtSize)
                        }
                        // The teaser in vertical 5 is reset to the normal style, in case a
                        // recycled view had a custom typeface from verticals 2 or 3.
                        holder.getTeaserView()?.setTypeface(null, Typeface.NORMAL)
                        if (item.hasTime()) {
                            timeView.value?.let { timeTextView ->
                                timeTextView.visibility = View.VISIBLE
                                // The colour and the text both come from TimestampFormatter, based
                                // on the item's time.
                                TimestampFormatter.applyTimestampColor(item.time, timeTextView)
                                timeTextView.text = TimestampFormatter.formatTimestamp(item.time)
                            }
                        }
                        // The location container needs a time and a non-empty postcode, and it
                        // stays hidden in list mode for items without adInMotionInfo. For example,
                        // a grid item with both a time and a postcode shows it.
                        locationContainer.value?.setVisible(item.hasTime() && item.postcode != "" && !(config.isListMode() && item.adInMotionInfo == null), View.GONE)
                    }
                }
                // The sold overlay follows the same enabled rule as the images: enabled only for
                // active or sold ads, and disabled when the status is null.
                holder.soldOverlayView.value?.let {
                    it.isEnabled = item.advertStatus?.isActiveOrSold() ?: false
                }
            }
        }
    }


    /**
     * Does nothing when the holder has no favourite view. Settled states are first recomputed,
     * then the view is driven from the item's state. The two finishing states play their end state
     * once and are then saved on the item as settled, so the next bind treats them as ordinary
     * SELECTED or UNSELECTED.
     */
    fun setFavorite(
        favoriteView: FavoriteView?,
        item: AdvertSummaryListItem,
        isFavorite: Boolean
    ) {
        if (favoriteView == null) return

        val favoriteViewState = item.favoriteState
        // Settled states are recomputed from the store and the login state; transitional states
        // keep their value so a running animation is not interrupted.
        if (favoriteViewState == FavoriteViewState.SELECTED ||
            item.favoriteState == FavoriteViewState.UNSELECTED ||
            item.favoriteState == FavoriteViewState.NOT_SET
        ) {
            // This blocks the calling thread, normally the UI thread during binding, until the
            // login state is read (only a logged-in user has favourites).
            val karfiolResponse = runBlocking(EmptyCoroutineContext) { layoutConfig.isUserAuthenticated() }
            // The result is SELECTED only when the user is logged in and the store holds the ad;
            // any other combination gives UNSELECTED.
            item.favoriteState =
                if (!karfiolResponse || !isFavorite)
                    FavoriteViewState.UNSELECTED
                else
                    FavoriteViewState.SELECTED
        }

        favoriteView.visibility = View.VISIBLE
        when (item.favoriteState) {

            // Running transitions are copied to the view as they are, with no click listener
            // attached here.
            FavoriteViewState.SELECTING, FavoriteViewState.UNSELECTING -> {
                favoriteView.setCurrentState(item.favoriteState)
            }
            FavoriteViewState.FINISH_SELECTING -> {
                favoriteView.apply {
                    // isStateSet is false in the call below, so the finishing state just set on
                    // the view is not overwritten by the settled one. Only the listener is
                    // refreshed.
                    setCurrentState(FavoriteViewState.FINISH_SELECTING)
                    item.favoriteState = FavoriteViewState.SELECTED
                    updateFavoriteView(this, item, FavoriteViewState.SELECTED, false)
                }
            }
            FavoriteViewState.FINISH_UNSELECTING -> {
                favoriteView.apply {
                    setCurrentState(FavoriteViewState.FINISH_UNSELECTING)
                    item.favoriteState = FavoriteViewState.UNSELECTED
                    updateFavoriteView(this, item, FavoriteViewState.UNSELECTED, false)
                }
            }
            FavoriteViewState.SELECTED -> {
                updateFavoriteView(favoriteView, item, FavoriteViewState.SELECTED, true)
            }
            FavoriteViewState.UNSELECTED -> {
                updateFavoriteView(favoriteView, item, FavoriteViewState.UNSELECTED, true)
            }
            else -> favoriteView.isEnabled = true
        }
    }


    /**
     * Each call replaces the view's click listener. The listener captures this item and state, so
     * a click always reports the ad of the latest bind.
     */
    fun updateFavoriteView(
        favoriteView: FavoriteView,
        item: AdvertSummaryListItem,
        favoriteViewState: FavoriteViewState,
        isStateSet: Boolean
    ) {
        favoriteView.apply {
            isEnabled = true
            if (isStateSet) setCurrentState(favoriteViewState)
            // Only a settled state reports the click to the list's listener, which toggles the
            // bookmark; a click during an animation is ignored.
            setOnClickListener {
                if (favoriteViewState == FavoriteViewState.SELECTED || favoriteViewState == FavoriteViewState.UNSELECTED) {
                    config.listener?.onAdvertBookmark(item)
                }
            }
        }
    }


    /**
     * Changes the margin only when the result's requested page is 1; on any other page the margin
     * stays as it is. The item view's layout params must be MarginLayoutParams, or the cast
     * throws. For example, a marginHeight of 16 plus an extra 24 gives a top margin of 40.
     */
    fun updateTopMargin(holder: AdCardViewHolder, item: SearchListItem?) {
        item?.searchResult?.pageRequested?.let {
            if (it.toInt() == 1) {
                // On the first page an extra margin is added when a previous link exists
                val extraMargin = if (item.searchResult?.prevLink != null) {
                    DimensionUtils.getDimensionPixelSize(R.dimen.super_list_margin_top, holder.itemView)
                } else {
                    0
                }
                (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                    config.marginHeight + extraMargin
            }
        }
    }


    companion object {

        /**
         * The view is inflated from the given layout id. The two listener arguments are passed to
         * setOnClickListener and setOnLongClickListener, so they must be a click listener and a
         * long-click listener. If the layout has no ad_container, no listeners are attached.
         */
        fun createViewHolder(
            parent: ViewGroup,
            adTrackingCache: Context,
            itemClickTracker: KoinOwner,
            itemLongClickListener: KoinOwner,
            layout: Int
        ) = ViewUtils5.inflateLayout(layout, parent, adTrackingCache).run {
            findViewById<ViewGroup>(R.id.ad_container)?.apply {
                setOnClickListener(itemClickTracker)
                setOnLongClickListener(itemLongClickListener)
            }
            AdCardViewHolder(this, null)
        }

        fun resetViewHolder(holder: AdCardViewHolder) {
            // Translation, alpha and visibility are put back to their defaults, so a reused holder
            // starts fully shown in its normal place.
            holder.itemView.apply {
                translationY = 0f
                alpha = 1f
                isVisible = true
            }
        }

        fun setAdvertiserLabel(
            textView: TextView,
            adItem: AdvertSummaryIadItem
        ) {
            textView.run {
                val advertiserInfo = adItem.advertiserInfo
                // The text becomes null when there is no advertiserInfo. All compound drawables
                // are removed, so any icon must be set again after this call.
                text = advertiserInfo?.label
                setCompoundDrawables(null, null, null, null)
            }
        }

        fun bindPriceFields(
            adItem: AdvertSummaryIadItem,
            priceView: TextView?,
            oldPriceView: TextView?,
            offerBadgeView: LinearLayout?,
            discountBadgeView: LinearLayout?,
            activeUntilView: LinearLayout?
        ) {
            priceView?.run {
                // Visibility depends on priceFormatted, so a give-away whose formatted price is
                // empty stays hidden even though its text would be the "free" string.
                this.setVisible(adItem.priceFormatted.isNotEmpty(), View.GONE)
                ViewHelper.applyCustomTypeface(this)
                text = if (adItem.isBapC2cGiveAway) {
                    context.getString(R.string.ad_price_free)
                } else {
                    adItem.priceFormatted
                }
            }
            oldPriceView?.run {
                this.setVisible(adItem.oldPrice != null, View.GONE)
                // OR-ing in the strike-through flag leaves it unchanged when it is already set, so
                // binding the same view again is harmless.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                text = adItem.oldPrice
            }
            // With an old price, exactly one of the two badges shows, chosen by
            // isOfferBadgeEnabled. Without one, both are hidden.
            offerBadgeView?.setVisible(adItem.oldPrice != null && adItem.isOfferBadgeEnabled, View.GONE)
            discountBadgeView?.setVisible(adItem.oldPrice != null && !adItem.isOfferBadgeEnabled, View.GONE)
            activeUntilView?.run {
                setVisible(!adItem.activeUntil.isNullOrEmpty(), View.GONE)
                findViewById<TextView>(R.id.active_until_date_text)?.run {
                    text = adItem.activeUntil
                }
            }
        }

        fun bindPostcode(
            holder: AdCardViewHolder,
            isVisible: Boolean,
            postcode: String?,
            icon: TintedSvgDrawable?
        ) {
            // The icon is set even when the postcode is hidden. INVISIBLE keeps the view's space,
            // so the row layout does not shift.
            holder.postcodeView.value?.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
            if (isVisible) {
                holder.postcodeView.value?.visibility = View.VISIBLE
                holder.postcodeView.value?.text = postcode
            } else {
                holder.postcodeView.value?.visibility = View.INVISIBLE
            }
        }

        /**
         * A new construction project's texts: the price above and the description below, and its
         * teaser attributes one a row; a text or row with nothing to show is hidden.
         */
        fun bindAttributes(
            adItem: AdvertSummaryIadItem,
            infoTop: TextView?,
            infoBottom: TextView?,
            attributesTop: TextView?,
            attributesMiddle: TextView?,
            attributesBottom: TextView?
        ) {
            // Missing teaser attributes become an empty list. getOrNull fills missing rows with
            // null, and anything past the third attribute is ignored. For example, ["120 m²", "4
            // rooms"] fills the top and middle rows and hides the bottom one.
            val attributes = adItem.teaserAttributes.orEmpty().map { it.toString() }
            listOf(
                infoTop to adItem.priceFormatted,
                infoBottom to adItem.description,
                attributesTop to attributes.getOrNull(0),
                attributesMiddle to attributes.getOrNull(1),
                attributesBottom to attributes.getOrNull(2)
            ).forEach { (view, text) ->
                view?.setVisible(!text.isNullOrBlank(), View.GONE)
                // The text is set even on hidden views, so a recycled view never keeps stale
                // content.
                view?.text = text
            }
        }

    }


}
