/*
 * Feeds a RecyclerView of search results whose adapter positions wrap the list in items. Position
 * 0 is a header slot (padding, header image or caller-supplied header view), positions 1 to
 * items.size map to items[position - 1], and the last position is a loading/error footer.
 * getItemViewType picks a view type from the item class and layoutMode, onCreateViewHolder
 * inflates a layout per type, and onBindViewHolder dispatches to bind helpers, several of which
 * skip work when a recycled holder already shows the same advert. On tablets, new items pass
 * through DeferredItemsDistributor, whose leftover deferredItems and usedSpan are kept in adapter
 * state between calls. Display ads are tracked by UUID so that destroyOutdatedAds can destroy ad
 * views that fall out of the recent window, and footer changes go through loadingState and
 * lastLayoutLoadingState so a state change animates once.
 */
package at.syrodor.search.list

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.text.format.DateUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.BounceInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import app.core.ScreenFlow
import app.core.StateBinder
import app.core.StatefulComponent
import app.core.ads.AdRequestConfig
import app.core.ads.AdTargeting
import app.core.ads.RenderSlot
import app.core.di.InjectedDependency
import app.core.display.ScreenInfo
import app.core.logging.Logger
import app.core.placeholder.Placeholders
import app.core.rating.RatingController
import app.core.rating.RatingWidgetListener
import app.core.search.list.DeferredItemsDistributor
import app.core.search.list.SearchItemListener
import app.core.search.list.SearchViewHolder
import app.core.slideshow.AdInMotionPagerAdapter
import app.core.slideshow.SlideshowCallback
import app.core.store.ApplicationDataStore
import app.core.store.FavoriteAdsStore
import app.core.store.UserCredentialStore
import app.core.svg.GlideApp
import app.core.svg.SvgDrawable
import app.core.svg.SvgLoader
import app.core.util.PriceFormatter
import app.core.util.ResourceProvider
import app.core.util.addUnique
import app.core.util.boolRes
import app.core.util.colorInt
import app.core.util.colorOf
import app.core.util.convertToUriWithScheme
import app.core.util.describeUuid
import app.core.util.dimenPx
import app.core.util.dpToPx
import app.core.util.findHolderView
import app.core.util.findViewOrNull
import app.core.util.hasContent
import app.core.util.isPlayStoreInstalled
import app.core.util.isTablet
import app.core.util.playStoreUri
import app.core.util.setActive
import app.core.util.setBackgroundCompat
import app.core.util.setGone
import app.core.util.setInvisible
import app.core.util.setStartDrawable
import app.core.util.setVisible
import app.core.util.styleLabel

import at.syrodor.R
import at.syrodor.ads.WHAdView
import at.syrodor.convenience.shapes.ShapeFactory
import at.syrodor.convenience.startForResult
import at.syrodor.model.vertical.Vertical
import at.syrodor.my.FavoritesScreen
import at.syrodor.rating.RatingWidgetList
import at.syrodor.search.viewmodel.AdvertItem
import at.syrodor.search.viewmodel.AdvertSummaryIadItem
import at.syrodor.search.viewmodel.AdvertSummaryJobsItem
import at.syrodor.search.viewmodel.AdvertSummaryListItem
import at.syrodor.search.viewmodel.EmptySellerProfilePrivate
import at.syrodor.search.viewmodel.ErrorItem
import at.syrodor.search.viewmodel.NewContentSeparatorItem
import at.syrodor.search.viewmodel.RatingViewItem
import at.syrodor.search.viewmodel.SearchListAdapterItems
import at.syrodor.search.viewmodel.ZeroResultsItem
import at.syrodor.webview.WebviewActivity
import at.syrodor.whlog.LogCategory
import at.syrodor.whsvg.SVGGlide
import at.syrodor.whsvg.SvgImageView
import at.syrodor.widget.AutoScrollViewPager
import at.syrodor.widget.CoordinatorLayout
import at.syrodor.widget.ImageViewWithProgressBar

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.target.Target
import com.caverock.androidsvg.SVG
import com.google.android.gms.ads.AdSize

import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.UUID

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.windowManager

/**
 * Implements the adapter, the click and long-click handlers, resource lookups through the
 * activity, span sizes for DeferredItemsDistributor and the rating widget callbacks in one object.
 */
class SearchListAdapter(val screenFlow: ScreenFlow, var layoutMode: Int, initialAdverts: List<Parcelable>, initialCanLoadMore: Boolean, private val headerImageUrl: String?, private val favoriteAdsStore: FavoriteAdsStore, private val favoritesEnabled: Boolean, private val showTimestamp: Boolean = false, private val adParams: AdTargeting? = null) : RecyclerView.Adapter<SearchViewHolder>(), StatefulComponent, View.OnClickListener, View.OnLongClickListener, ResourceProvider, DeferredItemsDistributor.SpanSizeProvider<Parcelable>, RatingWidgetListener {
    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder,
     * onBindViewHolder, onClick, onLongClick and findDistance; they must stay distinct, since a
     * duplicate value would send two kinds of rows to the first matching branch.
     */
    private val TYPE_AD = 69
    private val TYPE_CATEGORY = 1
    private val TYPE_LIST_ITEM = 2
    private val TYPE_FOOTER_LOADING = 4
    private val TYPE_GRID_ITEM = 3
    private val TYPE_SUPERLIST_ITEM = 14
    private val TYPE_JOB_ITEM = 7
    private val TYPE_ERROR = 8
    private val TYPE_ZERO_RESULTS = 9
    private val TYPE_BAK = 10
    private val TYPE_HEADER = 11
    private val TYPE_ADIN_MOTION = 12
    private val TYPE_RATING = 16
    private val TYPE_TRIGGER_DATA_PROTECTION = 17
    private val TYPE_SEPARATOR = 42
    private val TYPE_HEADER_WITHOUT_CONTENT_LAYOUT = 15

    /**
     * Set together with hasHeaderView in addHeaderView; it is read only when position 0 resolves
     * to TYPE_HEADER_WITHOUT_CONTENT_LAYOUT, which requires hasHeaderView, so that path never
     * reads it before assignment.
     */
    private lateinit var headerViewFactory: () -> View
    private var hasHeaderView = false

    private val applicationStore: ApplicationDataStore by InjectedDependency(ApplicationDataStore::class.java, "NONE", true)
    private val userCredentialStore: UserCredentialStore by InjectedDependency(UserCredentialStore::class.java, "NONE", true)
    private val ratingController: RatingController by InjectedDependency(RatingController::class.java, "NONE", true)

    /**
     * Members required by StatefulComponent; the properties declared with state(...) and lazyState
     * below go through it, and gatherState calls its super implementation before logging.
     */
    override var superCalled = false
    override var stateBundle = Bundle()
    override val stateVariables: MutableMap<String, StateBinder<*>> = HashMap()

    var itemListener: SearchItemListener? = null

    /**
     * Set to 1 by clearAdapter and to the old item count minus one by appendItems.
     */
    private var lastAnimatedItem by state(0)

    /**
     * Footer state the caller wants, one of the LOADING_* constants; lastLayoutLoadingState is the
     * state the footer was last drawn in, and bindFooter animates only while the two differ.
     */
    private var loadingState by state(0)
    private var lastLayoutLoadingState by state(0)

    /**
     * Taken once from ScreenInfo.getScreenSize at construction and not refreshed later; used for
     * the minimum height of error and zero-results rows.
     */
    private val availableWidth = ScreenInfo.getScreenSize(screenFlow.theActivity).y

    private var paddingHeight by state(0)

    /**
     * Duration in milliseconds for the footer fade-in and cross-fade, read from an integer
     * resource once.
     */
    private val animationDuration = getIntegerResource(2131361847).toLong()

    /**
     * Tablet-only carry-over for DeferredItemsDistributor: usedSpan and deferredItems are handed
     * to a new distributor on each distributeItems call and replaced with its results afterwards,
     * so what one call leaves over is offered with the next.
     */
    private var usedSpan by state(0)
    private var deferredItems by state<MutableList<Parcelable>>(ArrayList())

    /**
     * Initialized from the constructor's initialAdverts passed through distributeItems; items
     * reads its list, and every position lookup in this adapter goes through it.
     */
    var adapterItems by lazyState {
        SearchListAdapterItems(distributeItems(initialAdverts, initialCanLoadMore))
    }

    /**
     * Computed once at construction as the wall clock minus Calendar's current time; it is
     * subtracted from the current time when advert timestamps are turned into an age in
     * bindMarketplaceItem and bindMotorAndRealEstateItem.
     */
    private val serverTimeOffset: Long = System.currentTimeMillis() - Calendar.getInstance().timeInMillis

    /**
     * Holders created for TYPE_AD and TYPE_RATING; pauseAds, resumeAds, setAdViewHolders and
     * destroyOutdatedAds walk this list, and onDismiss drops the rating holders from it.
     */
    private val adViewHolders = mutableListOf<SearchViewHolder>()
    /**
     * Last page listener attached to each holder's slideshow, so bindAdInMotionItem can remove it
     * before adding a new one when the holder is bound again.
     */
    private val slideshowPageListeners = HashMap<SearchViewHolder, ViewPager.OnPageChangeListener>()
    /**
     * UUIDs of bound ads in bind order; banners and the "apn-result-list-2" slot are kept apart
     * because isRecentlyShownAd looks at the last two banners but only at the last understitial.
     */
    private val loadedAdBanners by state(ArrayList<UUID>())
    private val loadedAdUnderstitials by state(ArrayList<UUID>())

    /**
     * Pin icon for the postcode line, built lazily from the same SVG as locationPinGrid but sized
     * by a different dimension; the one tinted drawable is shared by every postcode view it is set
     * on.
     */
    private val locationPinList by lazy {
        SvgDrawable(getResources(), SvgLoader.load(2131755102, getResources()), size = getDimensionPixel(2131165957))
                .apply { tint(getColorStateList(2131100657)) }
    }

    private val locationPinGrid by lazy {
        SvgDrawable(getResources(), SvgLoader.load(2131755102, getResources()), size = getDimensionPixel(2131165950))
                .apply { tint(getColorStateList(2131100657)) }
    }

    /**
     * Chooses TYPE_HEADER for position 0 and takes precedence over a header view added through
     * addHeaderView.
     */
    private var showHeaderImage by state(false)

    fun isListLayout() = layoutMode == LAYOUT_LIST
    fun isGridLayout() = layoutMode == LAYOUT_GRID
    fun isSuperlistLayout() = layoutMode == LAYOUT_SUPERLIST

    /**
     * Empties the adapter for a new load: the distributor carry-over and both ad lists are reset,
     * and the footer is put into LOADING_RUNNING while lastLayoutLoadingState is FINISHED, so the
     * footer's next bind fades the loading view in.
     */
    fun clearAdapter() {
        usedSpan = 0
        deferredItems.clear()
        val itemsSize = items.size
        items.clear()
        loadedAdBanners.clear()
        loadedAdUnderstitials.clear()
        lastAnimatedItem = 1
        loadingState = LOADING_RUNNING
        lastLayoutLoadingState = LOADING_FINISHED
        // Items start at adapter position 1, so the removed range begins there; afterwards
        // itemCount is 2 and position 1 is the footer, which notifyItemChanged rebinds. Example:
        // with 20 items, positions 1 to 20 are removed and the footer moves from 21 to 1.
        notifyItemRangeRemoved(1, itemsSize)
        notifyItemChanged(1)
    }

    /**
     * Calls destroy on the ad view of every tracked holder, ad and rating alike; the holders stay
     * in adViewHolders.
     */
    fun setAdViewHolders() {
        for (adViewHolder in adViewHolders) {
            adViewHolder.adView?.destroy()
        }
    }

    /**
     * resumeAds and pauseAds forward the lifecycle call to each holder in adViewHolders whose
     * adView is present.
     */
    fun resumeAds() {
        for (adViewHolder in adViewHolders) {
            adViewHolder.adView?.resume()
        }
    }

    fun pauseAds() {
        for (adViewHolder in adViewHolders) {
            adViewHolder.adView?.pause()
        }
    }

    /**
     * Context and resources come from the activity held by screenFlow, for the resource lookups
     * used throughout the binders.
     */
    override fun getContext(): Context = screenFlow.theActivity

    /**
     * The footer is the last position, so changing loadingState and rebinding itemCount - 1 lets
     * bindFooter compare it with lastLayoutLoadingState and animate the change; hideLoadingFooter
     * and showErrorFooter work the same way.
     */
    fun showLoadingFooter() {
        loadingState = LOADING_RUNNING
        notifyItemChanged(itemCount - 1)
    }

    fun hideLoadingFooter() {
        loadingState = LOADING_FINISHED
        notifyItemChanged(itemCount - 1)
    }

    fun showErrorFooter() {
        loadingState = LOADING_ERROR
        notifyItemChanged(itemCount - 1)
    }

    /**
     * The padding row or header at position 0 takes this height on its next bind, which
     * notifyItemChanged(0) triggers.
     */
    fun setHeaderPadding(height: Int) {
        paddingHeight = height
        notifyItemChanged(0)
    }

    /**
     * Switches the view type of position 0 at once, but nothing here rebinds an already shown
     * position 0; the factory runs each time a holder of TYPE_HEADER_WITHOUT_CONTENT_LAYOUT is
     * created.
     */
    fun addHeaderView(headerViewFactory: () -> View) {
        hasHeaderView = true
        this.headerViewFactory = headerViewFactory
    }

    val items: MutableList<Parcelable>
        get() = adapterItems.items

    /**
     * One extra position for the header slot at 0 and one for the footer at the end, so an empty
     * list still has two rows.
     */
    override fun getItemCount(): Int {
        return items.size + 2
    }

    /**
     * Position 0 is resolved first, then the last position, so with no items position 1 is the
     * footer. Item rows use the class of items[position - 1], and for adverts an adInMotionInfo
     * wins over layoutMode. Example in list layout with items [plain advert, job]: 0 gives
     * TYPE_CATEGORY without header, 1 TYPE_LIST_ITEM, 2 TYPE_JOB_ITEM, 3 TYPE_FOOTER_LOADING.
     */
    override fun getItemViewType(position: Int): Int {
        when {
            position == 0 -> return if (showHeaderImage) TYPE_HEADER else if (hasHeaderView) TYPE_HEADER_WITHOUT_CONTENT_LAYOUT else TYPE_CATEGORY
            position == itemCount - 1 -> return TYPE_FOOTER_LOADING
            position > items.size -> return TYPE_BAK
            else -> {
                val item = items[position - 1]
                return when (item) {
                    is AdvertItem -> TYPE_AD
                    is ErrorItem -> TYPE_ERROR
                    is ZeroResultsItem -> TYPE_ZERO_RESULTS
                    is AdvertSummaryIadItem -> if (item.adInMotionInfo != null) TYPE_ADIN_MOTION else if (isListLayout()) {
                        TYPE_LIST_ITEM
                    } else if (isSuperlistLayout()) {
                        TYPE_SUPERLIST_ITEM
                    } else {
                        TYPE_GRID_ITEM
                    }
                    is EmptySellerProfilePrivate -> TYPE_TRIGGER_DATA_PROTECTION
                    is AdvertSummaryJobsItem -> TYPE_JOB_ITEM
                    is RatingViewItem -> TYPE_RATING
                    is NewContentSeparatorItem -> TYPE_SEPARATOR
                    else -> TYPE_BAK
                }
            }
        }
    }

    override fun onRatingGiven() {
        ratingController.registerRating()
    }

    override fun getResources(): Resources {
        return screenFlow.theActivity.resources
    }

    // Searches from the given position onwards for the first advert and returns its distance
    fun findDistance(position: Int): Double? {
        try {
            // Advert rows return the item's distance; every other row, including the header, ads,
            // errors and the footer, recurses to the next position. From the footer the walk
            // reaches position itemCount, which getItemViewType reports as TYPE_BAK, so it ends
            // with null. Recursion depth grows with the run of non-advert rows, and any exception,
            // such as a failing cast, also gives null.
            return when(getItemViewType(position)) {
                TYPE_LIST_ITEM,
                TYPE_GRID_ITEM,
                TYPE_ADIN_MOTION,
                TYPE_SUPERLIST_ITEM,
                TYPE_JOB_ITEM -> {
                    val item = items[position - 1]
                    (item as AdvertSummaryListItem).distance
                }
                TYPE_BAK -> {
                    null
                }
                else -> {
                    findDistance(position + 1)
                }
            }
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Called by DeferredItemsDistributor, which gets this adapter as its SpanSizeProvider: an
     * advert summary without a slideshow takes one column, and every other item spans the full
     * width. Example: with fullSpan 3 a normal advert gets 1 and a rating row gets 3.
     */
    override fun spanSizeFor(item: Parcelable, fullSpan: Int): Int {
        return if (item is AdvertSummaryIadItem && item.adInMotionInfo == null) 1 else fullSpan
    }

    /**
     * Inflates one layout per view type; advert rows register this adapter as click and long-click
     * listener on one child view, and onClick and onLongClick find the row through the position
     * tag written in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        when(viewType) {
            TYPE_CATEGORY ->
                return SearchViewHolder(layoutInflater.inflate(2131493231, parent, false))
            TYPE_LIST_ITEM -> {
                val view = layoutInflater.inflate(2131493234, parent, false)
                (findViewOrNull(view, 2131297828) as ViewGroup?)?.apply {
                    setOnClickListener(this@SearchListAdapter)
                    setOnLongClickListener(this@SearchListAdapter)
                }
                return SearchViewHolder(view)
            }
            TYPE_GRID_ITEM -> {
                val view = layoutInflater.inflate(2131493224, parent, false)
                (findViewOrNull(view, 2131297828) as ViewGroup?)?.apply {
                    setOnClickListener(this@SearchListAdapter)
                    setOnLongClickListener(this@SearchListAdapter)
                }
                return SearchViewHolder(view)
            }
            TYPE_SUPERLIST_ITEM ->{
                val view = layoutInflater.inflate(2131493236, parent, false)
                (findViewOrNull(view, 2131297828) as ViewGroup?)?.apply {
                    setOnClickListener(this@SearchListAdapter)
                    setOnLongClickListener(this@SearchListAdapter)
                }
                return SearchViewHolder(view)
            }
            TYPE_HEADER -> {
                return SearchViewHolder(layoutInflater.inflate(2131493228, parent, false))
            }
            // Ad holders are remembered at creation, not at bind, so adViewHolders holds each ad
            // holder the RecyclerView has created, whether currently shown or recycled.
            TYPE_AD -> {
                val view = layoutInflater.inflate(2131493226, parent, false)
                val viewHolder = SearchViewHolder(view)
                adViewHolders.add(viewHolder)
                return viewHolder
            }
            TYPE_ADIN_MOTION -> {
                val view = layoutInflater.inflate(2131493225, parent, false)
                (findViewOrNull(view, 2131297828) as ViewGroup?)?.apply {
                    setOnClickListener(this@SearchListAdapter)
                    setOnLongClickListener(this@SearchListAdapter)
                }
                return SearchViewHolder(view)
            }
            TYPE_JOB_ITEM -> {
                val view = layoutInflater.inflate(2131493233, parent, false)
                (findViewOrNull(view, 2131297828) as ViewGroup?)?.apply {
                    setOnClickListener(this@SearchListAdapter)
                    setOnLongClickListener(this@SearchListAdapter)
                }
                return SearchViewHolder(view)
            }
            TYPE_FOOTER_LOADING -> {
                val view = layoutInflater.inflate(2131493229, parent, false)
                return SearchViewHolder(view)
            }
            TYPE_ERROR, TYPE_ZERO_RESULTS -> {
                val view = layoutInflater.inflate(2131493227, parent, false)
                // The minimum height is availableWidth less one dimension and twice another;
                // zero-results rows subtract one more dimension. Example with 1800, 150 and 20 px:
                // 1800 - 150 - 40 gives 1610 px for an error row.
                val height = availableWidth - dimenPx(screenFlow.theActivity, 2131165260) - dimenPx(screenFlow.theActivity, 2131165576) * 2
                view.minimumHeight = if (viewType == TYPE_ERROR) height else height - dimenPx(screenFlow.theActivity, 2131165970)
                return SearchViewHolder(view)
            }
            TYPE_RATING -> {
                val view = layoutInflater.inflate(2131493232, parent, false)
                val ratingWidgetList = view.findViewById<RatingWidgetList>(R.id.rating_container)
                // The rating widget gets the adapter through a WeakReference, and the holder joins
                // adViewHolders so onDismiss can find and drop it again.
                ratingWidgetList.setListener(WeakReference<RatingWidgetListener>(this))
                val viewHolder = SearchViewHolder(view)
                adViewHolders.add(viewHolder)
                return viewHolder
            }
            TYPE_TRIGGER_DATA_PROTECTION -> {
                val view = layoutInflater.inflate(2131493221, parent, false)
                return SearchViewHolder(view)
            }
            TYPE_HEADER_WITHOUT_CONTENT_LAYOUT -> {
                // Each new holder of this type gets a fresh view from the caller's factory.
                return SearchViewHolder(headerViewFactory())
            }
            TYPE_SEPARATOR -> {
                val view = layoutInflater.inflate(2131493230, parent, false)
                return SearchViewHolder(view)
            }
        }

        // Any view type not handled by a branch above ends here.
        throw IllegalArgumentException("Can't create viewHolder for viewType $viewType!")
    }

    /**
     * Dispatches on the view type of the position, not on the holder; advert rows run
     * resetItemAppearance after their binding.
     */
    override fun onBindViewHolder(viewHolder: SearchViewHolder, position: Int) {
        when(getItemViewType(position)) {
            TYPE_CATEGORY -> bindPaddingItem(viewHolder)
            TYPE_FOOTER_LOADING -> bindFooter(viewHolder)
            TYPE_ERROR -> bindErrorItem(viewHolder, position)
            TYPE_AD -> bindAdItem(viewHolder, position)
            TYPE_ZERO_RESULTS -> bindZeroResultsItem(viewHolder, position)
            TYPE_BAK -> return
            // Slideshow rows get the common advert binding first, then the slideshow wiring.
            TYPE_ADIN_MOTION -> {
                bindIadItem(viewHolder, position)
                bindAdInMotionItem(viewHolder, position)
                resetItemAppearance(viewHolder)
            }
            TYPE_LIST_ITEM,
            TYPE_GRID_ITEM,
            TYPE_SUPERLIST_ITEM -> {
                bindIadItem(viewHolder, position)
                resetItemAppearance(viewHolder)
            }
            TYPE_JOB_ITEM -> {
                bindJobsItem(viewHolder, position)
                resetItemAppearance(viewHolder)
            }
            TYPE_HEADER -> bindHeader(viewHolder)
            TYPE_TRIGGER_DATA_PROTECTION -> bindEmptySellerProfile(viewHolder, position)
            TYPE_HEADER_WITHOUT_CONTENT_LAYOUT, TYPE_RATING -> return
            TYPE_SEPARATOR -> bindNewContentSeparatorItem(viewHolder, position)
        }
        // Holders are reused at other positions, so the position tag read by the click handlers is
        // refreshed on each bind; the types that return early above skip it.
        viewHolder.content?.setTag(2131297943, position)
    }

    /**
     * The clicked view must carry the position tag from onBindViewHolder, since the cast to Int
     * fails without it. Only advert row types react. A picture view is passed as icon only for
     * adverts with a picture in list or grid layout; superlist, slideshow-less job rows and other
     * layouts pass null.
     */
    override fun onClick(view: View) {
        val position = view.getTag(2131297943) as Int
        val viewType = getItemViewType(position)
        when(viewType) {
            TYPE_LIST_ITEM,
            TYPE_GRID_ITEM,
            TYPE_SUPERLIST_ITEM,
            TYPE_ADIN_MOTION,
            TYPE_JOB_ITEM -> {
                val item = items[position - 1] as AdvertSummaryListItem
                val icon = when(layoutMode) {
                    LAYOUT_LIST -> {
                        if (item is AdvertSummaryIadItem && item.hasPicture) view.findViewById<ImageViewWithProgressBar>(R.id.searchlist_listitem_picture) else null
                    }
                    LAYOUT_GRID -> {
                        if (item is AdvertSummaryIadItem && item.hasPicture) view.findViewById<ImageViewWithProgressBar>(R.id.searchlist_griditem_picture) else null
                    }
                    else -> null
                }

                itemListener?.onAdvertClicked(item, icon)

                // Slideshow rows also report their BDS click URL through trackBdsEvent.
                if (viewType == TYPE_ADIN_MOTION) {
                    val item = item as AdvertSummaryIadItem
                    itemListener?.trackBdsEvent(item.adInMotionInfo?.adInMotionBdsUrlClick, "BDS Click Event: ")
                }
            }
        }
    }

    /**
     * Long clicks are reported only for advert rows and only when itemListener is set; returning
     * true marks the long click as consumed on every row, so Android does not follow it with a
     * click.
     */
    override fun onLongClick(view: View): Boolean {
        val position = view.getTag(2131297943) as Int
        when(getItemViewType(position)) {
            TYPE_LIST_ITEM, TYPE_GRID_ITEM, TYPE_JOB_ITEM, TYPE_ADIN_MOTION, TYPE_SUPERLIST_ITEM -> {
                itemListener?.let {
                    val item = items[position - 1] as AdvertSummaryListItem
                    it.onAdvertLongClicked(item)
                }
            }
        }

        return true
    }

    /**
     * Logs the sizes of the item list, the deferred list and both ad lists after the super
     * implementation has run.
     */
    override fun gatherState() {
        super.gatherState()
        Logger.verbose(LogCategory.APP, this, "items size is " + items.size)
        Logger.verbose(LogCategory.APP, this, "deferred items size is " + deferredItems.size)
        Logger.verbose(LogCategory.APP, this, "loaded ads size is " + loadedAdBanners.size + ", " + loadedAdUnderstitials.size)
    }

    /**
     * Removes the rating row first, then opens the store link only when isPlayStoreInstalled
     * reports a store.
     */
    override fun onRateAppClicked() {
        onDismiss()
        if (isPlayStoreInstalled(getContext())) {
            screenFlow.theActivity.startForResult(Intent(Intent.ACTION_VIEW, playStoreUri(this)), 9999)
        }
    }

    /**
     * The URL from a string resource is replaced by the "website_contact_form" context link when
     * applicationStore has context links and that key is present.
     */
    override fun onContactClicked() {
        onDismiss()
        Logger.info(LogCategory.USER_ACTION, this, "click contact")
        var url = getStringResource(2131821732)
        val contextLinks = applicationStore.contextLinks
        if (contextLinks != null) {
            val contactForm = contextLinks["website_contact_form"]
            if (contactForm != null) {
                url = contactForm
            }
        }
        WebviewActivity.start(screenFlow.theActivity, convertToUriWithScheme(url).toString(), getStringResource(2131820645), true)
    }

    /**
     * Removes every RatingViewItem and every tracked holder containing rating_container;
     * notifyDataSetChanged is used because the removed rows can sit at any positions.
     */
    override fun onDismiss() {
        items.removeAll { it is RatingViewItem }
        adViewHolders.removeAll { it.itemView.findViewById<View>(R.id.rating_container) != null }
        notifyDataSetChanged()
    }

    // Spreads the items over the grid columns on tablets, keeping back what does not fill a row yet
    private fun distributeItems(list: List<Parcelable>, canLoadMore: Boolean): List<Parcelable> {
        // On phones the list passes through unchanged and deferredItems and usedSpan are left as
        // they are. On tablets the distributor starts from the previous leftover and span, and
        // both are replaced with its results.
        if (!isTablet(getContext())) {
            return list
        }
        val spanCount = getResources().getInteger(2131361841)
        val distributor = DeferredItemsDistributor(this, deferredItems, usedSpan, spanCount)
        val distributedItems = distributor.distribute(list, canLoadMore)
        deferredItems = distributor.deferredItems
        usedSpan = distributor.usedSpan
        return distributedItems
    }

    /**
     * Recycled holders keep view properties from earlier use, so translation, alpha and visibility
     * are put back to their resting values.
     */
    private fun resetItemAppearance(viewHolder: SearchViewHolder) {
        with(viewHolder.itemView) {
            translationY = 0f
            alpha = 1f

            setVisible(this)
        }
    }

    /**
     * When the footer is already drawn in the wanted state it is set directly; otherwise
     * animateFooterChange animates and records the new state. The retry click listener is attached
     * only in LOADING_ERROR.
     */
    private fun bindFooter(viewHolder: SearchViewHolder) {
        val view = viewHolder.itemView
        if (loadingState == lastLayoutLoadingState) {
            when (loadingState) {
                LOADING_FINISHED -> {
                    setGone(view)
                    view.setOnClickListener(null)
                }
                LOADING_RUNNING -> {
                    setVisible(view)
                    view.setOnClickListener(null)
                    viewHolder.loadingView?.let { setVisible(it) }
                    viewHolder.retryView?.let { setGone(it) }
                }
                LOADING_ERROR -> {
                    setVisible(view)
                    view.setOnClickListener { itemListener?.onRetryLoading() }
                    viewHolder.loadingView?.let { setGone(it) }
                    viewHolder.retryView?.let { setVisible(it) }
                }
            }
        } else
            animateFooterChange(viewHolder, view)
    }

    /**
     * Chooses the transition from lastLayoutLoadingState to loadingState: from FINISHED the footer
     * fades in with the matching child shown, between RUNNING and ERROR the loading and retry
     * views cross-fade, and to FINISHED it disappears at once. Example: RUNNING after ERROR calls
     * crossFade(loadingView, retryView), showing the loading view and hiding the retry view; both
     * must be present for that path.
     */
    private fun animateFooterChange(viewHolder: SearchViewHolder, view: View) {
        when(loadingState) {
            LOADING_FINISHED -> {
                setGone(view)
                view.setOnClickListener(null)
            }
            LOADING_RUNNING -> {
                if (lastLayoutLoadingState == LOADING_FINISHED) {
                    viewHolder.loadingView?.let { setVisible(it) }
                    viewHolder.retryView?.let { setGone(it) }
                    view.setOnClickListener(null)
                    fadeIn(view)
                } else if (lastLayoutLoadingState == LOADING_ERROR) {
                    setVisible(view)
                    view.setOnClickListener(null)
                    crossFade(viewHolder.loadingView!!, viewHolder.retryView!!)
                }
            }
            LOADING_ERROR -> {
                if (lastLayoutLoadingState == LOADING_FINISHED) {
                    viewHolder.loadingView?.let { setGone(it) }
                    viewHolder.retryView?.let { setVisible(it) }
                    view.setOnClickListener { itemListener?.onRetryLoading() }
                    fadeIn(view)
                } else if (lastLayoutLoadingState == LOADING_RUNNING) {
                    setVisible(view)
                    view.setOnClickListener { itemListener?.onRetryLoading() }
                    crossFade(viewHolder.retryView!!, viewHolder.loadingView!!)
                }
            }
        }
        // Recording the drawn state makes the next bind with the same loadingState take the direct
        // path in bindFooter instead of animating again.
        lastLayoutLoadingState = loadingState
    }

    /**
     * The first argument fades in and the second fades out over animationDuration;
     * PlaceholderHidingListener makes the incoming view visible at the start and sets the outgoing
     * one to GONE at the end.
     */
    private fun crossFade(view: View, view1: View) {
        val hideAnimation = ObjectAnimator.ofFloat(view1, "alpha", 1f, 0f)
        val showAnimation = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(hideAnimation, showAnimation)

        animatorSet.addListener(PlaceholderHidingListener(view, view1))

        animatorSet.duration = animationDuration
        animatorSet.start()
    }

    private fun fadeIn(view: View) {
        val showAnim = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)

        showAnim.addListener(FadeInAnimatorListener(view))
        showAnim.duration = animationDuration
        showAnim.start()
    }

    internal class PlaceholderHidingListener(private val viewToShow: View, private val viewToHide: View) : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            viewToHide.visibility = View.GONE
        }

        /**
         * Android calls onAnimationEnd after onAnimationCancel, so a cancelled cross-fade still
         * ends with the outgoing view GONE; here both alphas jump to their final values.
         */
        override fun onAnimationCancel(animation: Animator) {
            viewToShow.alpha = 1f
            viewToHide.alpha = 0f
        }

        override fun onAnimationStart(animation: Animator) {
            viewToShow.visibility = View.VISIBLE
        }
    }

    /**
     * Makes the view visible when the fade starts, so it animates up from alpha 0 instead of
     * staying hidden.
     */
    internal class FadeInAnimatorListener(private val view: View) : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            setVisible(view)
        }
    }

    /**
     * Job rows are bound once per advert: if the holder already shows this adId, nothing is
     * touched, the background included.
     */
    private fun bindJobsItem(viewHolder: SearchViewHolder, position: Int) {
        val item = items[position - 1] as AdvertSummaryJobsItem
        val patchingAllowed = item.adId != viewHolder.boundAdId
        if (!patchingAllowed) return
        viewHolder.boundAdId = item.adId

        viewHolder.title?.text = item.title
        viewHolder.company?.text = item.company

        // Date and location each count as present unless they equal the empty string; with both
        // present they are joined by a separator string resource.
        val dateExist = item.date != ""
        val locationExist = item.location != ""

        // When neither the date nor the location is set, the text is cleared.
        if (dateExist && locationExist) {
            viewHolder.dateLocation?.text = item.date + screenFlow.theActivity.getString(2131821583) + item.location
        } else if (dateExist) {
            viewHolder.dateLocation?.text = item.date
        } else if (locationExist) {
            viewHolder.dateLocation?.text = item.location
        } else {
            viewHolder.dateLocation?.text = null
        }
        viewHolder.content?.let {
            setBackgroundCompat(it, ShapeFactory.rectangle { solidColor(colorInt(getContext(), 2131100773)) })
        }
    }

    private fun bindErrorItem(viewHolder: SearchViewHolder, position: Int) {
        val item = items[position - 1] as ErrorItem

        viewHolder.errorTitle?.text = item.title
        viewHolder.errorMessage?.text = item.message
        viewHolder.errorIcon?.setSvg(item.iconId)
    }

    private fun bindZeroResultsItem(viewHolder: SearchViewHolder, position: Int) {
        val item = items[position - 1] as ZeroResultsItem

        viewHolder.errorTitle?.text = null

        // A non-empty message from the item wins; otherwise one of two string resources is chosen
        // by filterSet.
        val message = item.message
        if (message != null && message.length > 0) viewHolder.errorMessage?.text = item.message
        else viewHolder.errorMessage?.setText(if (item.filterSet) 2131820974 else 2131820973)

        viewHolder.errorIcon?.setSvg(item.iconId)

        // The content view of this layout must be a TextView; it serves as the
        // search-without-filter button and is shown only when a filter is set.
        val searchWithoutFilterButton = viewHolder.content as TextView
        if (item.filterSet) {
            setVisible(searchWithoutFilterButton)
            searchWithoutFilterButton.text = "SUCHE OHNE FILTER"
            searchWithoutFilterButton.setOnClickListener { itemListener?.onSearchWithoutFilter() }
        } else setGone(searchWithoutFilterButton)
    }

    /**
     * Rebuilds the row with Anko on every bind, and removeAllViews first keeps repeated binds from
     * stacking layouts. The top icon appears only when not following, and the text resource
     * depends on following; an item of another class counts as not following.
     */
    private fun bindEmptySellerProfile(viewHolder: SearchViewHolder, position: Int) {
        val parcelable = items[position - 1]
        val following = if (parcelable is EmptySellerProfilePrivate) parcelable.isFollowing else false
        val group = viewHolder.view as ViewGroup
        group.removeAllViews()
        with(AnkoContext.createDelegate(group)) {
            verticalLayout {
                backgroundColor = colorOf(2131100773)
                if (!following) {
                    ankoView({ SvgImageView(it) }, 0) {
                        id = 2131297883
                        setSvg(2131755030)
                        setSvgColor(colorOf(2131100739))
                        this@verticalLayout.gravity = Gravity.CENTER_HORIZONTAL
                    }.lparams(matchParent, dpToPx(25)) {
                        topMargin = dpToPx(20)
                    }
                }
                textView {
                    text = getStringResource(if (following) 2131821600 else 2131821601)
                    textColor = colorOf(2131100765)
                    gravity = Gravity.CENTER_HORIZONTAL
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                }.lparams {
                    verticalMargin = dpToPx(20)
                    horizontalMargin = dpToPx(40)
                }
                ankoView({ SvgImageView(it) }, 0) {
                    setSvg(2131755029)
                    this@verticalLayout.gravity = Gravity.CENTER_HORIZONTAL
                }.lparams(matchParent, dpToPx(150)) {
                    verticalMargin = dpToPx(20)
                }
            }
        }
        // A new layout pass is requested on the next animation frame, after the freshly added
        // children are attached.
        group.postOnAnimation { group.requestLayout() }
    }

    /**
     * Resets each part of the separator to its starting pose and plays the entrance again on every
     * bind. The subtext shows only if items follow the separator: with 5 items lastIndex is 4, so
     * a separator at position 3 (index 2) shows it and one at position 5 (index 4) hides it.
     */
    private fun bindNewContentSeparatorItem(viewHolder: SearchViewHolder, position: Int) {
        viewHolder.view.findViewById<SvgImageView>(R.id.new_content_separator_svg).background =
                ShapeFactory.oval { solidColor(colorInt(getContext(), 2131100737)) }
        viewHolder.view.findViewById<TextView>(R.id.new_content_separator_subtext).visibility =
                if (position - 1 < items.lastIndex) View.VISIBLE else View.GONE

        // The two line halves start half a display width off to each side, for example 540 px on a
        // 1080 px wide display, and slide back to 0.
        val point = Point()
        getContext().windowManager.defaultDisplay.getSize(point)
        val halfWidth = point.x / 2f

        viewHolder.view.findViewById<TextView>(R.id.new_content_separator_text).alpha = 0f
        viewHolder.view.findViewById<TextView>(R.id.new_content_separator_subtext).alpha = 0f
        viewHolder.view.findViewById<View>(R.id.new_content_separator_line_left).translationX = -halfWidth
        viewHolder.view.findViewById<View>(R.id.new_content_separator_line_right).translationX = halfWidth
        viewHolder.view.findViewById<SvgImageView>(R.id.new_content_separator_svg).scaleX = 0f
        viewHolder.view.findViewById<SvgImageView>(R.id.new_content_separator_svg).scaleY = 0f

        val mainTextFadeIn = ObjectAnimator.ofFloat(viewHolder.view.findViewById<TextView>(R.id.new_content_separator_text), View.ALPHA, 0f, 1f)
        mainTextFadeIn.duration = 1000L
        mainTextFadeIn.interpolator = LinearInterpolator()

        val subTextFadeIn = ObjectAnimator.ofFloat(viewHolder.view.findViewById<TextView>(R.id.new_content_separator_subtext), View.ALPHA, 0f, 1f)
        subTextFadeIn.duration = 1000L
        subTextFadeIn.startDelay = 500L
        subTextFadeIn.interpolator = LinearInterpolator()

        val lineAnimationLeft = ObjectAnimator.ofFloat(viewHolder.view.findViewById<View>(R.id.new_content_separator_line_left), View.TRANSLATION_X, -halfWidth, 0f)
        lineAnimationLeft.duration = 500L
        lineAnimationLeft.interpolator = AccelerateInterpolator()

        val lineAnimationRight = ObjectAnimator.ofFloat(viewHolder.view.findViewById<View>(R.id.new_content_separator_line_right), View.TRANSLATION_X, halfWidth, 0f)
        lineAnimationRight.duration = 500L
        lineAnimationRight.interpolator = AccelerateInterpolator()

        val iconAnimationX = ObjectAnimator.ofFloat(viewHolder.view.findViewById<SvgImageView>(R.id.new_content_separator_svg), View.SCALE_X, 0f, 1f)
        val iconAnimationY = ObjectAnimator.ofFloat(viewHolder.view.findViewById<SvgImageView>(R.id.new_content_separator_svg), View.SCALE_Y, 0f, 1f)
        iconAnimationX.duration = 1000L
        iconAnimationY.duration = 1000L
        iconAnimationX.interpolator = BounceInterpolator()
        iconAnimationY.interpolator = BounceInterpolator()

        // Timeline after the 500 ms set delay: the lines slide in over 0 to 500 ms, main text and
        // icon run 0 to 1000 ms with the icon bouncing, and the subtext fades over 500 to 1500 ms,
        // so the entrance ends 2000 ms after start().
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(mainTextFadeIn, subTextFadeIn, lineAnimationLeft, lineAnimationRight, iconAnimationX, iconAnimationY)
        animatorSet.startDelay = 500L
        animatorSet.start()
    }

    /**
     * initialPatch is passed as the distributor's canLoadMore flag. New rows follow the existing
     * items, shifted by one for the header: with 10 items and 4 distributed new ones, positions 11
     * to 14 are inserted.
     */
    fun appendItems(newItems: List<Parcelable>, initialPatch: Boolean) {
        val lastPosition = items.size
        val distributedItems = distributeItems(newItems, initialPatch)
        items.addAll(distributedItems)
        lastAnimatedItem = lastPosition - 1
        // The count notified is that of the items actually added, since on tablets the
        // distributor may hold back or release deferred items.
        notifyItemRangeInserted(lastPosition + 1, distributedItems.size)
    }

    /**
     * Part of the binding runs on every call: the index tag, favorites-screen swipe wiring, the
     * virtual-view icon, the organisation logo and the favorite icon, so these follow changes in
     * the favorite store or current screen. The rest is skipped when the holder already shows this
     * advert at a width class at least as large as the current one.
     */
    private fun bindIadItem(viewHolder: SearchViewHolder, position: Int) {
        val item = items[position - 1] as AdvertSummaryIadItem

        viewHolder.itemView.setTag(2131297942, item.index)
        // On the favorites screen the row's CoordinatorLayout gets the folder item id and the
        // screen as swipe-to-delete listener, and a delete control calls the screen with the same
        // id.
        if (screenFlow.currentScreen is FavoritesScreen) {
            val sCoordinatorLayout = findHolderView(viewHolder, 2131297259) as CoordinatorLayout?
            sCoordinatorLayout?.setSwipeId(item.folderItemId.toString())
            sCoordinatorLayout?.setSwipeToDeleteListener(screenFlow.currentScreen as FavoritesScreen)
            findHolderView(viewHolder, 2131296587)?.setOnClickListener { (screenFlow.currentScreen as FavoritesScreen).onDeleteClicked(item.folderItemId.toString()) }
        }

        if (hasContent(item.virtualViewLink)) {
            (findHolderView(viewHolder, 2131297156) as SvgImageView?)?.let { setVisible(it) }
        } else {
            (findHolderView(viewHolder, 2131297156) as SvgImageView?)?.let { setGone(it) }
        }
        // The logo is loaded through GlideApp only when a URL is present and the layout has the
        // view; otherwise the view, if any, is hidden.
        val organisationImg = findHolderView(viewHolder, 2131297843) as ImageView?
        if (hasContent(item.upsellingOrganisationLogoUrl) && organisationImg != null) {
            setVisible(organisationImg)
            GlideApp.with(organisationImg).load(item.upsellingOrganisationLogoUrl).fitCenter().into(DrawableImageViewTarget(organisationImg, true))
        } else {
            (findHolderView(viewHolder, 2131297843) as ImageView?)?.let { setGone(it) }
        }
        bindFavorite(viewHolder, item)

        // Example: a holder bound at a medium width class skips rebinding the same advert on a
        // small screen but rebinds on a large one, so pictureUrlFor can choose the larger picture.
        val currentWidth = ScreenInfo.getWidthClass(screenFlow.theActivity.applicationContext)

        // Skip rebinding when the same advert was already bound for at least this screen width
        if (item.adId == viewHolder.boundAdId && viewHolder.boundWidthClass >= currentWidth) {
            return
        }

        viewHolder.boundAdId = item.adId
        viewHolder.boundWidthClass = currentWidth

        setAttributes(viewHolder, item.attribute1, item.attribute2, item.attribute3)
        bindIadItemCommon(viewHolder, item)

        // Other verticals get neither extra binding, so their attributes and timestamp stay as
        // setAttributes and bindIadItemCommon left them.
        when (item.verticalId) {
            Vertical.MARKTPLATZ -> bindMarketplaceItem(viewHolder, item)
            Vertical.AUTO,
            Vertical.IMMOBILIEN -> bindMotorAndRealEstateItem(viewHolder, item)
        }

        // A missing advertStatus counts as inactive.
        viewHolder.statusView?.let { setActive(it, item.advertStatus?.isActive ?: false) }
    }

    /**
     * favoriteView is the control here: with favorites disabled it is hidden, a logged-in user's
     * stored favorite shows one icon and color and removes on click, and every other case shows
     * the other icon and color and adds on click.
     */
    private fun bindFavorite(item: SearchViewHolder, layoutBusiness: AdvertSummaryIadItem) {
        val virtualTourIcon = item.favoriteView ?: return

        if (!favoritesEnabled) {
            setGone(virtualTourIcon)
        } else if (userCredentialStore.isLoggedIn && favoriteAdsStore.isFavorite(layoutBusiness.adId)) {
            setVisible(virtualTourIcon)
            virtualTourIcon.setSvg(2131755074)
            virtualTourIcon.setSvgColor(getColorResource(2131100739))
            virtualTourIcon.setOnClickListener { itemListener?.onRemoveFavorite(layoutBusiness) }
        } else {
            setVisible(virtualTourIcon)
            virtualTourIcon.setSvg(2131755075)
            virtualTourIcon.setSvgColor(getColorResource(2131100744))
            virtualTourIcon.setOnClickListener { itemListener?.onAddFavorite(layoutBusiness) }
        }
    }

    /**
     * Large width classes and above use the large picture, medium uses the medium picture in list
     * layout and the large one otherwise, and smaller classes use medium; a missing firstPicture
     * gives null.
     */
    private fun pictureUrlFor(item: AdvertSummaryIadItem, widthClass: Int): String? {
        return if (widthClass >= ScreenInfo.WidthClass.large) {
            item.firstPicture?.largePictureUrl
        } else if (widthClass == ScreenInfo.WidthClass.medium) {
            if (isListLayout()) item.firstPicture?.mediumPictureUrl else item.firstPicture?.largePictureUrl
        } else {
            item.firstPicture?.mediumPictureUrl
        }
    }

    /**
     * Requires adInMotionInfo, which getItemViewType guarantees for TYPE_ADIN_MOTION. A new pager
     * adapter is built on every bind, and the three slideshow settings come from rootContextLinks
     * in separate try blocks, so a bad value for one still lets the others apply.
     */
    private fun bindAdInMotionItem(viewHolder: SearchViewHolder, position: Int) {
        val layoutBusiness = items[position - 1] as AdvertSummaryIadItem
        val adInMotionInfo = layoutBusiness.adInMotionInfo!!

        val adapter = AdInMotionPagerAdapter(screenFlow.theActivity, adInMotionInfo.adInMotionThumbnailUrls, adInMotionInfo.adInMotionHighResUrls,
            adInMotionInfo.imageScaleType, Placeholders.forVertical(layoutBusiness.verticalId, layoutBusiness.adTypeId, false, isSuperlistLayout()))

        try {
            val delay = applicationStore.rootContextLinks!!["ads-in-motion-slideshow-autoplay-delay-ms"]
            // A missing key falls back to defaultIntervalMs; a value that does not parse is logged
            // and leaves the interval unchanged, and null rootContextLinks makes the !! throw the
            // caught NullPointerException.
            viewHolder.slideshow?.setInterval(delay?.toDouble() ?: AutoScrollViewPager.defaultIntervalMs)
        } catch (e: NumberFormatException) {
            Logger.error(LogCategory.APP, this, "failed to parse AD_IN_MOTION_DELAY to Double")
        } catch (e: NullPointerException) {
            Logger.error(LogCategory.APP, this, "failed to retrieve rootContextLinks")
        }

        try {
            val transition = applicationStore.rootContextLinks!!["ads-in-motion-slideshow-transition-ms"]?.toDouble()
            // The factor is the configured transition divided by defaultScrollDurationMs: a
            // transition twice that default gives 2, and a missing key uses defaultTransitionMs
            // over the same divisor.
            viewHolder.slideshow?.setAutoScrollFactor((transition ?: AutoScrollViewPager.defaultTransitionMs) / AutoScrollViewPager.defaultScrollDurationMs)
        } catch (e: NumberFormatException) {
            Logger.error(LogCategory.APP, this, "failed to parse AD_IN_MOTION_TRANSITION to Double")
        } catch (e: NullPointerException) {
            Logger.error(LogCategory.APP, this, "failed to retrieve rootContextLinks")
        }

        try {
            val active = applicationStore.rootContextLinks!!["ads-in-motion-slideshow-active"]
            // Scrolling is allowed when the key is missing or equals exactly "true"; any other
            // value turns it off.
            viewHolder.slideshow?.setAllowScroll(active?.equals("true") ?: true)
        } catch (e: NullPointerException) {
            Logger.error(LogCategory.APP, this, "failed to retrieve rootContextLinks")
        }

        viewHolder.slideshow?.adapter = adapter
        viewHolder.slideshow?.startAutoScroll()

        // The listener from the previous bind of this holder is removed before the new one is
        // added. The isFirstSwipe flag makes the event go out only once per item.
        slideshowPageListeners[viewHolder]?.let { viewHolder.slideshow?.removeOnPageChangeListener(it) }
        val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                val slideshow = viewHolder.slideshow
                // Only pages selected while the slideshow is not auto-scrolling count as a user
                // swipe.
                if (slideshow != null && !slideshow.isAutoScrolling() && layoutBusiness.isFirstSwipe) {
                    layoutBusiness.isFirstSwipe = false
                    val adInMotionBdsUrlSwipe = layoutBusiness.adInMotionInfo!!.adInMotionBdsUrlSwipe
                    itemListener?.trackBdsEvent(adInMotionBdsUrlSwipe, "BDS Swipe Event: ")
                }
            }
        }
        slideshowPageListeners[viewHolder] = pageListener
        viewHolder.slideshow?.addOnPageChangeListener(pageListener)
        // The slideshow's own click reports an advert click and the BDS click URL, as onClick does
        // for the row.
        viewHolder.slideshow?.setCallback(object : SlideshowCallback() {
            override fun onClick() {
                itemListener?.onAdvertClicked(layoutBusiness)
                val adInMotionBdsUrlClick = layoutBusiness.adInMotionInfo!!.adInMotionBdsUrlClick
                itemListener?.trackBdsEvent(adInMotionBdsUrlClick, "BDS Click Event: ")
            }
        })

        // The view event goes out on the first bind of this item object; the flag lives on the
        // item, so later rebinds of the same item do not send it again.
        if (layoutBusiness.isFirstViewed) {
            layoutBusiness.isFirstViewed = false
            val view = layoutBusiness.adInMotionInfo!!.adInMotionBdsUrlView
            itemListener?.trackBdsEvent(view, "BDS View Event: ")
        }
    }

    /**
     * Grid layout skips a fixed set of slot ids and tablets skip every ad, leaving the holder
     * untouched. A uid already in loadedAdBanners but outside the recent window gets its ad view
     * destroyed and emptied instead of reloaded. A holder tagged with another uid gets a new
     * AdRequestConfig and loadAd, while one already tagged with this uid keeps its loaded ad.
     */
    private fun bindAdItem(viewHolder: SearchViewHolder, position: Int) {
        val item = items[position - 1] as AdvertItem
        val slot = item.renderSlot
        val viewTag = viewHolder.itemView.getTag(2131297940)
        if (isGridLayout() && (slot.slotId == "apn-result-list-2" || slot.slotId == "apn-scrolling-position-1" || slot.slotId == "apn-scrolling-position-2" || slot.slotId == "apn-result-list-3" || slot.slotId == "apn-topic-worlds")) {
            return
        }
        if (isTablet(getContext())) {
            return
        }
        // True while the uid is among the last two banners, or is the last understitial for the
        // "apn-result-list-2" slot.
        val adWasDestroyed = isRecentlyShownAd(slot, item.uid)

        Logger.debug(LogCategory.ADS, this, "Determining visibility of ${describeUuid(item.uid, "item")}")
        // Only loadedAdBanners is checked here, and understitial uids are recorded in
        // loadedAdUnderstitials, so they do not take this branch.
        if (loadedAdBanners.contains(item.uid) && !adWasDestroyed) {
            viewHolder.adView?.destroy()
            viewHolder.adView?.removeAllViews()
            Logger.debug(LogCategory.ADS, this, "Item with UID " + item.uid + " was already shown")
            return
        }
        if (item.uid != viewTag) {
            viewHolder.adView?.destroy()
            // Both tags are read back by destroyOutdatedAds to decide whether this holder's ad is
            // still recent.
            viewHolder.itemView.setTag(2131297940, item.uid)
            viewHolder.itemView.setTag(2131297939, slot)
            val adView = AdRequestConfig(slot, item.googleAdContentUrl, adParams, AdSize.MEDIUM_RECTANGLE, item.advertisingParameters, layoutMode)

            viewHolder.adView?.configure(adView, WHAdView.adSizeFor(slot))
            viewHolder.adView?.loadAd()
        }

        // The uid is recorded in the list matching its slot before destroyOutdatedAds checks every
        // tracked holder against those lists.
        when (slot.slotId) {
            "apn-result-list-2" -> addUnique(loadedAdUnderstitials, item.uid)
            else -> addUnique(loadedAdBanners, item.uid)
        }

        destroyOutdatedAds()
    }

    // Destroys every ad that is no longer among the most recently shown ones
    fun destroyOutdatedAds() {
        for (adViewHolder in adViewHolders) {
            // Holders without a uid or slot tag count as not recent and have destroy called on
            // their ad view.
            val uid = adViewHolder.itemView.getTag(2131297940) as UUID?
            if (!isRecentlyShownAd(adViewHolder.itemView.getTag(2131297939) as RenderSlot?, uid)) {
                adViewHolder.adView?.destroy()
            }
        }
    }

    private fun isRecentlyShownAd(renderSlot: RenderSlot?, uid: UUID?): Boolean {
        if (renderSlot != null && uid != null) {
            return when (renderSlot.slotId) {
                "apn-result-list-2" -> isLastUnderstitial(uid)
                else -> isAmongLastBanners(uid)
            }
        }
        return false
    }

    /**
     * Example: loadedAdBanners [A, B, C] makes B and C recent, so A's holder is destroyed on the
     * next destroyOutdatedAds; with one entry only that one is recent, and with none no banner is.
     */
    private fun isAmongLastBanners(uid: UUID): Boolean {
        val last = loadedAdBanners.lastOrNull()
        val nextToLast = if (loadedAdBanners.size > 1) loadedAdBanners[loadedAdBanners.size - 2] else null
        Logger.debug(LogCategory.ADS, this, "Last two banner ads are ${nextToLast?.let { describeUuid(it, "nextToLast") }} ${last?.let { describeUuid(it, "last") }}")
        return uid == last || uid == nextToLast
    }

    /**
     * Only the newest understitial counts: with [X, Y] the holder showing X is destroyed.
     */
    private fun isLastUnderstitial(uid: UUID): Boolean {
        val last = loadedAdUnderstitials.lastOrNull()
        Logger.debug(LogCategory.ADS, this, "Last understitial is ${last?.let { describeUuid(it, "last") }}")
        return uid == last
    }

    /**
     * Shared binding for all advert layouts. The picture gets the large URL plus the URL
     * pictureUrlFor picks for boundWidthClass, which bindIadItem has just set. Timestamp and
     * location separator are hidden here and shown again only by the vertical binders or
     * setAdvertiserInfo.
     */
    private fun bindIadItemCommon(viewHolder: SearchViewHolder, item: AdvertSummaryIadItem) {
        viewHolder.picture?.isEnabled = item.advertStatus?.isActive ?: false
        viewHolder.picture?.loadImage(item.firstPicture?.largePictureUrl, pictureUrlFor(item, viewHolder.boundWidthClass),
                Placeholders.forVertical(item.verticalId, item.adTypeId, false, isSuperlistLayout()))
        viewHolder.superlistImages?.isEnabled = item.advertStatus?.isActive ?: false
        viewHolder.superlistImages?.setImages(item.pictureUrls, Placeholders.forVertical(item.verticalId, item.adTypeId, false, isSuperlistLayout()), item.upsellingOrganisationLogoUrl)
        viewHolder.title?.text = item.title

        val description = item.description
        // The description shows only if non-blank and the boolean resource allows it; the same
        // resource picks the expanded advertiser label in setAdvertiserInfo.
        if (description != null && !description.isBlank() && boolRes(getContext(), 2131034130)) {
            viewHolder.description?.let { setVisible(it) }
            viewHolder.description?.text = item.description
        } else viewHolder.description?.let { setGone(it) }

        setPrice(item, viewHolder.price)
        val postcodeExists = "" != item.postcode

        viewHolder.timestamp?.let { setGone(it) }
        viewHolder.locationSeparator?.let { setGone(it) }

        val locationIcon = if (isGridLayout()) locationPinGrid else locationPinList
        viewHolder.postcode?.setCompoundDrawablesWithIntrinsicBounds(locationIcon, null, null, null)

        // An empty postcode makes the view INVISIBLE, not GONE, so it keeps its space.
        if (postcodeExists) {
            val postcode = item.postcode
            viewHolder.postcode?.let { setVisible(it) }
            viewHolder.postcode?.text = postcode
        } else viewHolder.postcode?.let { setInvisible(it) }
        setAdvertiserInfo(viewHolder, item, postcodeExists)

        // Highlighted adverts without a slideshow get a second background color; all others use
        // the default one.
        var spinnerColorId = colorInt(getContext(), 2131100773)

        if (item.adInMotionInfo == null && item.isHighlight) spinnerColorId = colorInt(getContext(), 2131100772)
        if (isGridLayout()) viewHolder.content?.let { setBackgroundCompat(it, ShapeFactory.rectangle { solidColor(spinnerColorId) }) }
        else viewHolder.content?.let { setBackgroundCompat(it, ShapeFactory.rectangle { solidColor(spinnerColorId) }) }

        // Slideshow rows get horizontal padding from a layout-specific dimension; top and bottom
        // padding stay as they are.
        if (item.adInMotionInfo != null) {
            val padding = if (isGridLayout()) getDimensionPixel(2131165952) else getDimensionPixel(2131165380)
            viewHolder.itemView.setPadding(padding, viewHolder.itemView.paddingTop, padding, viewHolder.itemView.paddingBottom)
        }

        viewHolder.topAdBadge?.let { if (item.isTopAd) setVisible(it) else setGone(it) }
    }

    /**
     * layoutParams is changed in place; the height takes effect when the row is next laid out
     * after this bind.
     */
    private fun bindPaddingItem(viewHolder: SearchViewHolder) {
        viewHolder.itemView.layoutParams.height = paddingHeight
        viewHolder.itemView.minimumHeight = paddingHeight
    }

    /**
     * Like bindMarketplaceItem but with bold attributes and its own line count and text size for
     * list rows without a slideshow. With showTimestamp off the advertiser container is hidden and
     * no timestamp is shown; a time of -1 also leaves the timestamp hidden.
     */
    private fun bindMotorAndRealEstateItem(viewHolder: SearchViewHolder, layoutBusiness: AdvertSummaryIadItem) {
        val listLayout = isListLayout()

        if(listLayout && layoutBusiness.adInMotionInfo == null) {
            viewHolder.title?.maxLines = getIntegerResource(2131361870)
            val textSizePrimary = getDimensionPixel(2131165955).toFloat()
            viewHolder.attribute1?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePrimary)
            viewHolder.attribute2?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePrimary)
            viewHolder.attribute3?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePrimary)
        }

        viewHolder.attribute1?.setTypeface(null, Typeface.BOLD)
        viewHolder.attribute2?.setTypeface(null, Typeface.BOLD)
        viewHolder.attribute3?.setTypeface(null, Typeface.BOLD)

        if(!showTimestamp) {
            viewHolder.advertiserContainer?.let { setGone(it) }
            return
        }

        if (layoutBusiness.time != -1L) {
            viewHolder.timestamp?.let { setVisible(it) }
            val timeAgo = System.currentTimeMillis() - serverTimeOffset - layoutBusiness.time
            // Ages below zero or of an hour or more get one color, ages within the last hour the
            // other. Example: an advert 30 minutes old gives timeAgo 1,800,000 ms, below
            // HOUR_IN_MILLIS, so it takes the second color and reads "vor 30 min".
            if (0L > timeAgo || DateUtils.HOUR_IN_MILLIS <= timeAgo)
                viewHolder.timestamp?.setTextColor(getColorStateList(2131100657))
            else
                viewHolder.timestamp?.setTextColor(getColorStateList(2131100656))
            viewHolder.timestamp?.text = formatRelativeTime(layoutBusiness.time, timeAgo)
        }
    }

    /**
     * All attribute views and dividers are first hidden, GONE in list layout and INVISIBLE
     * elsewhere so they keep their space, then each non-null attribute is shown. A divider goes
     * with the attribute after it, so with only attribute2 set the row shows divider1 and
     * attribute2. The container is hidden only when all three are null.
     */
    private fun setAttributes(viewHolder: SearchViewHolder, attribute1: String?, attribute2: String?, attribute3: String?) {
        val visibility = if (isListLayout()) View.GONE else View.INVISIBLE

        viewHolder.attribute1?.visibility = visibility
        viewHolder.attribute2?.visibility = visibility
        viewHolder.attribute3?.visibility = visibility
        viewHolder.attributeDivider1?.visibility = visibility
        viewHolder.attributeDivider2?.visibility = visibility

        val isEmpty = attribute1 == null && attribute2 == null && attribute3 == null
        viewHolder.attributesContainer?.visibility = if (isEmpty) View.GONE else View.VISIBLE

        if (attribute1 != null) {
            viewHolder.attribute1?.let { setVisible(it) }
            viewHolder.attribute1?.text = attribute1
        }
        if (attribute2 != null) {
            viewHolder.attributeDivider1?.let { setVisible(it) }
            viewHolder.attribute2?.let { setVisible(it) }
            viewHolder.attribute2?.text = attribute2
        }
        if (attribute3 != null) {
            viewHolder.attributeDivider2?.let { setVisible(it) }
            viewHolder.attribute3?.let { setVisible(it) }
            viewHolder.attribute3?.text = attribute3
        }
    }

    /**
     * Grid rows without a slideshow are left as they are. layoutBufferWasSet is the postcodeExists
     * flag from bindIadItemCommon; in superlist layout it makes a blank label also hide the
     * location separator. A non-blank label is copied into all three label views, which then get
     * styleLabel.
     */
    private fun setAdvertiserInfo(item: SearchViewHolder, layoutBusiness: AdvertSummaryIadItem, layoutBufferWasSet: Boolean) {
        if(isGridLayout() && layoutBusiness.adInMotionInfo == null) return
        val label = layoutBusiness.advertiserInfo?.label
        if (label == null || label.isBlank()) {
            if(isSuperlistLayout() && layoutBufferWasSet) item.locationSeparator?.let { setGone(it) }
            item.advertiserContainer?.let { setGone(it) }
            item.advertiserTitle?.let { setGone(it) }
            return
        }
        item.locationSeparator?.let { setVisible(it) }
        item.advertiserTitle?.let { setVisible(it) }
        item.advertiserContainer?.let { setVisible(it) }
        item.advertiserLabel?.text = layoutBusiness.advertiserInfo!!.label
        item.advertiserLabelCompact?.text = layoutBusiness.advertiserInfo!!.label
        item.advertiserLabelExpanded?.text = layoutBusiness.advertiserInfo!!.label

        item.advertiserLabel?.let { styleLabel(it) }
        item.advertiserLabelCompact?.let { styleLabel(it) }
        item.advertiserLabelExpanded?.let { styleLabel(it) }

        val iconSvg = layoutBusiness.advertiserInfo!!.iconSVG
        if (iconSvg != null && iconSvg.length > 0) {
            // The icon loads asynchronously through SVGGlide; when it arrives the same drawable is
            // set as start drawable on all three label variants.
            val callback = { iconSVG: SVG ->
                val resources = getContext().resources
                val imageSize = getDimensionPixel(2131165953)
                val postcodeIconDrawable = SvgDrawable(resources, iconSVG, size = imageSize)
                item.advertiserLabel?.let { setStartDrawable(it, postcodeIconDrawable) }
                item.advertiserLabelCompact?.let { setStartDrawable(it, postcodeIconDrawable) }
                item.advertiserLabelExpanded?.let { setStartDrawable(it, postcodeIconDrawable) }

                true
            }
            SVGGlide.load(getContext(), layoutBusiness.advertiserInfo!!.iconSVG, callback, null)
        }

        // The boolean resource picks either the expanded label with its title or the compact label
        // alone.
        if (getBooleanResource(2131034130))
            with(item) {
                advertiserLabelCompact?.let { setGone(it) }
                advertiserLabelExpanded?.let { setVisible(it) }
                advertiserTitle?.let { setVisible(it) }
            }
        else
            with(item) {
                advertiserLabelCompact?.let { setVisible(it) }
                advertiserLabelExpanded?.let { setGone(it) }
                advertiserTitle?.let { setGone(it) }
            }
    }

    /**
     * Give-away adverts show a fixed string resource through PriceFormatter instead of their
     * formatted price.
     */
    private fun setPrice(item: AdvertSummaryIadItem, textView: TextView?) {
        if (textView == null) return
        if (item.isBapC2cGiveAway) textView.text = PriceFormatter.format(screenFlow.theActivity.getString(2131821151))
        else textView.text = PriceFormatter.format(item.priceFormatted)
    }

    /**
     * isLatestAdsSearch is isListLayout(). Marketplace attributes use the normal typeface, and in
     * list layout title lines and attribute text size come from resources. The timestamp shows
     * whenever time is not -1, colored by age as in bindMotorAndRealEstateItem.
     */
    private fun bindMarketplaceItem(item: SearchViewHolder, layoutBusiness: AdvertSummaryIadItem) {
        val isLatestAdsSearch = isListLayout()

        if (isLatestAdsSearch) {
            val maxLines = getIntegerResource(2131361869)
            item.title?.maxLines = maxLines
            val textSize = getDimensionPixel(2131165954).toFloat()
            item.attribute1?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            item.attribute2?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            item.attribute3?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }

        item.attribute1?.setTypeface(null, Typeface.NORMAL)
        item.attribute2?.setTypeface(null, Typeface.NORMAL)
        item.attribute3?.setTypeface(null, Typeface.NORMAL)

        val postcodeExists = "" != layoutBusiness.postcode
        val showDate = layoutBusiness.time != -1L
        if (showDate) {
            item.timestamp?.let { setVisible(it) }
            val timeAgo = System.currentTimeMillis() - serverTimeOffset - layoutBusiness.time
            if (0L > timeAgo || DateUtils.HOUR_IN_MILLIS <= timeAgo) {
                item.timestamp?.setTextColor(getColorStateList(2131100657))
            } else {
                item.timestamp?.setTextColor(getColorStateList(2131100656))
            }
            item.timestamp?.text = formatRelativeTime(layoutBusiness.time, timeAgo)
        }

        // The separator between date and postcode appears only outside list layout and only when
        // both exist; setAdvertiserInfo may already have shown it.
        if (showDate && postcodeExists && !isListLayout()) {
            item.locationSeparator?.let { setVisible(it) }
        }
    }

    /**
     * The header container takes paddingHeight, any earlier Glide request on the image view is
     * cleared, and the progress view shows until Glide reports success or failure. Returning false
     * from the listener lets Glide still place the result or error into the view. If starting the
     * load throws, the whole image container is hidden.
     */
    private fun bindHeader(viewHolder: SearchViewHolder) {
        viewHolder.headerContainer?.let { it.layoutParams?.height = paddingHeight }
        viewHolder.headerContainer?.minimumHeight = paddingHeight

        viewHolder.headerImage?.apply {
            Glide.with(this).clear(this)

            viewHolder.headerProgress?.let { setVisible(it) }

            try {
                Glide.with(screenFlow.theActivity).load(headerImageUrl).listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        viewHolder.headerProgress?.let { setGone(it) }
                        return false
                    }

                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        viewHolder.headerProgress?.let { setGone(it) }
                        return false
                    }
                }).into(this)
            } catch (e: Exception) {
                viewHolder.headerImageContainer?.let { setGone(it) }
            }
        }
    }

    /**
     * Layout and loading constants plus the relative time formatting used by the binders.
     */
    companion object RelativeTimeFormatter {
        const val LAYOUT_CATEGORY = 0
        const val LAYOUT_LIST = 1
        const val LAYOUT_GRID = 2
        const val LAYOUT_SUPERLIST = 3

        const val LOADING_FINISHED = 0
        const val LOADING_RUNNING = 1
        const val LOADING_ERROR = 2

        /**
         * Day and month only, without the year; used for adverts older than a week or more than
         * five minutes in the future.
         */
        val dateFormat = SimpleDateFormat("dd.MM.")

        /**
         * Any value outside the four layout constants gives "not_applicable".
         */
        fun getLayoutName(layoutMode: Int): String {
            return when (layoutMode) {
                LAYOUT_CATEGORY -> "category"
                LAYOUT_LIST -> "list"
                LAYOUT_GRID -> "grid"
                LAYOUT_SUPERLIST -> "superlist"
                else -> "not_applicable"
            }
        }

        /**
         * Thresholds are checked top-down on the age in milliseconds: more than 5 minutes ahead
         * prints the date, under 2 minutes (including up to 5 ahead) "jetzt", under an hour whole
         * minutes, under a day whole hours, under two days "vor 1 Tag", under eight days whole
         * days, and older the date. Examples: 90 s gives "jetzt", 119 minutes "vor 1 h", 36 hours
         * "vor 1 Tag", 5.5 days "vor 5 Tagen".
         */
        fun formatRelativeTime(advertTimestampMillis: Long, timeAgoMillis: Long): String {
            return when {
                timeAgoMillis < -5 * DateUtils.MINUTE_IN_MILLIS -> dateFormat.format(Date(advertTimestampMillis))
                timeAgoMillis < 2 * DateUtils.MINUTE_IN_MILLIS -> "jetzt"
                timeAgoMillis < DateUtils.HOUR_IN_MILLIS -> "vor ${timeAgoMillis.divideToInt(DateUtils.MINUTE_IN_MILLIS)} min"
                timeAgoMillis < DateUtils.DAY_IN_MILLIS -> "vor ${timeAgoMillis.divideToInt(DateUtils.HOUR_IN_MILLIS)} h"
                timeAgoMillis < 2 * DateUtils.DAY_IN_MILLIS -> "vor 1 Tag"
                timeAgoMillis < 8 * DateUtils.DAY_IN_MILLIS -> "vor ${timeAgoMillis.divideToInt(DateUtils.DAY_IN_MILLIS)} Tagen"
                else -> dateFormat.format(Date(advertTimestampMillis))
            }
        }

        /**
         * Long division truncates toward zero, so partial units are dropped rather than rounded.
         */
        fun Long.divideToInt(divisor: Long) = (this / divisor).toInt()
    }
}
