/*
 * Turns a list of Parcelable search results into RecyclerView rows. Position 0 is always a header
 * row and the last position is always a loading footer, so adapter position p shows items[p - 1].
 * getItemViewType picks a row kind from the item's class and the list mode (1 list, 2 grid, 3
 * compact). onCreateViewHolder inflates the row and attaches click handlers, and onBindViewHolder
 * hands each row to a bind method for its kind. New pages go through insertAds, which carries the
 * AdInserter's deferred items and used span from one page to the next; these and other fields are
 * kept through the state(...) delegates. Banner ads are tracked by UUID so that only the most
 * recent ones keep loading, and the footer animates between its hidden, loading and error states.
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
import at.syrodor.R
import at.syrodor.ads.WHAdView
import at.syrodor.convenience.PriceFormatter
import at.syrodor.convenience.safeStartActivityForResult
import at.syrodor.convenience.shapes.ShapeFactory
import at.syrodor.rating.RatingWidgetList
import at.syrodor.search.entities.AdvertItem
import at.syrodor.search.entities.AdvertSummaryIadItem
import at.syrodor.search.entities.AdvertSummaryJobsItem
import at.syrodor.search.entities.AdvertSummaryListItem
import at.syrodor.search.entities.EmptySellerProfilePrivate
import at.syrodor.search.entities.ErrorItem
import at.syrodor.search.entities.NewContentSeparatorItem
import at.syrodor.search.entities.RatingViewItem
import at.syrodor.search.entities.SearchListAdapterItems
import at.syrodor.search.entities.ZeroResultsItem
import at.syrodor.webview.WebviewActivity
import at.syrodor.whlog.LogCategory
import at.syrodor.whsvg.SVGGlide
import at.syrodor.whsvg.SvgImageView
import at.syrodor.widget.AutoScrollViewPager
import at.syrodor.widget.ImageViewWithProgressBar
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.target.Target
import com.caverock.androidsvg.SVG
import com.google.android.gms.ads.AdSize
import core.app.ScreenFlow
import core.app.StateBinder
import core.app.StateHolder
import core.app.ads.AdConfig
import core.app.ads.AdRequest2
import core.app.advert.AdTypeHelper
import core.app.image.DrawableFactory
import core.app.image.ImageLoader
import core.app.image.PinDrawable
import core.app.inject.ServiceDelegate
import core.app.logging.AppLogger
import core.app.mode.toSearchListMode
import core.app.rating.ListAdapterCallbacks
import core.app.rating.RatingDataStore
import core.app.screen.display.ScreenInfo
import core.app.search.list.AdInserter
import core.app.search.list.SearchListListener
import core.app.search.list.SearchListViewHolder
import core.app.slideshow.AdSlideshowAdapter
import core.app.slideshow.AdSlideshowCallback
import core.app.store.ApplicationDataStore
import core.app.store.FavoriteAdsStore
import core.app.store.UserCredentialStore
import core.app.util.ResourceProvider
import core.app.util.addFont
import core.app.util.addIfAbsent
import core.app.util.addToLeftOfId
import core.app.util.convertToUriWithScheme
import core.app.util.findChildView
import core.app.util.findHolderView
import core.app.util.format
import core.app.util.hide
import core.app.util.isConnected
import core.app.util.isLargeScreen
import core.app.util.isNotNullOrEmpty
import core.app.util.isOnline
import core.app.util.px
import core.app.util.readBoolean
import core.app.util.readColor
import core.app.util.readDimension
import core.app.util.resolveColor
import core.app.util.setBackgroundCompat
import core.app.util.setEnabledState
import core.app.util.setGone
import core.app.util.show
import core.app.util.uri
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.windowManager
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.UUID

/**
 * initialAdverts and initialCanLoadMore are read only inside the adapterItems initializer. The
 * adapter also serves as its own click and long-click listener, as the span provider for
 * AdInserter, and as the callback target of the rating widget.
 */
class SearchListAdapterOld(
    private val screenFlow: ScreenFlow,
    listMode: Int,
    initialAdverts: List<Parcelable>,
    initialCanLoadMore: Boolean,
    private val imageUrl: String?,
    private val favoriteAdsStore: FavoriteAdsStore,
    private val favoritesEnabled: Boolean,
    private val showTimestamp: Boolean = false,
    private val adConfig: AdConfig? = null) : RecyclerView.Adapter<SearchListViewHolder>(), StateHolder,
        View.OnClickListener, View.OnLongClickListener, ResourceProvider, AdInserter.SpanProvider<Parcelable>,
        ListAdapterCallbacks {

    /**
     * Holds 1 for list, 2 for grid and 3 for compact, matching isListMode, isGridMode and
     * isCompactMode. setSearchMode changes it without calling any notify method.
     */
    private var searchListMode = listMode
    /**
     * Set only by setHeaderViewFactory. When it is true and showHeaderImage is false, position 0
     * becomes an ITEM_HEADER row built by headerViewFactory. This flag is what keeps the lateinit
     * factory from being read before it is assigned.
     */
    private var headerAdded = false
    private lateinit var headerViewFactory: () -> View

    /**
     * Receives advert clicks, favorite changes, load-more retries and BDS tracking. Every call
     * uses ?., so while this is null those events are dropped.
     */
    var searchListListener: SearchListListener? = null

    override var superCalled = false

    private val applicationStore: ApplicationDataStore by ServiceDelegate(ApplicationDataStore::class.java, "NONE", true, null)
    private val userCredentialStore: UserCredentialStore by ServiceDelegate(UserCredentialStore::class.java, "NONE", true, null)
    private val ratingDataStore: RatingDataStore by ServiceDelegate(RatingDataStore::class.java, "NONE", true, null)

    override var stateBundle: Bundle = Bundle()
    override val stateVariables: MutableMap<String, StateBinder<*>> = HashMap()

    private var lastAnimatedItem by state(0)
    /**
     * The footer state that was last requested, one of the LOADING_STATE_* values.
     */
    private var loadingState by state(LOADING_STATE_HIDDEN)
    /**
     * The footer state the footer row was last laid out in. bindLoadingState compares it with
     * loadingState to choose between applying a state directly and animating to it.
     */
    private var lastLayoutLoadingState by state(LOADING_STATE_HIDDEN)

    /**
     * The live list behind adapterItems. Whoever changes it through this property must also call a
     * notify method, as addItems and onDismiss do.
     */
    val items: MutableList<Parcelable>
        get() = adapterItems.items

    /**
     * The y value from ScreenInfo for the activity. onCreateViewHolder uses it as the starting
     * height for error and no-results rows and subtracts dimensions from it.
     */
    private val gridSpan = ScreenInfo.from(screenFlow.theActivity).y

    /**
     * The height given both to the position-0 padding row and to the header image layout.
     */
    private var paddingHeight by state(0)

    /**
     * The duration of the footer's fade-in and cross-fade animations, read from an integer
     * resource.
     */
    private val animationDuration = getInteger(2131361836).toLong()

    /**
     * The used span that AdInserter reports after a page. It is passed back in for the next page
     * so that ad placement continues across pages.
     */
    private var usedSpan: Int by state(0)

    /**
     * Items that AdInserter held back from the last page. They are handed to the next AdInserter
     * so that they are placed in a later page.
     */
    private var deferredItems: List<Parcelable> by state<List<Parcelable>>(ArrayList())

    /**
     * The first page of results is passed through insertAds inside this initializer, so it
     * receives ads the same way later pages do in addItems.
     */
    var adapterItems: SearchListAdapterItems by lazyState {
        SearchListAdapterItems(insertAds(initialAdverts, initialCanLoadMore))
    }

    /**
     * Computed once, when the adapter is built. bindIadTitle and bindTime subtract it from the
     * current time before measuring how old an ad is.
     */
    private val timeOffset: Long = System.currentTimeMillis() - Calendar.getInstance().timeInMillis
    /**
     * Holds the banner and rating holders created in onCreateViewHolder. refreshBannerVisibility
     * walks this list to cancel outdated banners, and onDismiss removes the rating holders from
     * it.
     */
    private val bannerViews: MutableList<SearchListViewHolder> = ArrayList()
    /**
     * Keeps one page listener per ad-in-motion holder, so that bindAdInMotion can remove the
     * previous listener when the holder is bound again.
     */
    private val pageChangeListeners: MutableMap<SearchListViewHolder, ViewPager.OnPageChangeListener> = HashMap()

    /**
     * Banner ad UUIDs, in the order they were recorded by bindAdvertItem. isLastBanner treats only
     * the last two as visible.
     */
    private val loadedAdBanners: ArrayList<UUID> by state(ArrayList<UUID>())
    /**
     * UUIDs of ads in the "apn-result-list-2" slot, kept apart from the banners.
     * isLastUnderstitial treats only the last one as visible.
     */
    private val loadedAdUnderstitials: ArrayList<UUID> by state(ArrayList<UUID>())

    /**
     * The location pin for list and compact rows. It uses the same SVG as locationPinGrid at a
     * different size and is created on first use.
     */
    private val locationPinList: PinDrawable by lazy {
        PinDrawable(resources, DrawableFactory.svgFromResource(2131755104, resources), size = dimen(2131165994))
            .apply { setUnderlineColor(color(2131100674)) }
    }
    private val locationPinGrid: PinDrawable by lazy {
        PinDrawable(resources, DrawableFactory.svgFromResource(2131755104, resources), size = dimen(2131165987))
            .apply { setUnderlineColor(color(2131100674)) }
    }

    /**
     * When true, position 0 becomes the header row with a view pager that loads imageUrl, and this
     * takes precedence over a header factory.
     */
    private var showHeaderImage by state(false)

    /**
     * Both ResourceProvider members read through the activity each time they are used, so they
     * always reflect screenFlow's current activity.
     */
    override val context: Context
        get() = screenFlow.theActivity

    override val resources: Resources
        get() = screenFlow.theActivity.resources

    /**
     * When the device is offline the list comes back unchanged, and deferredItems and usedSpan
     * stay as they were. Otherwise the AdInserter starts from the stored deferred items and used
     * span, and both are saved back after insertion. Pages must therefore go through this method
     * in order, because each call continues from the end of the previous one.
     */
    private fun insertAds(list: List<Parcelable>, canLoadMore: Boolean): List<Parcelable> {
        if (!context.isOnline()) {
            return list
        }
        val adInserter = AdInserter(
            this,
            deferredItems,
            usedSpan,
            resources.getInteger(2131361830))
        val insertedAdsList = adInserter.insertAds(list, canLoadMore)

        deferredItems = adInserter.deferredItems
        usedSpan = adInserter.usedSpan
        return insertedAdsList
    }

    /**
     * Each view type inflates its own layout. Advert row types attach this adapter as the click
     * and long-click listener of searchlist_advert_clickview. Those handlers find their item
     * through the holder_position tag that onBindViewHolder sets.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_TYPE_HEADER_PADDING -> {
                val view = inflater.inflate(2131493276, parent, false)
                SearchListViewHolder(view)
            }
            ITEM_TYPE_IAD_LIST -> {
                val view = inflater.inflate(2131493279, parent, false)
                (view.findChildView(R.id.searchlist_advert_clickview) as ViewGroup?)?.let {
                    it.setOnClickListener(this)
                    it.setOnLongClickListener(this)
                }
                SearchListViewHolder(view)
            }
            ITEM_TYPE_IAD_GRID -> {
                val view = LayoutInflater.from(parent.context).inflate(2131493268, parent, false)
                (view.findChildView(R.id.searchlist_advert_clickview) as ViewGroup?)?.let {
                    it.setOnClickListener(this)
                    it.setOnLongClickListener(this)
                }
                SearchListViewHolder(view)
            }
            ITEM_TYPE_LOADING -> {
                val view = inflater.inflate(2131493274, parent, false)
                SearchListViewHolder(view)
            }
            ITEM_TYPE_IAD_JOBS -> {
                val view = inflater.inflate(2131493278, parent, false)
                (view.findChildView(R.id.searchlist_advert_clickview) as ViewGroup?)?.let {
                    it.setOnClickListener(this)
                    it.setOnLongClickListener(this)
                }
                SearchListViewHolder(view)
            }
            ITEM_TYPE_ERROR, ITEM_TYPE_NO_RESULTS -> {
                val view = inflater.inflate(2131493272, parent, false)
                // Starts from gridSpan and subtracts one dimension plus twice another. With
                // gridSpan 1920, 168 and 48 this gives 1920 - 168 - 96 = 1656. The no-results row
                // subtracts one more dimension, so 100 more would leave 1556.
                val resultSize = gridSpan - screenFlow.theActivity.readDimension(2131165260) - (screenFlow.theActivity.readDimension(2131165581) * 2)
                val minHeight = if (viewType == ITEM_TYPE_NO_RESULTS) {
                    resultSize - screenFlow.theActivity.readDimension(2131166007)
                } else {
                    resultSize
                }
                view.minimumHeight = minHeight
                SearchListViewHolder(view)
            }
            ITEM_TYPE_HEADER_VIEWPAGER -> {
                val view = inflater.inflate(2131493273, parent, false)
                SearchListViewHolder(view)
            }
            ITEM_TYPE_IN_MOTION -> {
                val view = inflater.inflate(2131493269, parent, false)
                (view.findChildView(R.id.searchlist_advert_clickview) as ViewGroup?)?.let {
                    it.setOnClickListener(this)
                    it.setOnLongClickListener(this)
                }
                SearchListViewHolder(view)
            }
            ITEM_NEW_CONTENT_SEPARATOR -> {
                val view = inflater.inflate(2131493275, parent, false)
                SearchListViewHolder(view)
            }
            ITEM_TYPE_ADVERT -> {
                val view = inflater.inflate(2131493270, parent, false)
                // Registering the holder here lets refreshBannerVisibility cancel its banner once
                // its ad is no longer one of the latest.
                SearchListViewHolder(view).also { bannerViews.add(it) }
            }
            ITEM_TYPE_GRID_LIST_AD -> {
                val view = inflater.inflate(2131493283, parent, false)
                (view.findChildView(R.id.searchlist_advert_clickview) as ViewGroup?)?.let {
                    it.setOnClickListener(this)
                    it.setOnLongClickListener(this)
                }
                SearchListViewHolder(view)
            }
            ITEM_HEADER -> {
                // Every header holder gets a fresh view from the factory, so the factory must
                // build a new view on each call.
                SearchListViewHolder(headerViewFactory())
            }
            ITEM_TYPE_RATING -> {
                val view = inflater.inflate(2131493277, parent, false)
                // The rating widget gets only a weak reference, so it can reach onDismiss and the
                // other callbacks without keeping the adapter alive.
                view.findViewById<RatingWidgetList>(R.id.rating_container).listener = WeakReference(this)
                // The rating holder also goes into bannerViews. onDismiss later finds it there by
                // looking for its rating_container child.
                SearchListViewHolder(view).also { bannerViews.add(it) }
            }
            ITEM_EMPTY_PROFILE_PRIVATE -> {
                val view = inflater.inflate(2131493263, parent, false)
                SearchListViewHolder(view)
            }
            else -> {
                // Any view type without a branch above fails here, as soon as the RecyclerView
                // asks for a holder.
                throw IllegalArgumentException("Can't create viewHolder for viewType $viewType!")
            }
        }
    }

    /**
     * Removes every RatingViewItem and the holders that contain a rating_container. Positions
     * after the removed rows shift, so the whole list is refreshed rather than a single item.
     */
    override fun onDismiss() {
        items.removeAll { it is RatingViewItem }
        bannerViews.removeAll { it.view.findViewById<View>(R.id.rating_container) != null }
        notifyDataSetChanged()
    }

    /**
     * Closes the rating row first and then opens the contact form. The URL comes from the
     * "website_contact_form" web link, with a string resource used when that link is absent, and
     * it is passed through convertToUriWithScheme before the webview starts.
     */
    override fun onContactClick() {
        onDismiss()
        AppLogger.verbose(LogCategory.USER_ACTION, this, "click contact")
        val urlString = applicationStore.webLinks?.get("website_contact_form") ?: getString(2131821810)
        WebviewActivity.start(
            screenFlow.theActivity,
            convertToUriWithScheme(urlString).toString(),
            getString(2131820646),
            true
        )
    }

    /**
     * Closes the rating row and opens uri with ACTION_VIEW and request code 9999. Nothing is
     * started when isConnected is false.
     */
    override fun openInBrowser() {
        onDismiss()
        if (context.isConnected) {
            screenFlow.theActivity.safeStartActivityForResult(Intent(Intent.ACTION_VIEW, uri), 9999)
        }
    }

    /**
     * Only forwards to ratingDataStore.postpone(); the adapter's own ad lists are left as they
     * are.
     */
    override fun resetAdCache() {
        ratingDataStore.postpone()
    }

    /**
     * Runs the inherited state gathering first and then logs the sizes of the item, deferred and
     * ad lists.
     */
    override fun gatherState() {
        super.gatherState()
        AppLogger.info(LogCategory.APP, this, "items size is ${items.size}")
        AppLogger.info(LogCategory.APP, this, "deferred items size is ${deferredItems.size}")
        AppLogger.info(LogCategory.APP, this, "loaded ads size is ${loadedAdBanners.size}, ${loadedAdUnderstitials.size}")
    }

    fun isGridMode() = searchListMode == 2

    fun isListMode() = searchListMode == 1

    fun isCompactMode() = searchListMode == 3

    /**
     * Two extra positions hold the header and the footer. With 10 items there are 12 positions: 0
     * is the header, 1 to 10 are items and 11 is the footer.
     */
    override fun getItemCount(): Int {
        return items.size + 2
    }

    /**
     * Dispatches on the view type. Every item row reads items[position - 1]. After binding, the
     * position is stored as a tag on clickView so that onClick and onLongClick can find the item
     * again.
     */
    override fun onBindViewHolder(holder: SearchListViewHolder, position: Int) {
        when (getItemViewType(position)) {
            ITEM_TYPE_HEADER_PADDING -> applyPaddingHeight(holder)
            ITEM_TYPE_IAD_LIST, ITEM_TYPE_IAD_GRID, ITEM_TYPE_GRID_LIST_AD -> {
                bindAdvertIadItem(holder, position)
                // Restores translation, alpha and visibility, so that a recycled view does not
                // keep values left over from an earlier use.
                resetItemView(holder)
            }
            ITEM_TYPE_LOADING -> bindLoadingState(holder)
            ITEM_NEW_CONTENT_SEPARATOR -> bindNewContentSeparatorItem(holder, position)
            ITEM_TYPE_ADVERT -> bindAdvertItem(holder, position)
            ITEM_TYPE_IAD_JOBS -> {
                bindJobsItem(holder, position)
                resetItemView(holder)
            }
            ITEM_TYPE_ERROR -> bindErrorItem(holder, position)
            ITEM_TYPE_NO_RESULTS -> bindZeroResultsItem(holder, position)
            // These rows need nothing bound. Returning here also skips the holder_position tag
            // below.
            ITEM_TYPE_SPACE, ITEM_HEADER, ITEM_TYPE_RATING -> return
            ITEM_TYPE_HEADER_VIEWPAGER -> loadHeaderImage(holder)
            ITEM_TYPE_IN_MOTION -> {
                bindAdvertIadItem(holder, position)
                bindAdInMotion(holder, position)
                resetItemView(holder)
            }
            ITEM_EMPTY_PROFILE_PRIVATE -> bindEmptySellerProfile(holder, position)
        }
        holder.clickView?.setTag(R.id.holder_position, position)
    }

    /**
     * Sets every part of the separator to its start state and then animates it in. Because this
     * runs on every bind, the animation plays again whenever the row is rebound.
     */
    private fun bindNewContentSeparatorItem(holder: SearchListViewHolder, position: Int) {
        holder.view.findViewById<ImageView>(R.id.new_content_separator_svg).background = ShapeFactory.roundRect { fillColor = context.readColor(2131100757) }
        val subtextTextView = holder.view.findViewById<TextView>(R.id.new_content_separator_subtext)
        // The subtext is shown only when more items follow the separator. With 5 items, a
        // separator at index 2 (position 3) gives 2 < 4, so the subtext is visible; at index 4 it
        // is hidden.
        subtextTextView.visibility = if (position - 1 < items.lastIndex) View.VISIBLE else View.GONE
        val size = Point()
        context.windowManager.defaultDisplay.getSize(size)
        // Half the display width. The two lines begin pushed out this far to the left and to the
        // right and slide in to 0.
        val separatorSize = size.x / 2f
        holder.view.findViewById<TextView>(R.id.new_content_separator_text).alpha = 0f
        holder.view.findViewById<TextView>(R.id.new_content_separator_subtext).alpha = 0f
        holder.view.findViewById<View>(R.id.new_content_separator_line_left).translationX = -separatorSize
        holder.view.findViewById<View>(R.id.new_content_separator_line_right).translationX = separatorSize
        holder.view.findViewById<ImageView>(R.id.new_content_separator_svg).scaleX = 0f
        holder.view.findViewById<ImageView>(R.id.new_content_separator_svg).scaleY = 0f

        val textAlphaAnimator = ObjectAnimator.ofFloat(holder.view.findViewById<TextView>(R.id.new_content_separator_text), View.ALPHA, 0f, 1f)
            .apply {
                duration = 1000
                interpolator = LinearInterpolator()
            }
        val subTextAlphalAnimator = ObjectAnimator.ofFloat(holder.view.findViewById<TextView>(R.id.new_content_separator_subtext), View.ALPHA, 0f, 1f)
            .apply {
                duration = 1000
                startDelay = 500L
                interpolator = LinearInterpolator()
            }
        val lineLeftTranslationXAnimator = ObjectAnimator.ofFloat(holder.view.findViewById<View>(R.id.new_content_separator_line_left), View.TRANSLATION_X, -separatorSize, 0f)
            .apply {
                duration = 500
                interpolator = AccelerateInterpolator()
            }
        val lineRightTranslationXAnimator = ObjectAnimator.ofFloat(holder.view.findViewById<View>(R.id.new_content_separator_line_right), View.TRANSLATION_X, separatorSize, 0f)
            .apply {
                duration = 500
                interpolator = AccelerateInterpolator()
            }
        val scaleXAnimator = ObjectAnimator.ofFloat(holder.view.findViewById<ImageView>(R.id.new_content_separator_svg), View.SCALE_X, 0f, 1f)
        val scaleYAnimator = ObjectAnimator.ofFloat(holder.view.findViewById<ImageView>(R.id.new_content_separator_svg), View.SCALE_Y, 0f, 1f)
        scaleXAnimator.duration = 1000
        scaleYAnimator.duration = 1000
        scaleXAnimator.interpolator = BounceInterpolator()
        scaleYAnimator.interpolator = BounceInterpolator()
        // The set delays everything by 500 ms. The subtext adds its own 500 ms, so it fades from
        // 1000 ms to 2000 ms, the lines slide during 500 to 1000 ms, and the icon bounces during
        // 500 to 1500 ms.
        AnimatorSet().apply {
            playTogether(textAlphaAnimator, subTextAlphalAnimator, lineLeftTranslationXAnimator, lineRightTranslationXAnimator, scaleXAnimator, scaleYAnimator)
            startDelay = 500L
        }.start()
    }

    /**
     * Grid rows without ad-in-motion info are left untouched. A blank or missing label hides the
     * advertiser views, and in compact mode it also hides the card location when the ad has one. A
     * present label shows the views, sets the text and icon, and then lets a boolean resource
     * choose between the company layout and the individual label.
     */
    private fun bindAdvertiser(holder: SearchListViewHolder, item: AdvertSummaryIadItem, hasLocation: Boolean) {
        if (isGridMode() && null == item.adInMotionInfo) {
            return
        }
        val advertiserLabel = item.advertiserInfo?.label

        if (advertiserLabel.isNullOrBlank()) {
            if (isCompactMode() && hasLocation) {
                holder.cardLocationView?.hide()
            }
            holder.advertiserContainer?.hide()
            holder.advertiserCompanyLayout?.hide()
            return
        }

        holder.cardLocationView?.show()
        holder.advertiserCompanyLayout?.show()
        holder.advertiserContainer?.show()

        // advertiserInfo cannot be null here, because a null advertiserInfo gives a null label,
        // and the blank check above has already returned in that case.
        holder.advertiserView?.text = item.advertiserInfo!!.label
        holder.advertiserIndividualView?.text = item.advertiserInfo!!.label
        holder.advertiserCompanyLabelView?.text = item.advertiserInfo!!.label

        holder.advertiserView?.addFont()
        holder.advertiserIndividualView?.addFont()
        holder.advertiserCompanyLabelView?.addFont()

        val iconSVG = item.advertiserInfo!!.iconSVG
        if (iconSVG != null && iconSVG.isNotEmpty()) {
            // The SVG is loaded asynchronously. The callback turns it into a sized PinDrawable,
            // sets it on all three label views and returns true.
            SVGGlide.loadSvg(context, item.advertiserInfo!!.iconSVG, { svg: SVG ->
                val drawable = PinDrawable(context.resources, svg, size = dimen(2131165990))
                holder.advertiserView?.addToLeftOfId(drawable)
                holder.advertiserIndividualView?.addToLeftOfId(drawable)
                holder.advertiserCompanyLabelView?.addToLeftOfId(drawable)
                true
            }, null)
        }

        if (getBoolean(2131034131)) {
            holder.advertiserIndividualView?.hide()
            holder.advertiserCompanyLabelView?.show()
            holder.advertiserCompanyLayout?.show()
        } else {
            holder.advertiserIndividualView?.show()
            holder.advertiserCompanyLabelView?.hide()
            holder.advertiserCompanyLayout?.hide()
        }
    }

    /**
     * New items are appended after the old ones, and the inserted range starts one position later
     * because of the header. For example, 20 items plus 12 new ones with 2 ads inserted gives 14
     * added items, reported as notifyItemRangeInserted(21, 14).
     */
    fun addItems(newItems: List<Parcelable>, canLoadMore: Boolean) {
        val position = items.size
        items.addAll(insertAds(newItems, canLoadMore))
        lastAnimatedItem = position - 1
        notifyItemRangeInserted(position + 1, items.size - position)
    }

    // Ad-in-motion items keep the given span, every other advert takes a single one
    override fun getSpanSize(item: Parcelable, currentSize: Int): Int {
        // Only an AdvertSummaryIadItem without adInMotionInfo is forced to span 1. Any other
        // Parcelable, including ad-in-motion items and items of other classes, keeps currentSize.
        if (item is AdvertSummaryIadItem && null == item.adInMotionInfo) {
            return 1
        }
        return currentSize
    }

    /**
     * The virtual-view icon, the upselling logo and the favorite button are bound on every call,
     * so a change in favorite state shows after notifyItemChanged. The rest of the row is skipped
     * when the holder already shows this adId. Vertical 2 or 3 gets bindTime, vertical 5 gets
     * bindIadTitle, and other verticals get neither. The barcode is enabled only for an active or
     * sold status, so a null status disables it.
     */
    private fun bindAdvertIadItem(holder: SearchListViewHolder, position: Int) {
        val item = items[position - 1] as AdvertSummaryIadItem
        holder.itemView.setTag(R.id.advert_index, item.index)
        if (isNotNullOrEmpty(item.virtualViewLink)) {
            (holder.findHolderView(2131297239) as SvgImageView?)?.show()
        } else {
            (holder.findHolderView(2131297239) as SvgImageView?)?.hide()
        }
        val upsellingOrganisationLogoView = holder.findHolderView(2131298019) as ImageView?
        if (isNotNullOrEmpty(item.upsellingOrganisationLogoUrl) && upsellingOrganisationLogoView != null) {
            upsellingOrganisationLogoView.show()
            ImageLoader.with(upsellingOrganisationLogoView)
                    .load(item.upsellingOrganisationLogoUrl)
                    .fitCenter()
                    .into(DrawableImageViewTarget(upsellingOrganisationLogoView, true))
        } else {
            (holder.findHolderView(2131298019) as ImageView?)?.hide()
        }

        bindFavoriteButton(holder, item)
        if (item.adId == holder.adId) {
            return
        }
        holder.adId = item.adId
        bindAttributes(holder, item.attributeOne, item.attributeTwo, item.attributeThree)
        bindIadItemCommon(holder, item)
        when (item.verticalId) {
            2, 3 -> bindTime(holder, item)
            5 -> bindIadTitle(holder, item)
        }
        holder.barcode?.setEnabledState(item.advertStatus?.isActiveOrSold ?: false)
    }

    /**
     * The early return on an unchanged adId keeps a rebind from rewriting the same text.
     */
    private fun bindJobsItem(holder: SearchListViewHolder, position: Int) {
        val item = items[position - 1] as AdvertSummaryJobsItem
        if (item.adId == holder.adId) {
            return
        }
        holder.adId = item.adId

        holder.title?.text = item.title

        holder.companyView?.text = item.company
        // An empty date or location counts as missing. With both present the text is the date,
        // then a string resource, then the location; with one present it is that value alone; with
        // neither it is empty.
        val timeSet = item.date != ""
        val locationSet = item.location != ""
        if (timeSet && locationSet) {
            holder.publishedTime?.text = item.date + screenFlow.theActivity.getString(2131821651) + item.location
        } else if (timeSet) {
            holder.publishedTime?.text = item.date
        } else if (locationSet) {
            holder.publishedTime?.text = item.location
        } else {
            holder.publishedTime?.text = ""
        }

        holder.clickView?.setBackgroundCompat(ShapeFactory.rectangle { fillColor = context.readColor(2131100795) })
    }

    /**
     * Binds the fields shared by all Iad rows: pictures, title, description, price, location,
     * advertiser, background, side padding and the top-ad ribbon. Pictures are enabled only for an
     * active or sold status.
     */
    private fun bindIadItemCommon(holder: SearchListViewHolder, item: AdvertSummaryIadItem) {
        holder.mainPicture?.isEnabled = item.advertStatus?.isActiveOrSold ?: false
        holder.mainPicture?.setWithProgressBar(getImageUrl(item), placeholder = AdTypeHelper.placeholderFor(item.verticalId, item.adTypeId, false, isCompactMode()))
        holder.pictures?.isEnabled = item.advertStatus?.isActiveOrSold ?: false
        holder.pictures?.setWithProgressBars(item.pictureUrls, AdTypeHelper.placeholderFor(item.verticalId, item.adTypeId, false, isCompactMode()), item.upsellingOrganisationLogoUrl)
        holder.title?.text = item.title
        // The description is shown only when it is not blank and the boolean resource is true.
        // Otherwise it is hidden, so no text from an earlier item remains.
        if (!(item.description.isNullOrBlank()) && context.readBoolean(2131034131)) {
            holder.description?.show()
            holder.description?.text = item.description
        } else {
            holder.description?.hide()
        }
        bindPrice(item, holder.priceView)
        val hasLocation = "" != item.postcode
        // dateTime and the card location are hidden here first. bindAdvertiser, which runs below,
        // and bindTime or bindIadTitle, which run afterwards, may show them again, so this order
        // must be kept.
        holder.dateTime?.hide()
        holder.cardLocationView?.hide()
        val pinDrawable = if (isGridMode()) locationPinGrid else locationPinList
        holder.locationView?.setCompoundDrawablesWithIntrinsicBounds(pinDrawable, null, null, null)
        if (hasLocation) {
            val postcode = item.postcode
            holder.locationView?.show()
            holder.locationView?.text = postcode
        } else {
            holder.locationView?.setGone()
        }
        bindAdvertiser(holder, item, hasLocation)
        var background2: Int = context.readColor(2131100795)
        // Highlighted items get the alternative background colour, but only when they are not
        // ad-in-motion items.
        if (item.adInMotionInfo == null && item.isHighlight) {
            background2 = context.readColor(2131100794)
        }
        if (isGridMode()) {
            holder.clickView?.setBackgroundCompat(ShapeFactory.rectangle {
                fillColor = background2
            })
        } else {
            holder.clickView?.setBackgroundCompat(ShapeFactory.rectangle {
                fillColor = background2
            })
        }
        // Only ad-in-motion rows get new side padding, chosen by mode. Top and bottom padding stay
        // as they are.
        if (item.adInMotionInfo != null) {
            val patting: Int
            if (isGridMode()) {
                patting = dimen(2131165988)
            } else {
                patting = dimen(2131165388)
            }
            holder.itemView.setPadding(patting, holder.itemView.paddingTop, patting, holder.itemView.paddingBottom)
        }

        if (item.isTopAd) {
            holder.ribon?.show()
        } else {
            holder.ribon?.hide()
        }
    }

    /**
     * In list mode this sets the title line limit and the attribute text size from resources. In
     * every mode the attributes get a normal typeface and the relative time is shown. The card
     * location appears outside list mode when the ad has both a time and a postcode.
     */
    private fun bindIadTitle(holder: SearchListViewHolder, item: AdvertSummaryIadItem) {
        if (isListMode()) {
            holder.title?.maxLines = getInteger(2131361873)
            val attributeTextSize = dimen(2131165991).toFloat()

            holder.attributeOneView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, attributeTextSize)
            holder.attributeTwoView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, attributeTextSize)
            holder.attributeThreeView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, attributeTextSize)
        }

        holder.attributeOneView?.setTypeface(null, Typeface.NORMAL)
        holder.attributeTwoView?.setTypeface(null, Typeface.NORMAL)
        holder.attributeThreeView?.setTypeface(null, Typeface.NORMAL)

        val hasLocation = "" != item.postcode
        // A time of -1 marks an item with no time, and in that case dateTime stays hidden.
        val timeSet = item.time != -1L
        if (timeSet) {
            holder.dateTime?.show()

            val timeSinceAd = System.currentTimeMillis() - timeOffset - item.time
            // Times in the future, or an hour old or older, get one colour; ads from the last hour
            // get the other. An ad 30 minutes old gives 1800000 ms, which takes the second colour
            // and the text "vor 30 min".
            if (timeSinceAd < 0L || timeSinceAd >= 3600000L) {
                holder.dateTime?.setTextColor(color(2131100674))
            } else {
                holder.dateTime?.setTextColor(color(2131100673))
            }

            holder.dateTime?.text = formatRelativeTime(item.time, timeSinceAd)
        }

        if (timeSet && hasLocation && !isListMode()) {
            holder.cardLocationView?.show()
        }
    }

    /**
     * Sizes the header to paddingHeight, clears any earlier Glide request on the image and shows
     * the progress bar. imageUrl is then loaded. Both listener callbacks hide the progress bar and
     * return false, which leaves Glide to handle the target as it normally would. An exception
     * thrown while the request is set up hides the whole header image container.
     */
    private fun loadHeaderImage(holder: SearchListViewHolder) {
        holder.headerLayout?.layoutParams?.height = paddingHeight
        holder.headerLayout?.minimumHeight = paddingHeight
        holder.headerImage?.let {
            Glide.with(it).clear(it)
            holder.progressBarContainer?.show()
            try {
                Glide.with(screenFlow.theActivity)
                        .load(imageUrl)
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                                holder.progressBarContainer?.hide()
                                return false
                            }

                            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                holder.progressBarContainer?.hide()
                                return false
                            }
                        })
                        .into(it)
            } catch (ex: Exception) {
                holder.headerImageContainer?.hide()
            }
        }
    }

    private fun applyPaddingHeight(holder: SearchListViewHolder) {
        holder.itemView.layoutParams.height = paddingHeight
        holder.itemView.minimumHeight = paddingHeight
    }

    private fun resetItemView(vh: SearchListViewHolder) {
        vh.itemView.apply {
            translationY = 0f
            alpha = 1f
            show()
        }
    }

    /**
     * Favorites turned off hide the button. A logged-in user whose ad is a favorite gets the first
     * icon and colour and a listener that removes the favorite. Everyone else gets the other icon
     * and a listener that adds it. Each listener captures this item, so it must be set again on
     * every bind.
     */
    private fun bindFavoriteButton(holder: SearchListViewHolder, b: AdvertSummaryIadItem) {
        holder.favoriteButton?.let {
            if (!favoritesEnabled) {
                it.hide()
            } else if (userCredentialStore.isLoggedIn() && favoriteAdsStore.isFavorite(b.adId)) {
                it.show()
                it.setSvg(2131755075)
                it.setSvgColor(getColor(2131100759))
                it.setOnClickListener(View.OnClickListener { searchListListener?.onFavoriteRemove(b) })
            } else {
                it.show()
                it.setSvg(2131755076)
                it.setSvgColor(getColor(2131100764))
                it.setOnClickListener(View.OnClickListener { searchListListener?.onFavoriteAdd(b) })
            }
        }
    }

    /**
     * In grid mode the listed render slots are not bound at all, and nothing is bound while
     * offline. Visibility is checked before this UUID is recorded. A never-seen UUID is therefore
     * not in loadedAdBanners and passes the check at the next step, while an old one that is no
     * longer among the latest is cancelled and cleared.
     */
    private fun bindAdvertItem(holder: SearchListViewHolder, position: Int) {
        val item = items[position - 1] as AdvertItem
        val advertisingRenderSlot = item.renderSlot
        val lastAdUid = holder.itemView.getTag(2131298171)

        if (isGridMode() && (advertisingRenderSlot.renderSlotName == "apn-result-list-2"
                   || advertisingRenderSlot.renderSlotName == "apn-scrolling-position-1"
                   || advertisingRenderSlot.renderSlotName == "apn-scrolling-position-2"
                   || advertisingRenderSlot.renderSlotName == "apn-result-list-3"
                   || advertisingRenderSlot.renderSlotName == "apn-topic-worlds")) {
             return
        }

        if (!context.isOnline()) { return }

        val isBannerVisible = isBannerVisible(advertisingRenderSlot.renderSlotName, item.uid)
        AppLogger.debug(LogCategory.ADS, this, "Determining visibility of ${item.uid.format("item")}")

        if (loadedAdBanners.contains(item.uid) && !isBannerVisible) {
            holder.adBannerView?.cancel()
            holder.adBannerView?.removeAllViews()
            AppLogger.debug(LogCategory.ADS, this, "Item with UID ${item.uid} was already shown")
            return
        }

        // A new request starts only when the holder last showed a different UUID. The UUID and the
        // slot name are stored as tags so that refreshBannerVisibility can check this holder
        // later. The request uses MEDIUM_RECTANGLE size and the current list mode.
        if (item.uid != lastAdUid) {
            holder.adBannerView?.cancel()
            holder.itemView.setTag(2131298171, item.uid)
            holder.itemView.setTag(2131298170, advertisingRenderSlot.renderSlotName)
            val googleAdContentUrl = item.googleAdContentUrl
            val adRequest2 = AdRequest2(
                    advertisingRenderSlot,
                    googleAdContentUrl,
                    adConfig,
                    AdSize.MEDIUM_RECTANGLE,
                    item.advertisingParameters,
                    toSearchListMode(searchListMode)
            )
            holder.adBannerView?.load(adRequest2, WHAdView.createListener(advertisingRenderSlot))
            holder.adBannerView?.resume()
        }

        // The slot name chooses the list the UUID goes into. isBannerVisible makes the same
        // "apn-result-list-2" split, so the two must stay in step.
        when (advertisingRenderSlot.renderSlotName) {
            "apn-result-list-2" -> loadedAdUnderstitials.addIfAbsent(item.uid)
            else -> loadedAdBanners.addIfAbsent(item.uid)
        }

        // Once this UUID is recorded, older banner holders may have dropped out of the latest set,
        // so every registered holder is checked again.
        refreshBannerVisibility()
    }

    /**
     * The row's children are rebuilt on every bind with Anko. The following icon is added only
     * when the user is not yet following, the text resource depends on following, and a large SVG
     * is added last. Any item that is not an EmptySellerProfilePrivate counts as not following.
     */
    private fun bindEmptySellerProfile(holder: SearchListViewHolder, position: Int) {
        val item = items[position - 1]
        val following = if (item is EmptySellerProfilePrivate) item.isFollowing else false

        val group = holder.view as ViewGroup
        group.removeAllViews()
        AnkoContext.createDelegate(group).apply {
            verticalLayout {
                backgroundColor = resolveColor(2131100795)

                if (!following) {
                    ankoView({ SvgImageView(it) }, theme = 0) {
                        id = R.id.following_svg
                        setSvg(2131755031)
                        setSvgColor(resolveColor(2131100759))
                        gravity = Gravity.CENTER_HORIZONTAL
                    }.lparams(width = u.c.a.c.b(), height = 25.px) {
                        topMargin = 20.px
                    }
                }
                textView {
                    text = getString(if (following) 2131821668 else 2131821669)
                    textColor = resolveColor(2131100786)
                    gravity = Gravity.CENTER_HORIZONTAL
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                }.lparams {
                    u.c.a.c.c(this, 20.px)
                    u.c.a.c.a(this, 40.px)
                }
                ankoView({ SvgImageView(it) }, theme = 0) {
                    setSvg(2131755030)
                    gravity = Gravity.CENTER_HORIZONTAL
                }.lparams(width = u.c.a.c.b(), height = 150.px) {
                    u.c.a.c.c(this, 20.px)
                }
            }
        }

        // Asks for layout again on the next animation frame, after the children have been
        // replaced.
        group.postOnAnimation { group.requestLayout() }
    }

    /**
     * Copies the title, message and icon straight from the ErrorItem.
     */
    private fun bindErrorItem(holder: SearchListViewHolder, position: Int) {
        val errorItem: ErrorItem = items[position - 1] as ErrorItem
        holder.errorTitle?.text = errorItem.title
        holder.errorMessage?.text = errorItem.message
        holder.errorSvg?.setSvg(errorItem.iconId)
    }

    /**
     * A non-empty message is shown as it is. Otherwise one of two string resources is chosen by
     * filterSet. The title is cleared so that no earlier text remains.
     */
    private fun bindZeroResultsItem(holder: SearchListViewHolder, position: Int) {
        val zeroResultsItem: ZeroResultsItem = items[position - 1] as ZeroResultsItem
        holder.errorTitle?.text = null
        if (!zeroResultsItem.message.isNullOrEmpty()) {
            holder.errorMessage?.text = zeroResultsItem.message
        } else {
            if (zeroResultsItem.filterSet) {
                holder.errorMessage?.setText(2131820983)
            } else {
                holder.errorMessage?.setText(2131820982)
            }
        }
        holder.errorSvg?.setSvg(zeroResultsItem.iconId)

        // This row's clickView must be a TextView; a null or a view of any other type makes the
        // cast throw.
        val deleteFilterLink = holder.clickView as TextView
        if (zeroResultsItem.filterSet) {
            deleteFilterLink.show()
            deleteFilterLink.text = "SUCHE OHNE FILTER"
            deleteFilterLink.setOnClickListener { searchListListener?.onSearchWithoutFilter() }
        } else {
            deleteFilterLink.hide()
        }
    }

    /**
     * Builds a slideshow adapter from the thumbnail and high-resolution URL lists. Three settings
     * are then read from rootContextLinks, each in its own try block, so that one failure does not
     * skip the others; a failed read leaves the view pager's previous value in place. The page
     * listener is swapped, the click callback is set, and the view event is tracked once per item.
     */
    private fun bindAdInMotion(holder: SearchListViewHolder, position: Int) {
        val adItem = items[position - 1] as AdvertSummaryIadItem
        val adInMotionInfo = adItem.adInMotionInfo!!
        val adapter = AdSlideshowAdapter(
                screenFlow.theActivity,
                adInMotionInfo.adInMotionThumbnailUrls,
                adInMotionInfo.adInMotionHighResUrls,
                adInMotionInfo.imageScaleType,
                AdTypeHelper.placeholderFor(adItem.verticalId, adItem.adTypeId, false, isCompactMode()))
        try {
            // The !! throws NullPointerException when rootContextLinks is null, and the catch
            // below logs it. A value that does not parse throws NumberFormatException. A missing
            // key falls back to the default delay.
            val slideShowAutoPlayDelay: String? = applicationStore.rootContextLinks!!["ads-in-motion-slideshow-autoplay-delay-ms"]
            holder.viewPager?.interval = slideShowAutoPlayDelay?.toDouble() ?: AutoScrollViewPager.DEFAULT_AUTO_SCROLL_DELAY
        } catch (e: NumberFormatException) {
            AppLogger.warn(LogCategory.APP, this, "failed to parse AD_IN_MOTION_DELAY to Double")
        } catch (e: NullPointerException) {
            AppLogger.warn(LogCategory.APP, this, "failed to retrieve rootContextLinks")
        }

        try {
            val slideShowTransitionDelay: Double? = applicationStore.rootContextLinks!!["ads-in-motion-slideshow-transition-ms"]?.toDouble()
            // The factor is the transition time divided by the base scroll duration. If the base
            // were 250, a configured 1000 ms would give a factor of 4.
            holder.viewPager?.autoScrollFactor =
                    (slideShowTransitionDelay ?: AutoScrollViewPager.DEFAULT_TRANSITION_DURATION) /
                            AutoScrollViewPager.BASE_SCROLL_DURATION
        } catch (e: NumberFormatException) {
            AppLogger.warn(LogCategory.APP, this, "failed to parse AD_IN_MOTION_TRANSITION to Double")
        } catch (e: NullPointerException) {
            AppLogger.warn(LogCategory.APP, this, "failed to retrieve rootContextLinks")
        }

        try {
            val slideShowActive: String? = applicationStore.rootContextLinks!!["ads-in-motion-slideshow-active"]
            // A missing value allows scrolling. A present value allows it only when it equals
            // "true" exactly.
            holder.viewPager?.allowScroll = if (slideShowActive != null) slideShowActive == "true" else true
        } catch (e: NullPointerException) {
            AppLogger.warn(LogCategory.APP, this, "failed to retrieve rootContextLinks")
        }

        holder.viewPager?.adapter = adapter
        holder.viewPager?.startAutoScroll()
        // The swipe event fires at most once per item object, and only on a page change made while
        // the pager reports no user scrolling. isFirstSwipe is cleared before the event is sent.
        val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                val viewPager = holder.viewPager
                if (viewPager != null && !viewPager.isUserScrolling && adItem.isFirstSwipe) {
                    adItem.isFirstSwipe = false
                    val bdsSwipeEvent = adItem.adInMotionInfo!!.adInMotionBdsUrlSwipe
                    searchListListener?.trackBdsEvent(bdsSwipeEvent, "BDS Swipe Event: ")
                }
            }
        }
        // put returns the listener this holder had before, and that listener is removed, so a
        // rebound holder keeps exactly one page listener.
        pageChangeListeners.put(holder, pageChangeListener)?.let { holder.viewPager?.removeOnPageChangeListener(it) }
        holder.viewPager?.addOnPageChangeListener(pageChangeListener)

        holder.viewPager?.setCallback(object : AdSlideshowCallback {
            override fun onSlideClick() {
                searchListListener?.onAdvertClicked(adItem)
                val bdsClickEvent = adItem.adInMotionInfo!!.adInMotionBdsUrlClick
                searchListListener?.trackBdsEvent(bdsClickEvent, "BDS Click Event: ")
            }
        })

        // The flag lives on the item, so the view event fires once for each item object, however
        // often its row is rebound.
        if (adItem.isFirstViewed) {
            adItem.isFirstViewed = false
            val bdsViewUrl = adItem.adInMotionInfo!!.adInMotionBdsUrlView
            searchListListener?.trackBdsEvent(bdsViewUrl, "BDS View Event: ")
        }
    }

    /**
     * Give-away ads show a fixed string resource instead of the price, and both values go through
     * PriceFormatter.
     */
    private fun bindPrice(item: AdvertSummaryIadItem, priceTextView: TextView?) {
        if (priceTextView == null) {
            return
        }
        priceTextView.text = if (item.isBapC2cGiveAway) {
            PriceFormatter.format(screenFlow.theActivity.getString(2131821175))
        } else {
            PriceFormatter.format(item.priceFormatted)
        }
    }

    /**
     * Large screens use the large picture URL and other screens the medium one. An item without a
     * first picture gives null.
     */
    private fun getImageUrl(item: AdvertSummaryIadItem): String? {
        return if (isLargeScreen(context)) {
            item.firstPicture?.largePictureUrl
        } else {
            item.firstPicture?.mediumPictureUrl
        }
    }

    /**
     * All attribute views and rows are hidden first: GONE in list mode, INVISIBLE otherwise, which
     * keeps their space. Each non-null attribute then shows its own view, and rows two and three
     * as needed. The container is removed only when all three are null; an empty string still
     * counts as present.
     */
    private fun bindAttributes(holder: SearchListViewHolder, attributeOne: String?, attributeTwo: String?, attributeThree: String?) {
        val visibility = if (isListMode()) View.GONE else View.INVISIBLE
        holder.attributeOneView?.visibility = visibility
        holder.attributeTwoView?.visibility = visibility
        holder.attributeThreeView?.visibility = visibility
        holder.attributeRowTwoView?.visibility = visibility
        holder.attributeRowThreeView?.visibility = visibility
        if (attributeOne == null && attributeTwo == null && attributeThree == null) {
            holder.attributeContainer?.visibility = View.GONE
        } else {
            holder.attributeContainer?.visibility = View.VISIBLE
            if (attributeOne != null) {
                holder.attributeOneView?.show()
                holder.attributeOneView?.text = attributeOne
            }
            if (attributeTwo != null) {
                holder.attributeRowTwoView?.show()
                holder.attributeTwoView?.show()
                holder.attributeTwoView?.text = attributeTwo
            }
            if (attributeThree != null) {
                holder.attributeRowThreeView?.show()
                holder.attributeThreeView?.show()
                holder.attributeThreeView?.text = attributeThree
            }
        }
    }

    /**
     * List-mode rows without ad-in-motion get their own title line limit and attribute text size.
     * Attributes are bold in every mode. When showTimestamp is false, the advertiser container is
     * hidden and no time is shown.
     */
    private fun bindTime(holder: SearchListViewHolder, item: AdvertSummaryIadItem) {
        if (isListMode() && null == item.adInMotionInfo) {
            holder.title?.maxLines = getInteger(2131361874)
            val size = dimen(2131165992).toFloat()
            holder.attributeOneView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            holder.attributeTwoView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            holder.attributeThreeView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        }
        holder.attributeOneView?.setTypeface(null, Typeface.BOLD)
        holder.attributeTwoView?.setTypeface(null, Typeface.BOLD)
        holder.attributeThreeView?.setTypeface(null, Typeface.BOLD)
        if (!showTimestamp) {
            holder.advertiserContainer?.hide()
            return
        }
        if (item.time != -1L) {
            holder.dateTime?.show()
            // This uses the same age calculation and colour rule as bindIadTitle, so a change to
            // one should be matched in the other.
            val timeSinceAd = System.currentTimeMillis() - timeOffset - item.time
            if (timeSinceAd < 0L || timeSinceAd >= 3600000L) {
                holder.dateTime?.setTextColor(color(2131100674))
            } else {
                holder.dateTime?.setTextColor(color(2131100673))
            }
            holder.dateTime?.text = formatRelativeTime(item.time, timeSinceAd)
        }
    }

    /**
     * When the requested state matches the last laid-out state, it is applied directly with no
     * animation; otherwise applyLoadingState animates the change and records it. The error state
     * makes the whole footer a retry button that calls onLoadMore.
     */
    private fun bindLoadingState(holder: SearchListViewHolder) {
        val itemView = holder.itemView
        if (loadingState == lastLayoutLoadingState) {
            when (loadingState) {
                LOADING_STATE_HIDDEN -> {
                    itemView.hide()
                    itemView.setOnClickListener(null)
                }
                LOADING_STATE_VISIBLE -> {
                    itemView.show()
                    itemView.setOnClickListener(null)
                    holder.loadingView?.show()
                    holder.loadErrorView?.hide()
                }
                LOADING_STATE_LOAD_ERROR -> {
                    itemView.show()
                    itemView.setOnClickListener { searchListListener?.onLoadMore() }
                    holder.loadingView?.hide()
                    holder.loadErrorView?.show()
                }
                else -> return
            }
        } else {
            applyLoadingState(holder, itemView)
        }
    }

    /**
     * Each of these three methods sets loadingState and rebinds only the footer, whose position is
     * always itemCount - 1. The transition then runs in bindLoadingState.
     */
    fun showLoading() {
        loadingState = LOADING_STATE_VISIBLE
        notifyItemChanged(itemCount - 1)
    }

    fun hideLoading() {
        loadingState = LOADING_STATE_HIDDEN
        notifyItemChanged(itemCount - 1)
    }

    fun showLoadError() {
        loadingState = LOADING_STATE_LOAD_ERROR
        notifyItemChanged(itemCount - 1)
    }

    // Animates the footer from the last laid out loading state to the current one
    private fun applyLoadingState(holder: SearchListViewHolder, itemView: View) {
        // Hiding takes effect at once. From hidden, the loading or error view is chosen first and
        // the footer fades in. Between loading and error, the two views cross-fade, and both must
        // exist, because of the !!. lastLayoutLoadingState is updated last, so the next bind sees
        // no change and skips the animation.
        when (loadingState) {
            LOADING_STATE_HIDDEN -> {
                itemView.hide()
                itemView.setOnClickListener(null)
            }
            LOADING_STATE_VISIBLE -> {
                if (lastLayoutLoadingState == LOADING_STATE_HIDDEN) {
                    holder.loadingView?.show()
                    holder.loadErrorView?.hide()
                    itemView.setOnClickListener(null)
                    fadeIn(itemView)
                } else if (lastLayoutLoadingState == LOADING_STATE_LOAD_ERROR) {
                    itemView.show()
                    itemView.setOnClickListener(null)
                    crossFade(holder.loadingView!!, holder.loadErrorView!!)
                }
            }
            LOADING_STATE_LOAD_ERROR -> {
                if (lastLayoutLoadingState == LOADING_STATE_HIDDEN) {
                    holder.loadingView?.hide()
                    holder.loadErrorView?.show()
                    itemView.setOnClickListener { searchListListener?.onLoadMore() }
                    fadeIn(itemView)
                } else if (lastLayoutLoadingState == LOADING_STATE_VISIBLE) {
                    itemView.show()
                    itemView.setOnClickListener { searchListListener?.onLoadMore() }
                    crossFade(holder.loadErrorView!!, holder.loadingView!!)
                }
            }
        }
        lastLayoutLoadingState = loadingState
    }

    /**
     * Both alphas run together for animationDuration. CrossFadeListener shows viewIn when the
     * animation starts and hides viewOut when it ends.
     */
    private fun crossFade(viewIn: View, viewOut: View) {
        val animOut = ObjectAnimator.ofFloat(viewOut, "alpha", 1f, 0f)
        val animIn = ObjectAnimator.ofFloat(viewIn, "alpha", 0f, 1f)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animOut, animIn)
        animatorSet.addListener(CrossFadeListener(viewIn, viewOut))
        animatorSet.duration = animationDuration
        animatorSet.start()
    }

    /**
     * The view may still be hidden, so FadeInListener makes it visible when the animation starts,
     * while its alpha rises from 0.
     */
    private fun fadeIn(view: View) {
        val animIn = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        animIn.addListener(FadeInListener(view))
        animIn.duration = animationDuration
        animIn.start()
    }

    /**
     * A missing slot name or UUID counts as not visible. "apn-result-list-2" is compared only with
     * the latest understitial; every other slot is compared with the two latest banners.
     */
    private fun isBannerVisible(advertRenderSlotId: String?, adUid: UUID?): Boolean {
        if (null == advertRenderSlotId || null == adUid) {
            return false
        }

        return when (advertRenderSlotId) {
            "apn-result-list-2" -> isLastUnderstitial(adUid)
            else -> isLastBanner(adUid)
        }
    }

    /**
     * With loadedAdBanners [A, B, C], only B and C are visible, so binding A again cancels it.
     * With a single entry, nextToLast is null and only that entry is visible.
     */
    private fun isLastBanner(adUid: UUID): Boolean {
        val last = loadedAdBanners.lastOrNull()
        val nextToLast = if (loadedAdBanners.size > 1) loadedAdBanners[loadedAdBanners.size - 2] else null
        AppLogger.debug(LogCategory.ADS, this, "Last two banner ads are ${nextToLast?.format("nextToLast")} ${last?.format("last")}")
        return adUid == last || adUid == nextToLast
    }

    private fun isLastUnderstitial(adUid: UUID): Boolean {
        val last = loadedAdUnderstitials.lastOrNull()
        AppLogger.debug(LogCategory.ADS, this, "Last understitial is ${last?.format("last")}")
        return adUid == last
    }

    /**
     * Only advert row types react. The item's picture view is passed along only in list or grid
     * mode, and only when the item is an Iad item with a picture; compact and jobs rows pass null.
     * Ad-in-motion rows also send their BDS click event.
     */
    override fun onClick(v: View) {
        val position = v.getTag(R.id.holder_position) as Int
        val viewType = getItemViewType(position)
        if (viewType == ITEM_TYPE_IAD_LIST || viewType == ITEM_TYPE_IAD_GRID
                || viewType == ITEM_TYPE_GRID_LIST_AD || viewType == ITEM_TYPE_IN_MOTION
                || viewType == ITEM_TYPE_IAD_JOBS) {
            val item = items[position - 1] as AdvertSummaryListItem
            val sharedImage: ImageViewWithProgressBar? = if (isListMode()) {
                if (item is AdvertSummaryIadItem && item.hasPicture) {
                    v.findViewById(R.id.searchlist_listitem_picture)
                } else {
                    null
                }
            } else if (isGridMode() && item is AdvertSummaryIadItem && item.hasPicture) {
                v.findViewById(R.id.searchlist_griditem_picture)
            } else {
                null
            }
            searchListListener?.onAdvertClicked(item, sharedImage)
            if (viewType == ITEM_TYPE_IN_MOTION) {
                val bdsClickEvent = (item as AdvertSummaryIadItem).adInMotionInfo?.adInMotionBdsUrlClick
                searchListListener?.trackBdsEvent(bdsClickEvent, "BDS Click Event: ")
            }
        }
    }

    /**
     * Always returns true, which consumes the long press even when the view type is not an advert
     * type.
     */
    override fun onLongClick(v: View): Boolean {
        val holderPos = v.getTag(R.id.holder_position) as Int
        val viewType = getItemViewType(holderPos)
        if (viewType == ITEM_TYPE_IAD_LIST || viewType == ITEM_TYPE_IAD_GRID
                || viewType == ITEM_TYPE_IAD_JOBS || viewType == ITEM_TYPE_IN_MOTION
                || viewType == ITEM_TYPE_GRID_LIST_AD) {
            searchListListener?.let {
                it.onAdvertLongClicked(items[holderPos - 1] as AdvertSummaryListItem)
            }
        }
        return true
    }

    fun setSearchMode(listMode: Int) {
        this.searchListMode = listMode
    }

    /**
     * Every registered banner or rating holder is checked against its own UUID and slot tags. A
     * holder without tags fails the check, so cancel is called on its adBannerView if it has one.
     */
    private fun refreshBannerVisibility() {
        for (holder in bannerViews) {
            val uuid: UUID? = holder.itemView.getTag(2131298171) as UUID?
            if (!isBannerVisible(holder.itemView.getTag(2131298170) as String?, uuid)) {
                holder.adBannerView?.cancel()
            }
        }
    }

    /**
     * Notifies nothing. It must be called before a header row is created, because ITEM_HEADER
     * holders call the factory directly.
     */
    fun setHeaderViewFactory(headerViewFactory: () -> View) {
        this.headerAdded = true
        this.headerViewFactory = headerViewFactory
    }

    // Position 0 is the header, the last position the loading footer
    override fun getItemViewType(position: Int): Int {
        // showHeaderImage takes precedence over a header factory, and with neither one set,
        // position 0 becomes a padding row.
        if (position == 0) {
            return when {
                showHeaderImage -> ITEM_TYPE_HEADER_VIEWPAGER
                headerAdded -> ITEM_HEADER
                else -> ITEM_TYPE_HEADER_PADDING
            }
        } else if (position == itemCount - 1) {
            return ITEM_TYPE_LOADING
        } else if (position > items.size) {
            return ITEM_TYPE_SPACE
        }
        // Ad-in-motion items take their own type in every mode. Other Iad items follow the mode:
        // list, then compact, then grid for any other value. Classes not listed map to
        // ITEM_TYPE_SPACE.
        val item: Parcelable = items[position - 1]
        return when (item) {
            is AdvertItem -> ITEM_TYPE_ADVERT
            is ErrorItem -> ITEM_TYPE_ERROR
            is ZeroResultsItem -> ITEM_TYPE_NO_RESULTS
            is AdvertSummaryIadItem -> when {
                item.adInMotionInfo != null -> ITEM_TYPE_IN_MOTION
                isListMode() -> ITEM_TYPE_IAD_LIST
                isCompactMode() -> ITEM_TYPE_GRID_LIST_AD
                else -> ITEM_TYPE_IAD_GRID
            }
            is EmptySellerProfilePrivate -> ITEM_EMPTY_PROFILE_PRIVATE
            is AdvertSummaryJobsItem -> ITEM_TYPE_IAD_JOBS
            is RatingViewItem -> ITEM_TYPE_RATING
            is NewContentSeparatorItem -> ITEM_NEW_CONTENT_SEPARATOR
            else -> ITEM_TYPE_SPACE
        }
    }

    /**
     * Shows the view when the fade starts, because the footer may still be hidden from an earlier
     * state.
     */
    private class FadeInListener(private val view: View) : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator?) {
            view.show()
        }
    }

    /**
     * The incoming view is shown at the start and the outgoing view is hidden at the end, once its
     * alpha has reached 0.
     */
    private class CrossFadeListener(private val viewIn: View, private val viewOut: View) : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator?) {
            viewIn.show()
        }

        override fun onAnimationEnd(animation: Animator?) {
            viewOut.hide()
        }
    }

    companion object {

        /**
         * These are the view type ids returned by getItemViewType and handled in
         * onCreateViewHolder. They only need to be distinct from one another.
         */
        private const val ITEM_TYPE_HEADER_PADDING = 1
        private const val ITEM_TYPE_IAD_LIST = 2
        private const val ITEM_TYPE_IAD_GRID = 3
        private const val ITEM_TYPE_LOADING = 4
        private const val ITEM_TYPE_IAD_JOBS = 7
        private const val ITEM_TYPE_ERROR = 8
        private const val ITEM_TYPE_NO_RESULTS = 9
        private const val ITEM_TYPE_SPACE = 10
        private const val ITEM_TYPE_HEADER_VIEWPAGER = 11
        private const val ITEM_TYPE_IN_MOTION = 12
        private const val ITEM_TYPE_GRID_LIST_AD = 14
        private const val ITEM_HEADER = 15
        private const val ITEM_TYPE_RATING = 16
        private const val ITEM_EMPTY_PROFILE_PRIVATE = 17
        private const val ITEM_NEW_CONTENT_SEPARATOR = 42
        private const val ITEM_TYPE_ADVERT = 69

        /**
         * The footer states stored in loadingState and lastLayoutLoadingState. bindLoadingState
         * ignores any other value.
         */
        private const val LOADING_STATE_HIDDEN = 0
        private const val LOADING_STATE_VISIBLE = 1
        private const val LOADING_STATE_LOAD_ERROR = 2

        /**
         * Shows only day and month. formatRelativeTime uses it for ads more than 5 minutes in the
         * future and for ads 8 days old or older.
         */
        val dateFormat = SimpleDateFormat("dd.MM.")

        /**
         * The age thresholds are in milliseconds. Anything more than 5 minutes in the future gives
         * a date. Ages under 2 minutes, including up to 5 minutes ahead, give "jetzt"; under an
         * hour give minutes, under a day give hours, and under two days give "vor 1 Tag". Anything
         * under 8 days gives whole days, and an older age falls back to the date. For example, 90
         * minutes gives "vor 1 h" and 302400000 ms (3.5 days) gives "vor 3 Tagen".
         */
        fun formatRelativeTime(timeStamp: Long, timeSinceAd: Long): String {
            return when {
                timeSinceAd < -300000L -> dateFormat.format(Date(timeStamp))
                timeSinceAd < 120000L -> "jetzt"
                timeSinceAd < 3600000L -> "vor ${elapsedUnits(timeSinceAd, 60000L)} min"
                timeSinceAd < 86400000L -> "vor ${elapsedUnits(timeSinceAd, 3600000L)} h"
                timeSinceAd < 172800000L -> "vor 1 Tag"
                timeSinceAd < 691200000L -> "vor ${elapsedUnits(timeSinceAd, 86400000L)} Tagen"
                else -> dateFormat.format(Date(timeStamp))
            }
        }

        /**
         * Integer division drops the remainder, so 7140000 ms with a 3600000 ms unit gives 1
         * rather than 2.
         */
        fun elapsedUnits(duration: Long, unit: Long): Int {
            return (duration / unit).toInt()
        }
    }
}
