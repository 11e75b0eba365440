/*
 * Adapts a paged list of search result items to a RecyclerView, turning each item into one of a
 * fixed set of integer view types, inflating a holder for that type and filling it.
 * getItemViewType picks the type from the item's class, its flags and the current list mode, and
 * onCreateViewHolder and onBindViewHolder branch on the same numbers, so a new type needs a case
 * in all three. Most advert binding goes through a lazily built SearchListItemBinder, which is fed
 * with dependencies pulled from Koin on first use. Clicks and long clicks find their item again
 * through an ad id tag written on the content view at the end of each bind. applyLayoutManager
 * switches the mode and installs the matching grid or linear layout manager, and the state methods
 * hand out the bundle and holder map kept on the adapter.
 */
package unnamed

import at.syrodor.whlog.WhLogger
import app.ui.widget.shapes.RectangleShapeBuilder
import app.ui.widget.shapes.RippleHelper
import androidx.core.content.ContextCompat
import at.syrodor.R
import app.ui.widget.shapes.ShapeBuilder
import at.syrodor.convenience.shapes.ShapeFactory

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.BounceInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.advertising.appnexus.AppNexusAd
import at.syrodor.convenience.platform.NpaGridLayoutManager
import at.syrodor.convenience.platform.NpaLinearLayoutManager
import at.syrodor.customviews.widgets.ImageViewWithSkeleton
import at.syrodor.models.advertising.AdData
import at.syrodor.multistackscreenflow.MultiStackScreenFlowActivity
import at.syrodor.models.advertising.AdDebugPrefs
import at.syrodor.models.advertising.PageTypeProvider
import at.syrodor.models.search.SearchListMode
import at.syrodor.models.search.entities.AdvertItem
import at.syrodor.models.search.entities.AdvertSummaryIadItem
import at.syrodor.models.search.entities.AdvertSummaryJobsItem
import at.syrodor.models.search.entities.AdvertSummaryListItem
import at.syrodor.models.search.entities.EmptySellerProfilePrivate
import at.syrodor.models.search.entities.FilterSuggestionsBubble
import at.syrodor.models.search.entities.HeaderImageItem
import at.syrodor.models.search.entities.HeaderItem
import at.syrodor.models.search.entities.HeaderTextItem
import at.syrodor.models.search.entities.NewContentSeparatorItem
import at.syrodor.models.search.entities.SearchListItem
import at.syrodor.models.search.entities.ZeroResultsItem
import at.syrodor.revolver.RevolverImpl
import at.syrodor.search_views.adapter.SearchListItemBinder
import at.syrodor.search_views.adapter.SearchListLinkedAdViewItem
import at.syrodor.search_views.adapter.SearchListShowAllLinkedAdsItem
import at.syrodor.whlog.LogCategory
import at.syrodor.whsvg.SvgImageView
import at.syrodor.models.debug.LoggerItem
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.verticalPadding
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.named

/**
 * Items are diffed with the shared DIFF_CALLBACK. The adapter itself serves as click, long click
 * and linked ad click listener for what it builds. The mode passed in seeds modeState, which
 * decides between view types 2, 14 and 3 and drives the top margin rule at the end of each bind.
 */
class KoinOwner(
    adapterContext: MultiStackScreenFlowActivity,
    mode: SearchListMode,
    val pageTypeProvider: PageTypeProvider?,
    val debugPrefs: AdDebugPrefs?
) : androidx.paging.PagingDataAdapter<SearchListItem, RecyclerView.ViewHolder>(
    // Kind 3 of the shared callback compares SearchListItem entries.
    @Suppress("UNCHECKED_CAST") (DIFF_CALLBACK as DiffUtil.ItemCallback<SearchListItem>)
), StatefulComponent, View.OnClickListener,
    View.OnLongClickListener, ListItemClickListener, KoinComponent {

    companion object {
        /**
         * One callback instance, built with kind 3, is shared by every adapter of this class and
         * is exposed to Java callers as a plain static field.
         */
        @JvmField
        val DIFF_CALLBACK = ItemDiffCallback(3)
    }

    /**
     * Read and written only through the two StatefulComponent accessors below, and starts as
     * false.
     */
    private var savingEnabled: Boolean = false

    override fun isSavingEnabled(): Boolean = savingEnabled

    override fun setSavingEnabled(enabled: Boolean) {
        savingEnabled = enabled
    }

    /**
     * Receives advert clicks, bookmarks, search events and tracking calls. While it is null, those
     * actions do nothing.
     */
    var listener: SearchTrackingListener? = null

    /**
     * Its value is passed into the item binder when that binder is first built, so it has to be
     * set before the first bind or holder creation for the binder to receive it.
     */
    var adLoadListener: AdLoadListener? = null

    val adapterContext: MultiStackScreenFlowActivity = adapterContext

    /**
     * applyState replaces this wholesale, and getExtraState returns that same object, not a copy.
     */
    var extras: Bundle = Bundle()

    /**
     * getStateHolders returns this same map instance, so callers fill it in place.
     */
    val holders: HashMap<Any, Any?> = HashMap()

    var marginHeight: Int by StateDelegate(this, 0)

    /**
     * onCreateViewHolder inflates this layout for view type 15, so it must hold a layout before a
     * type 15 holder is created.
     */
    var singleTopHeaderId: Int by LateInitValue(this, false)

    /**
     * Called on every bind of view type 15, and it does all of the binding for those holders.
     */
    var singleTopHeaderBinder: (AdCardViewHolder) -> Unit by LateInitValue(this, false)

    /**
     * Koin lookups by index, each resolved once under a lock on first access. The binder casts
     * them to the types it needs, so a lookup of another type fails with a ClassCastException when
     * the binder is first built.
     */
    private val injectedFirst: Any? by lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinInstanceProvider(this, 0))

    private val injectedSecond: Any? by lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinInstanceProvider(this, 1))

    private val injectedThird: Any? by lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinInstanceProvider(this, 2))

    /**
     * Collects the debug log items that ad views bound for type 69 report through the logger
     * callback set there.
     */
    private val adEventTracker: DebugLog by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { KoinInstanceProvider(this, 3).invoke() as DebugLog }

    /**
     * Looked up by the settings qualifier rather than by index, and handed to the binder as a
     * preferences store.
     */
    private val injectedSettings: Any? by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<DataStore<Preferences>>(named("settings"))
    }

    private val injectedFifth: Any? by lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinInstanceProvider(this, 4))

    /**
     * applyLayoutManager changes this, and getItemViewType and the three mode checks read it on
     * every call.
     */
    var modeState: SearchListMode by StateDelegate(this, mode)

    /**
     * Type 69 holders are added here as they are created, and nothing in this class removes them.
     */
    val viewHolders = ArrayList<AdCardViewHolder>()

    /**
     * Starts at -1 and is read only once, when the item binder is built.
     */
    var currentPosition = -1

    /**
     * Built on the first bind or holder creation with no locking, so it must first be touched from
     * one thread, as RecyclerView does with its callbacks. All arguments are read at that moment,
     * including adLoadListener and currentPosition, and the casts of the Koin lookups run then
     * too.
     */
    @Suppress("UNCHECKED_CAST")
    private val itemBinder: SearchListItemBinder by lazy(LazyThreadSafetyMode.NONE) {
        SearchListItemBinder(
            this, adapterContext, injectedSecond as CredentialStore, injectedSettings as DataStore<Preferences>,
            injectedFirst as AdDetailConfig, injectedThird as SynchronizedStringList, debugPrefs, currentPosition,
            adLoadListener, injectedFifth as RevolverStateHolder
        )
    }

    /**
     * Forwards a click on an advert card to the listener's onAdvertClick. With no listener set,
     * the click is dropped.
     */
    private fun notifyItemClickedLocal(view: View, position: Int, item: AdvertSummaryListItem) {
        if (item is AdvertSummaryIadItem && item.hasPicture) {
            if (isListMode()) {
                view.findViewById<ImageViewWithSkeleton>(2131364005)
            } else if (isGridMode()) {
                view.findViewById<ImageViewWithSkeleton>(2131363976)
            }
        }
        listener?.onAdvertClick(item)
    }

    /**
     * Returns the live extras bundle, the one applyState last stored.
     */
    override fun getExtraState(): Bundle {
        return extras
    }

    /*
      HeaderItem                                         = 15
      HeaderImageItem                                    = 11
      HeaderTextItem                                     = 18
      AdvertItem                                         = 69
      AdvertSummaryIadItem (isNewConstructionProjectAd)  = 4
      AdvertSummaryIadItem (adInMotionInfo != null)      = 12
      AdvertSummaryIadItem (isListMode())                = 2
      AdvertSummaryIadItem (isSuperMode())               = 14
      AdvertSummaryIadItem (default)                     = 3
      EmptySellerProfilePrivate                          = 17
      AdvertSummaryJobsItem                              = 7
      NewContentSeparatorItem                            = 42
      FilterSuggestionsBubble                            = 43
      ZeroResultsItem                                    = 9
      else                                               = 10
    */
    override fun getItemViewType(position: Int): Int {
        // Only positions inside the list reach getItem(position); a negative position, one at or
        // past itemCount, or an empty list skips the lookup outright. Anything not matched below,
        // including a null item, falls through to view type 10, which onBindViewHolder binds as a
        // no-op.
        if (position >= 0 && position < itemCount && itemCount != 0) {
            when (val item = getItem(position)) {
                is HeaderItem -> return 15
                is HeaderImageItem -> return 11
                is HeaderTextItem -> return 18
                is AdvertItem -> return 69
                is AdvertSummaryIadItem -> {
                    // The checks run in this order, so a new construction project ad gets 4 even
                    // when it carries slideshow info, and the mode matters only for plain ads.
                    // Example: an ad with adInMotionInfo gets 12 in any mode. Without it, list
                    // mode gives 2, super mode gives 14 and grid mode gives 3.
                    if (item.isNewConstructionProjectAd) {
                        return 4
                    }
                    if (item.adInMotionInfo != null) {
                        return 12
                    }
                    if (isListMode()) {
                        return 2
                    }
                    if (isSuperMode()) {
                        return 14
                    }
                    return 3
                }
                is EmptySellerProfilePrivate -> return 17
                is AdvertSummaryJobsItem -> return 7
                is NewContentSeparatorItem -> return 42
                is FilterSuggestionsBubble -> return 43
                is ZeroResultsItem -> return 9
            }
        }
        return 10
    }

    /**
     * Reads the ad id that onBindViewHolder writes under the same tag key on each content view.
     * The view must carry that tag as a String, because a missing tag fails the cast. Null
     * snapshot entries are skipped, the first entry with that id wins, and an ad that is no longer
     * in the list yields null.
     */
    fun findItemForView(view: View): SearchListItem? {
        val adId = view.getTag(2131364238) as String
        return snapshot().firstOrNull { it?.adId == adId }
    }

    /**
     * Keeps the given bundle itself as the new extras.
     */
    override fun applyState(state: Bundle) {
        extras = state
    }

    override fun getStateHolders(): HashMap<Any, Any?> {
        return holders
    }

    /**
     * Each of these three compares modeState with a different mode, so at most one of them is true
     * at a time.
     */
    fun isGridMode(): Boolean {
        return modeState == SearchListMode.MODE_GRID
    }

    fun isListMode(): Boolean {
        return modeState == SearchListMode.MODE_LIST
    }

    fun isSuperMode(): Boolean {
        return modeState == SearchListMode.MODE_SUPER
    }

    /**
     * Binds by the current item's view type. Then, for every type except 10, it sets the holder's
     * top margin and tags the content view with the ad id.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder must be an AdCardViewHolder. The holders this adapter builds directly in
        // onCreateViewHolder are of that class.
        val vh = holder as AdCardViewHolder
        val binder = itemBinder
        val item = getItem(position)
        val tracker = adEventTracker
        val columnCount = binder.columnCount
        val activity = adapterContext
        val adapter = this

        // The type is computed again from the item and the current mode rather than taken from the
        // holder.
        when (adapter.getItemViewType(position)) {
            // Plain ads in list and grid mode share the binder's generic path, and type 14 below
            // does the same for super mode.
            2, 3 -> {
                binder.bindItem(vh, item as? AdvertSummaryIadItem)
                SearchListItemBinder.resetViewHolder(vh)
            }
            // New construction project card. The favorite state, the attributes and the index tag
            // are refreshed on every bind, while the heavier setup below runs only when the holder
            // last showed a different ad.
            4 -> {
                val bindItem = item as? AdvertSummaryIadItem
                if (bindItem != null) {
                    binder.setFavorite(vh.favoriteView.value, bindItem, binder.favoriteStore.contains(bindItem.adId))
                    SearchListItemBinder.bindAttributes(
                        bindItem, vh.infoTextTop.value, vh.infoTextBottom.value,
                        vh.attributesRowTop.value, vh.attributesRowMiddle.value, vh.attributesRowBottom.value
                    )

                    // The index tag is written before the ad id check, so it stays current even
                    // when the rest of the card is not rebuilt.
                    vh.itemView.setTag(2131364243, bindItem.index)

                    // boundAdId is updated first, so a later bind of the same ad to this holder
                    // skips rebuilding the badges, images, linked ads and background.
                    if (bindItem.adId != vh.boundAdId) {
                        vh.boundAdId = bindItem.adId
                        vh.title?.text = bindItem.title

                        // The pill badge gets an outlined rectangle with 10 dp corners. The tag
                        // badge below also gets a fill colour, with 5 dp corners.
                        vh.pillBadge.value?.let {
                            val shape = RectangleShapeBuilder()
                            shape.cornerRadius = DimensionUtils.dpToPx(activity, 10.0f)
                            shape.strokeWidth = DimensionUtils.dpToPx(activity, 1)
                            shape.strokeColor = DimensionUtils.resolveColor(activity, 2130968902)
                            it.background = ShapeFactory.createGradientDrawable(shape)
                        }

                        vh.tagBadge.value?.let {
                            val shape = RectangleShapeBuilder()
                            shape.cornerRadius = DimensionUtils.dpToPx(activity, 5.0f)
                            shape.strokeWidth = DimensionUtils.dpToPx(activity, 1)
                            shape.strokeColor = DimensionUtils.resolveColor(activity, 2130968902)
                            shape.color = DimensionUtils.resolveColor(activity, 2130968917)
                            it.background = ShapeFactory.createGradientDrawable(shape)
                        }

                        // A null location leaves the postcode view as it was, and an empty one
                        // passes false as the flag. Example: postcode 1234 with location Town
                        // gives the text 1234 Town.
                        val location = bindItem.location
                        if (location != null) {
                            SearchListItemBinder.bindPostcode(
                                vh, !location.isNullOrEmpty(), "${bindItem.postcode} $location",
                                binder.extraIcon
                            )
                        }

                        vh.advertiserLabelView.value?.text = bindItem.advertiserInfo?.label

                        // One placeholder serves both images. With fewer than two images,
                        // getOrNull gives null, and the loader gets null URLs along with that
                        // placeholder.
                        val placeholder = AdPlaceholders.getPlaceholderRes(bindItem.verticalId, bindItem.adTypeId, false, false)

                        val mainImage = bindItem.advertImageList?.advertImage?.getOrNull(0)
                        vh.mainImage.value?.let { ImageViewWithSkeleton.loadImage(it, mainImage?.mainImageUrl, mainImage?.thumbnailImageUrl, placeholder, null, 24) }

                        val subImage = bindItem.advertImageList?.advertImage?.getOrNull(1)
                        vh.secondaryImage.value?.let { ImageViewWithSkeleton.loadImage(it, subImage?.mainImageUrl, subImage?.thumbnailImageUrl, placeholder, null, 24) }

                        // filtered search count
                        var numberOfMatchingAds = bindItem.numberOfMatchingAds
                        // Example: "12" shows the count with quantity 12, an empty or null value
                        // hides the view, and "abc" fails toInt, is logged and hides the view as
                        // well.
                        if (numberOfMatchingAds.isNullOrEmpty()) {
                            numberOfMatchingAds = null
                        }
                        // Inside this block, this local itemCount hides the adapter's own
                        // itemCount.
                        val itemCount: Int? = if (numberOfMatchingAds != null) {
                            try {
                                numberOfMatchingAds.toInt()
                            } catch (e: Exception) {
                                WhLogger.error(LogCategory.APP, null, e, "Error while executing safe{} block")
                                null
                            }
                        } else {
                            null
                        }

                        if (itemCount != null) {
                            vh.matchingAdsCount.value?.visibility = View.VISIBLE
                            vh.matchingAdsCount.value?.text =
                                activity.resources.getQuantityString(2131820563, itemCount, itemCount)
                        } else {
                            vh.matchingAdsCount.value?.visibility = View.GONE
                        }

                        // open childAds button handling
                        val childAdsLink = bindItem.childAdsLink
                        // Each rebuild of this block sets the button's visibility and click target
                        // from childAdsLink.
                        if (childAdsLink != null) {
                            vh.childAdsButton.value?.let {
                                it.visibility = View.VISIBLE
                                // The button opens the search of all the linked ads, as the list's "show all" entry does.
                                it.setOnClickListener { adapter.listener?.onSearchEvent(bindItem.verticalId, childAdsLink, true, bindItem.title) }
                            }
                        } else {
                            vh.childAdsButton.value?.visibility = View.GONE
                        }

                        // linked ads
                        vh.linkedAdsList.value?.layoutManager =
                            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

                        // A new nested adapter is built whenever a different ad is bound. It holds
                        // one entry per linked ad plus a trailing show all entry, or no entries at
                        // all when linkedAds is null.
                        val linkedAdsAdapter = ListItemAdapter(null, adapter, null)
                        val linkedAds = bindItem.linkedAds
                        if (linkedAds != null) {
                            // Each linked ad object is flagged as a new construction linked ad in
                            // place before it is wrapped with this card's position. onItemClick
                            // below handles these wrapped entries.
                            linkedAdsAdapter.setItems(linkedAds.map {
                                it.isNewConstructionLinkedAd = true
                                SearchListLinkedAdViewItem(it, position)
                            })
                            // The show all entry carries the same link, title and vertical as the
                            // child ads button above.
                            linkedAdsAdapter.addItem(
                                SearchListShowAllLinkedAdsItem(bindItem.childAdsLink, bindItem.title, adapter.listener, bindItem.verticalId)
                            )
                        }
                        vh.linkedAdsList.value?.adapter = linkedAdsAdapter

                        // A ripple background over the same colour resource used for the tag badge
                        // fill.
                        vh.getContentView()?.background = ViewUtils5.createRippleDrawable(activity) { it.shape = RectangleShapeBuilder().apply { color = DimensionUtils.resolveColor(activity, 2130968917) } }
                    }
                }
                // Reset runs on every type 4 bind, whether or not the item matched.
                SearchListItemBinder.resetViewHolder(vh)
            }
            // Job card. Text, logo, badge and colours are rebuilt only when the ad or its top job
            // flag differs from what the holder last showed. The favorite icon is refreshed on
            // every bind.
            7 -> {
                val bindItem = item as? AdvertSummaryJobsItem
                if (bindItem != null) {
                    // Both values are stored together, so the holder rebuilds when either one
                    // changes for the same ad.
                    if (bindItem.adId != vh.boundAdId || bindItem.isTopJob != vh.boundTopJob) {
                        vh.boundAdId = bindItem.adId
                        vh.boundTopJob = bindItem.isTopJob

                        vh.title?.text = bindItem.title
                        vh.jobCompany.value?.text = bindItem.company

                        vh.jobLogo.value?.let {
                            ImageViewWithSkeleton.loadImage(
                                it, bindItem.advertImageList?.advertImage?.firstOrNull()?.mainImageUrl, null, 2131886114, null, 26
                            )
                        }

                        // Only the first badge is shown. With a badge, the title is limited to one
                        // line, and without one it may take two.
                        val jobBadge = bindItem.badges?.firstOrNull()
                        if (jobBadge != null) {
                            vh.jobBadge.value?.let { badgeView ->
                                badgeView.visibility = View.VISIBLE
                                badgeView.text = jobBadge.text
                                val background = badgeView.background.mutate()
                                // An unparsable or null badge colour is logged and falls back to
                                // the theme primary colour. The tint is applied to a mutated copy
                                // of the view's background drawable.
                                val badgeColor: Int? = try {
                                    Color.parseColor(jobBadge.bgColor)
                                } catch (e: Exception) {
                                    WhLogger.error(LogCategory.APP, null, e, "Error while executing safe{} block")
                                    null
                                }
                                background.setTint(badgeColor ?: DimensionUtils.resolveColor(badgeView, android.R.attr.colorPrimary))
                            }

                            vh.title?.maxLines = 1
                        } else {
                            vh.jobBadge.value?.visibility = View.GONE

                            vh.title?.maxLines = 2
                        }

                        // The date, location and employment type that are not empty, joined by the
                        // separator string.
                        vh.jobDetails.value?.text = listOf(bindItem.date, bindItem.location, bindItem.employmentType)
                            .filter { it.isNotEmpty() }
                            .joinToString(DimensionUtils.getString(vh.itemView, 2131953623))

                        vh.getContentView()?.background = ViewUtils5.createRippleDrawable(activity) { it.shape = RectangleShapeBuilder().apply { color = DimensionUtils.resolveColor(activity, 2130968917) } }

                        // Top jobs get a different card colour and company text colour. Both
                        // branches set both values, so a recycled holder does not keep the other
                        // style.
                        if (bindItem.isTopJob) {
                            vh.getContentView()?.setBackgroundColor(DimensionUtils.resolveColor(activity, 2131100883))
                            vh.jobCompany.value?.setTextColor(DimensionUtils.resolveColor(activity, 2130968902))
                        } else {
                            vh.getContentView()?.setBackgroundColor(DimensionUtils.resolveColor(activity, 2130968917))
                            vh.jobCompany.value?.setTextColor(DimensionUtils.resolveColor(activity, android.R.attr.textColorPrimary))
                        }
                    }

                    // Uses the item's own isCurrentlyFavorite flag, whereas type 4 asks the
                    // binder's favorite store.
                    binder.setFavorite(vh.jobFavorite.value, bindItem, bindItem.isCurrentlyFavorite)
                }
                SearchListItemBinder.resetViewHolder(vh)
            }
            // Ad slot. The hard cast relies on getItemViewType, which gives 69 only for an
            // AdvertItem.
            69 -> {
                val advertItem = item as AdvertItem

                // The ad view is reset and emptied on every bind, so a slot that gets no ad below
                // stays empty instead of showing the previous ad.
                vh.getAdView()?.reset()
                vh.getAdView()?.removeAllViews()

                val context = vh.itemView.context
                if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS && adapter.isListMode()) {
                    val searchResult = advertItem.searchResult
                    if (searchResult == null || !searchResult.isNcResultList) {
                        WhLogger.debug(
                            LogCategory.ADS, advertItem,
                            "Determining visibility of item ${advertItem.uid}"
                        )

                        // The ad view drops the ad it showed before a new one is loaded into it.
                        vh.getAdView()?.reset()

                        // The full screen width in pixels goes into the ad data, not the width of
                        // the item.
                        val width = vh.itemView.context.resources.displayMetrics.widthPixels

                        // The position goes in as text: position 7 becomes "7".
                        val adData = AdData(
                            position.toString(),
                            adapter.pageTypeProvider?.pageType?.value,
                            adapter.modeState,
                            advertItem.searchResult?.advertisingParameters,
                            width
                        )

                        // The next ad comes from the binder's adapterSettings, which must be a
                        // RevolverImpl. When no ad is returned, the slot stays empty and untagged.
                        val currentAd = (binder.adapterSettings as RevolverImpl).getNextAdView()
                        if (currentAd != null) {
                            // The item uid and the ad's render slot are stored as tags on the item
                            // view.
                            vh.itemView.setTag(2131364240, advertItem.uid)
                            vh.itemView.setTag(2131364239, (currentAd as AppNexusAd).resolvedAdvertisingData?.renderSlot)
                            vh.adCaption.value?.visibility = View.GONE

                            vh.getAdView()?.let { adView ->
                                val prefs = debugPrefs
                                // Each log item the ad view reports is appended to the
                                // adEventTracker's items.
                                val callback: (LoggerItem) -> Unit = { logItem -> tracker.items.add(logItem) }
                                adView.currentAd = currentAd
                                // adLoaded is reset because the view may still hold state from the
                                // ad it showed before.
                                adView.adLoaded = false
                                adView.debugPrefs = prefs
                                adView.debugLogger = callback
                            }

                            val loadListener = binder.adLoadListener
                            if (loadListener != null) {
                                // Listeners are added on each bind, after reset() above cleared
                                // the ones from the previous bind.
                                vh.getAdView()?.adListeners?.add(loadListener)
                            }

                            if (!adapter.isGridMode()) {
                                vh.adCaption.value?.visibility = View.VISIBLE
                            } else {
                                vh.adCaption.value?.visibility = View.GONE
                            }

                            // The visibility callback is added, and applyAdData is the last step,
                            // so the ad, the debug hooks and all listeners are already in place
                            // when the data is applied.
                            vh.getAdView()?.adListeners?.add(AdvertVisibilityCallback(binder, advertItem, vh))
                            vh.getAdView()?.applyAdData(adData)
                        }
                    }
                }
            }
            14 -> {
                binder.bindItem(vh, item as? AdvertSummaryIadItem)
                SearchListItemBinder.resetViewHolder(vh)
            }
            // The whole bind is delegated to singleTopHeaderBinder, which must already be
            // assigned.
            15 -> {
                adapter.singleTopHeaderBinder.invoke(vh)
            }
            // Empty state for a private seller profile. The container's views are removed and
            // built again in code on every bind, and an item of another class counts as not
            // following.
            17 -> {
                val isFollowing = if (item is EmptySellerProfilePrivate) item.isFollowing else false

                val group = vh.container as ViewGroup
                group.removeAllViews()
                val builder = AnkoContext.createDelegate(group)
                val column: View = _LinearLayout(builder.ctx).apply { orientation = LinearLayout.VERTICAL }
                val columnLayout = column as _LinearLayout
                columnLayout.setBackgroundColor(DimensionUtils.resolveColor(columnLayout, 2130968917))

                // The arrow exists only when not following. The animation below looks it up by
                // this id and does nothing when it is missing.
                if (!isFollowing) {
                    val avatarContext = columnLayout.context
                    val avatar = SvgImageView(avatarContext)
                    avatar.id = 2131364039
                    avatar.setSvg(2131886092)
                    avatar.setSvgColor(DimensionUtils.resolveColor(avatar, 2130968902))
                    columnLayout.gravity = Gravity.CENTER_HORIZONTAL
                    columnLayout.addView(avatar)
                    // Sizes in dp: the arrow is 25 high with a 20 top margin, the text has 20
                    // above and below and 40 at each side, and the image is 150 high with 20 above
                    // and below.
                    val avatarHeight = DimensionUtils.dpToPx(columnLayout, 25)
                    val avatarParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, avatarHeight)
                    avatarParams.topMargin = DimensionUtils.dpToPx(columnLayout, 20)
                    avatar.layoutParams = avatarParams
                }

                val resultText = TextView(columnLayout.context)
                // Following and not following show different strings.
                resultText.text = if (isFollowing) {
                    DimensionUtils.getString(resultText, 2131953656)
                } else {
                    DimensionUtils.getString(resultText, 2131953657)
                }
                resultText.setTextColor(DimensionUtils.resolveColor(resultText, android.R.attr.textColorTertiary))
                resultText.gravity = Gravity.CENTER_HORIZONTAL
                resultText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f)
                columnLayout.addView(resultText)
                val textParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                textParams.topMargin = DimensionUtils.dpToPx(columnLayout, 20)
                textParams.bottomMargin = textParams.topMargin
                textParams.leftMargin = DimensionUtils.dpToPx(columnLayout, 40)
                textParams.rightMargin = textParams.leftMargin
                resultText.layoutParams = textParams

                val image = ImageView(columnLayout.context)
                image.setImageResource(2131231073)
                columnLayout.gravity = Gravity.CENTER_HORIZONTAL
                columnLayout.addView(image)
                val imageHeight = DimensionUtils.dpToPx(columnLayout, 150)
                val imageParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, imageHeight)
                imageParams.topMargin = DimensionUtils.dpToPx(columnLayout, 20)
                imageParams.bottomMargin = imageParams.topMargin
                image.layoutParams = imageParams

                // The built column is attached to the container through the Anko delegate.
                builder.addView(column, null)
                // Work on the group is posted to the next animation frame, after the rebuilt views
                // are attached: the arrow (not shown when following) bounces up 35 px and back,
                // and the set plays twice.
                group.postOnAnimation {
                    group.findViewById<View>(2131364039)?.let { arrow ->
                        val bounceBackAnimation = ObjectAnimator.ofFloat(arrow, View.TRANSLATION_Y, 0f, -35f)
                        val translateAnimation = ObjectAnimator.ofFloat(arrow, View.TRANSLATION_Y, -35f, 0f)
                        bounceBackAnimation.interpolator = BounceInterpolator()
                        translateAnimation.interpolator = DecelerateInterpolator()
                        bounceBackAnimation.duration = 1200
                        translateAnimation.duration = 400
                        val animatorSet = AnimatorSet()
                        animatorSet.playSequentially(bounceBackAnimation, translateAnimation)
                        animatorSet.startDelay = 300
                        var runs = 0
                        animatorSet.addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                if (runs <= 0) {
                                    animatorSet.start()
                                }
                                runs++
                            }
                        })
                        animatorSet.start()
                    }
                }
            }
            // Text header. The hard cast relies on type 18 being given only to a HeaderTextItem.
            18 -> {
                val headerItem = item as HeaderTextItem

                vh.headerTextContainer.value?.setBackgroundColor(DimensionUtils.resolveColor(activity, 2131100883))
                vh.headerText.value?.let {
                    it.text = headerItem.text
                    it.setTextColor(DimensionUtils.resolveColor(activity, 2130968902))
                    ViewHelper.applyCustomTypeface(it)
                }
            }
            // New content separator, with an entry animation that runs again on every bind.
            42 -> {
                vh.separatorIcon.value?.let {
                    val shape = ShapeBuilder()
                    shape.color = DimensionUtils.resolveColor(vh.itemView, 2131100835)
                    it.background = ShapeFactory.createGradientDrawable(shape)
                }
                // Example: with 10 items, the separator at position 9 hides its bottom line, while
                // one at position 8 shows it.
                vh.separatorBottomLine.value?.visibility =
                    if (position + 1 < adapter.itemCount) View.VISIBLE else View.GONE

                // Example: on a 1080 px wide screen the offset is 540, so the side lines start 540
                // px out on each side. The start values are set by hand so the views hold them
                // during the set's 500 ms delay.
                val offset = activity.resources.displayMetrics.widthPixels / 2.0f
                vh.separatorLabel.value?.alpha = 0.0f
                vh.separatorBottomLine.value?.alpha = 0.0f
                vh.separatorLeftLine.value?.translationX = -offset
                vh.separatorRightLine.value?.translationX = offset
                vh.separatorIcon.value?.scaleX = 0.0f
                vh.separatorIcon.value?.scaleY = 0.0f

                val labelFade = ObjectAnimator.ofFloat(vh.separatorLabel.value, View.ALPHA, 0.0f, 1.0f)
                labelFade.duration = 1000L
                labelFade.interpolator = LinearInterpolator()

                // Its own 500 ms delay adds to the set's, so the bottom line fades in from 1000 to
                // 2000 ms after start, while the label fades in from 500 to 1500 ms.
                val lineFade = ObjectAnimator.ofFloat(vh.separatorBottomLine.value, View.ALPHA, 0.0f, 1.0f)
                lineFade.duration = 1000L
                lineFade.startDelay = 500L
                lineFade.interpolator = LinearInterpolator()

                // The side lines slide in from 500 to 1000 ms, and the icon scales from 0 to 1
                // with a bounce from 500 to 1500 ms.
                val leftSlide = ObjectAnimator.ofFloat(vh.separatorLeftLine.value, View.TRANSLATION_X, -offset, 0.0f)
                leftSlide.duration = 500L
                leftSlide.interpolator = AccelerateInterpolator()

                val rightSlide = ObjectAnimator.ofFloat(vh.separatorRightLine.value, View.TRANSLATION_X, offset, 0.0f)
                rightSlide.duration = 500L
                rightSlide.interpolator = AccelerateInterpolator()

                val iconScaleX = ObjectAnimator.ofFloat(vh.separatorIcon.value, View.SCALE_X, 0.0f, 1.0f)
                val iconScaleY = ObjectAnimator.ofFloat(vh.separatorIcon.value, View.SCALE_Y, 0.0f, 1.0f)
                iconScaleX.duration = 1000L
                iconScaleY.duration = 1000L
                iconScaleX.interpolator = BounceInterpolator()
                iconScaleY.interpolator = BounceInterpolator()

                val set = AnimatorSet()
                set.playTogether(labelFade, lineFade, leftSlide, rightSlide, iconScaleX, iconScaleY)
                set.startDelay = 500L
                set.start()
            }
            // Filter suggestion bubbles. The scroll view is emptied and refilled on every bind
            // with one clickable outlined text per model, side by side in a single row, since a
            // LinearLayout is horizontal by default.
            43 -> {
                if (item is FilterSuggestionsBubble) {
                    vh.filterTagline.value?.text = item.tagline

                    val scrollView: ViewGroup? = vh.filterBubbleScroll.value
                    if (scrollView != null) {
                        scrollView.removeAllViews()
                        val builder = AnkoContext.createDelegate(scrollView)
                        val row: View = _LinearLayout(builder.ctx)
                        val rowLayout = row as _LinearLayout
                        // An empty model list leaves the row empty, with only the tagline shown.
                        for (model in item.filterSuggestionBubbleModels) {
                            val bubble = TextView(rowLayout.context)
                            bubble.verticalPadding = DimensionUtils.dpToPx(bubble, 5)
                            bubble.horizontalPadding = DimensionUtils.dpToPx(bubble, 10)
                            bubble.text = model.label
                            bubble.textSizeDimen = 2131165555
                            ViewHelper.applyCustomTypeface(bubble)
                            bubble.isClickable = true
                            bubble.setTextColor(DimensionUtils.resolveColor(bubble, android.R.attr.textColorTertiary))
                            val bubbleContext = bubble.context
                            bubble.background = ShapeFactory.buildRippleDrawable {
                                shape = RippleHelper.buildRectangleShape {
                                    cornerRadius = DimensionUtils.dpToPx(bubbleContext, 4.0f)
                                    strokeWidth = DimensionUtils.dpToPx(bubbleContext, 0.5f).toInt()
                                    strokeColor = ContextCompat.getColor(bubbleContext, R.color.wh_seal)
                                }
                            }
                            // Each bubble's click is tied to this holder and to its own model.
                            val callback = HolderCallback(1, vh, model)
                            bubble.setOnClickListener(ClickListenerAdapter(callback, 10))
                            rowLayout.addView(bubble)
                            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                            params.leftMargin = DimensionUtils.dpToPx(rowLayout, 10)
                            params.rightMargin = params.leftMargin
                            bubble.layoutParams = params
                        }
                        builder.addView(row, null)
                    }
                }
            }
            // Zero results. The title is cleared, the item's message is shown, or a fallback
            // string when the message is null or empty, the icon comes from the item, and the
            // content view is hidden.
            9 -> {
                if (item is ZeroResultsItem) {
                    vh.zeroResultsTitle.value?.text = null
                    val message = item.message
                    if (!message.isNullOrEmpty()) {
                        vh.zeroResultsMessage.value?.text = item.message
                    } else {
                        vh.zeroResultsMessage.value?.setText(2131954091)
                    }
                    vh.zeroResultsIcon.value?.setSvg(item.iconId)
                    vh.getContentView()?.visibility = View.GONE
                }
            }
            // Items with no type of their own bind nothing, and they also skip the margin and tag
            // step after the when.
            10 -> return
            // Header image. The container is made visible on each bind, and the image loads with
            // no thumbnail.
            11 -> {
                val headerItem = item as HeaderImageItem

                vh.headerImageContainer.value?.visibility = View.VISIBLE
                vh.headerImage.value?.let { ImageViewWithSkeleton.loadImage(it, headerItem.headerImageUrl, null, 0, HolderCallback(vh, 0), 22) }
            }
            // Ad with an image slideshow. The pager's interval, scroll factor and scroll
            // permission come from string properties of the binder's textFormatter. Each is read
            // inside its own try, so one bad value does not stop the others.
            12 -> {
                val isIadItem = item is AdvertSummaryIadItem
                binder.bindItem(vh, if (isIadItem) item as AdvertSummaryIadItem else null)

                val bindItem = if (isIadItem) item as AdvertSummaryIadItem else null
                val config = binder.textFormatter

                if (bindItem != null) {
                    try {
                        // Example: "3500" sets 3500 ms and a missing value sets 2800, while "abc"
                        // throws, is logged, and leaves the pager's interval as it was.
                        val delay = config.properties["ads-in-motion-slideshow-autoplay-delay-ms"]
                        vh.adInMotionPager.value?.setInterval(delay?.toDouble() ?: 2800.0)
                    } catch (e: NumberFormatException) {
                        WhLogger.warn(LogCategory.APP, bindItem, "failed to parse AD_IN_MOTION_DELAY to Double")
                    } catch (e: NullPointerException) {
                        WhLogger.warn(LogCategory.APP, bindItem, "failed to retrieve rootContextLinks")
                    }

                    try {
                        val transition = config.properties["ads-in-motion-slideshow-transition-ms"]
                        val transitionMs = transition?.toDouble()
                        // Example: the default of 1000 ms gives a factor of 5.0, and "600" gives
                        // 3.0.
                        vh.adInMotionPager.value?.setAutoScrollFactor((transitionMs ?: 1000.0) / 200.0)
                    } catch (e: NumberFormatException) {
                        WhLogger.warn(LogCategory.APP, bindItem, "failed to parse AD_IN_MOTION_TRANSITION to Double")
                    } catch (e: NullPointerException) {
                        WhLogger.warn(LogCategory.APP, bindItem, "failed to retrieve rootContextLinks")
                    }

                    try {
                        val active = config.properties["ads-in-motion-slideshow-active"]
                        // A missing value allows scrolling. Otherwise only the exact text true
                        // does, so "TRUE" or "1" turn scrolling off.
                        vh.adInMotionPager.value?.setAllowScroll(if (active != null) active == "true" else true)
                    } catch (e: Exception) {
                        try {
                            WhLogger.warn(LogCategory.APP, bindItem, "failed to retrieve rootContextLinks")
                        } catch (e2: Exception) {
                            WhLogger.error(LogCategory.APP, null, e2, "Error while executing safe{} block")
                        }
                    }

                    // A new GalleryAdapter is set on each bind, or none when the item carries no
                    // slideshow info.
                    vh.adInMotionPager.value?.let { pager ->
                        val info = bindItem.adInMotionInfo
                        pager.adapter = if (info != null) {
                            GalleryAdapter(
                                activity,
                                binder.imageRequestOptions,
                                info.adInMotionThumbnailUrls,
                                info.adInMotionHighResUrls,
                                info.imageScaleType,
                                AdPlaceholders.getPlaceholderRes(bindItem.verticalId, bindItem.adTypeId, false, adapter.isSuperMode())
                            )
                        } else {
                            null
                        }
                    }
                    // A tap on the slideshow opens the ad, as a tap on the card does.
                    vh.adInMotionPager.value?.setCallback(AutoScrollCallback { adapter.listener?.onAdvertClick(bindItem) })

                    // The flag is cleared before tracking, so each item object reports its first
                    // view once, however often it is rebound.
                    if (bindItem.isFirstViewed) {
                        bindItem.isFirstViewed = false
                        bindItem.adInMotionInfo?.adInMotionBdsUrlView

                        adapter.listener?.trackPulse(bindItem.searchResult?.taggingData?.pulseData, bindItem.adId)
                    }
                }

                // Reset runs on every type 12 bind, including when the item is not an
                // AdvertSummaryIadItem.
                SearchListItemBinder.resetViewHolder(vh)
            }
        }

        // Top margin rule. When the first item's type is not 11, 43, 12 or 18, the first row gets
        // the binder's top margin: positions below columnCount in grid mode, position 0 otherwise.
        // In a grid with 2 columns, positions 0 and 1 get it. In the else branches, only position
        // 0 gets the margin and every other position gets 0.
        if (!listOf(11, 43, 12, 18).contains(adapter.getItemViewType(0))
            && position < (if (adapter.modeState == SearchListMode.MODE_GRID) columnCount else 1)
        ) {
            // A separator inside the first row stores its position in the binder, which keeps it
            // across binds.
            if (adapter.getItemViewType(position) == 42) {
                binder.newContentPosition = position
            }
            val newContentPosition = binder.newContentPosition
            // Once a separator position is stored, first-row positions past it are left as they
            // were here.
            if (newContentPosition < 0 || position <= newContentPosition) {
                when (adapter.modeState) {
                    SearchListMode.MODE_GRID -> {
                        if (position < columnCount) {
                            binder.updateTopMargin(vh, item)
                        } else {
                            (vh.itemView.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0
                        }
                    }
                    else -> {
                        if (position == 0) {
                            binder.updateTopMargin(vh, item)
                        } else {
                            (vh.itemView.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0
                        }
                    }
                }
            }
        } else if (position == 0) {
            binder.updateTopMargin(vh, item)
        } else {
            (vh.itemView.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0
        }
        // Written last so that findItemForView can map a tapped content view back to its item. A
        // null item writes a null tag.
        vh.getContentView()?.setTag(2131364238, item?.adId)
    }

    /**
     * An ad that is no longer in the snapshot gives index -1, which getItemViewType maps to 10, so
     * the click does nothing. Only types 2, 3, 4, 7, 14 and 12 reach the listener.
     */
    override fun onClick(view: View) {
        val item = findItemForView(view)
        val index = snapshot().indexOf(item)
        when (getItemViewType(index)) {
            2, 3, 4, 7, 14 -> notifyItemClickedLocal(view, index, item as AdvertSummaryListItem)
            12 -> notifyItemClickedLocal(view, index, item as AdvertSummaryIadItem)
        }
    }

    /**
     * The numbers match getItemViewType. Advert types go through the binder's shared factory, with
     * this adapter as click and long click listener, and the rest inflate a layout into a bare
     * AdCardViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binder = itemBinder
        val context = adapterContext
        val holders = viewHolders
        return when (viewType) {
            2 -> SearchListItemBinder.createViewHolder(parent, context, this, this, 2131558941)
            3 -> SearchListItemBinder.createViewHolder(parent, context, this, this, 2131558930)
            4 -> SearchListItemBinder.createViewHolder(parent, context, this, this, 2131558942)
            7 -> SearchListItemBinder.createViewHolder(parent, context, this, this, 2131558940)
            9 -> AdCardViewHolder(ViewUtils5.inflateLayout(2131558933, parent, context), null)
            // Ad holders are also kept in viewHolders.
            69 -> {
                val adHolder = AdCardViewHolder(ViewUtils5.inflateLayout(2131558932, parent, context), null)
                holders.add(adHolder)
                adHolder
            }
            11 -> AdCardViewHolder(ViewUtils5.inflateLayout(2131558935, parent, context), null)
            12 -> SearchListItemBinder.createViewHolder(parent, context, this, this, 2131558931)
            14 -> SearchListItemBinder.createViewHolder(parent, context, this, this, 2131558945)
            // Inflates whatever layout singleTopHeaderId holds when the holder is created.
            15 -> {
                val binderAdapter = this
                AdCardViewHolder(ViewUtils5.inflateLayout(binderAdapter.singleTopHeaderId, parent, context), null)
            }
            17 -> AdCardViewHolder(ViewUtils5.inflateLayout(2131558657, parent, context), null)
            18 -> AdCardViewHolder(ViewUtils5.inflateLayout(2131558937, parent, context), null)
            42 -> AdCardViewHolder(ViewUtils5.inflateLayout(2131558936, parent, context), null)
            43 -> AdCardViewHolder(ViewUtils5.inflateLayout(2131558934, parent, context), this)
            else -> throw IllegalArgumentException("Can't create viewHolder for viewType $viewType!")
        }
    }

    /**
     * A tap on a linked ad inside a new construction project card opens that linked ad's summary
     * through the listener. Other item kinds, and a null listener, are ignored.
     */
    override fun onItemClick(item: WhListItem<*>, position: Int) {
        val linkedItem = item as? SearchListLinkedAdViewItem
        if (linkedItem != null) {
            val listener = this.listener
            if (listener != null) {
                val summaryItem = linkedItem.summaryItem
                linkedItem.projectItemPosition
                listener.onAdvertClick(summaryItem)
            }
        }
    }

    /**
     * Bookmarks types 2, 3, 7, 12 and 14 through the listener, a list that does not include 4. It
     * returns true in every case, so the long press is consumed even when nothing is bookmarked.
     */
    override fun onLongClick(view: View): Boolean {
        val item = findItemForView(view)
        when (getItemViewType(snapshot().indexOf(item))) {
            2, 3, 7, 12, 14 -> {
                listener?.onAdvertBookmark(item as AdvertSummaryListItem)
            }
        }
        return true
    }

    /**
     * Sets modeState before touching the layout manager, so later getItemViewType calls see the
     * new mode. In grid mode, one integer resource gives the span count to both the grid manager
     * and its span lookup, and a null RecyclerView changes only the mode. Every other mode gets a
     * linear manager.
     */
    fun applyLayoutManager(
        recyclerView: RecyclerView?,
        mode: SearchListMode,
        context: Context
    ) {
        modeState = mode
        if (mode == SearchListMode.MODE_GRID) {
            if (recyclerView != null) {
                val manager: GridLayoutManager = NpaGridLayoutManager(context.resources.getInteger(2131427364))
                manager.spanSizeLookup = GridSpanSizeLookup(this, context.resources.getInteger(2131427364))
                recyclerView.layoutManager = manager
            }
        } else {
            recyclerView?.layoutManager = NpaLinearLayoutManager()
        }
    }
}
