/*
 * A paging RecyclerView adapter for search results. getItemViewType turns each SearchListItem into
 * a numeric view type, onCreateViewHolder inflates the matching layout, and binding goes to a
 * lazily built SearchListItemBinder. Clicks and long clicks find their item through the view's
 * R.id.tag_adId tag and a scan of the current snapshot, then go to SearchListListener. Mode,
 * header id and binder, and blocker ad positions live in state delegates, exposed through
 * StatefulComponent next to stateBundle. updateLayoutManager changes the mode and the layout
 * manager together, and rating widget callbacks drop the tracked rating holders and refresh the
 * list.
 */
package at.syrodor.search_views.adapter

import at.syrodor.whlog.WhLogger
import activityutils.getAppRatingUri
import activityutils.isActivityAlive
import adcache.CachedAd
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.R
import at.syrodor.adapter_base.adapters.WhListAdapter
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.advertising.AdDebugSettings
import at.syrodor.advertising.AdSlotFactory
import unnamed.AdvertNavigator
import at.syrodor.advertising.AdvertisingRenderSlotListener
import at.syrodor.convenience.platform.NpaGridLayoutManager
import at.syrodor.convenience.platform.NpaLinearLayoutManager
import at.syrodor.convenience_activity.safeStartActivity
import at.syrodor.customviews.widgets.ImageViewWithSkeleton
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
import at.syrodor.models.search.entities.RatingViewItem
import at.syrodor.models.search.entities.SearchListItem
import at.syrodor.models.search.entities.ZeroResultsItem
import at.syrodor.rating.RatingWidgetList
import at.syrodor.rating.RatingWidgetListener
import at.syrodor.revolver.RevolverManager
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.RatingStore
import at.syrodor.stores.SessionStore
import at.syrodor.stores.UserStore
import at.syrodor.whlog.LogCategory
import base.BaseActivity
import java.lang.ref.WeakReference
import java.util.UUID
import kotlin.LazyThreadSafetyMode
import kotlin.Pair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import listadapter.WhViewHolder
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import unnamed.StatefulComponent
import unnamed.LateinitStateDelegate
import unnamed.StateDelegate
import unnamed.DimensionUtils

/**
 * The adapter registers itself as the click, long-click, filter-suggestion, rating-widget and
 * list-item listener for the holders it creates. Dependencies marked with by inject() are resolved
 * through Koin.
 */
class SearchListAdapter(
    private val activity: BaseActivity,
    listMode: SearchListMode,
    val adsEnabled: AdvertNavigator?,
    val adConfig: (() -> HashMap<UUID, CachedAd>)?,
    private val adSlotProvider: AdDebugSettings?,
    private val coroutineScope: CoroutineScope
) :
    PagingDataAdapter<SearchListItem, SearchListViewHolder>(SearchItemCallback),
    StatefulComponent,
    View.OnClickListener,
    View.OnLongClickListener,
    FilterSuggestionListener,
    RatingWidgetListener,
    KoinComponent,
    WhListAdapter.ItemClickListener {

    /**
     * Backs isSavingEnabled; it starts false, so isSavingEnabled reports false until
     * setSavingEnabled(true) is called.
     */
    private var superCalled: Boolean = false

    override fun isSavingEnabled(): Boolean = superCalled

    override fun setSavingEnabled(enabled: Boolean) {
        superCalled = enabled
    }

    var listener: SearchListListener? = null
    var adListener: AdvertisingRenderSlotListener? = null
    var adSlotFactory: AdSlotFactory? = null

    /**
     * Always false; it only reaches the binder as its compact flag.
     */
    private val isCompact = false

    /**
     * applyState replaces this bundle outright rather than merging into it.
     */
    private var stateBundle = Bundle()

    override fun getExtraState(): Bundle = stateBundle

    override fun applyState(extras: Bundle) {
        stateBundle = extras
    }

    /**
     * getStateHolders returns this map itself, not a copy, so callers see and can change the same
     * entries.
     */
    private val stateVariables: HashMap<Any, Any?> = HashMap()

    override fun getStateHolders(): HashMap<Any, Any?> = stateVariables

    private var marginHeight by StateDelegate(this, 0)
    /**
     * onCreateViewHolder inflates HeaderItem rows (type 15) from this id, so it must be assigned
     * before such a row is created.
     */
    var singleTopHeaderId: Int by LateinitStateDelegate(this)
    var singleTopHeaderBinder: (SearchListViewHolder) -> Unit by LateinitStateDelegate(this)
    /**
     * The same list instance is passed to the binder on every bind.
     */
    private val blockerAdPositions by StateDelegate(this, arrayListOf<Int>())

    private val sessionStore: SessionStore by inject()
    private val configStore: ConfigStore by inject()
    private val userStore: UserStore by inject()
    private val ratingStore: RatingStore by inject()
    private val advertisingNavigator: AdvertNavigator by inject()
    private val settingsDataStore: DataStore<Preferences> by inject(named("settings"))
    private val revolver: RevolverManager by inject()

    /**
     * Starts from the constructor's listMode; inside this class only updateLayoutManager reassigns
     * it.
     */
    var modeState: SearchListMode by StateDelegate(this, listMode)
        private set

    /**
     * Built on first access, normally the first onBindViewHolder call, and not thread-safe because
     * of NONE. newContentSeparatorPosition, adListener and adSlotFactory are read once at that
     * moment. Values assigned to them afterwards do not reach the binder, so set them before the
     * first bind.
     */
    private val binder by lazy(LazyThreadSafetyMode.NONE) {
        SearchListItemBinder(
            this,
            activity,
            configStore,
            settingsDataStore,
            sessionStore,
            userStore,
            adSlotProvider,
            isCompact,
            newContentSeparatorPosition,
            adListener,
            adSlotFactory,
            revolver
        )
    }

    /**
     * -1 until set; the binder only gets the value this field holds when it is created.
     */
    var newContentSeparatorPosition = -1

    /**
     * Collects every advert (69) and rating (16) holder as it is created. Only onDismiss removes
     * entries, and only those that have a ratingWidgetList.
     */
    private val adViewHolders = arrayListOf<SearchListViewHolder>()

    val isGridMode: Boolean
        get() = modeState == SearchListMode.MODE_GRID

    val isListMode: Boolean
        get() = modeState == SearchListMode.MODE_LIST

    val isSuperMode: Boolean
        get() = modeState == SearchListMode.MODE_SUPER

    /**
     * Linear scan of the snapshot that returns the first item whose adId equals the view's tag, or
     * null when nothing matches.
     */
    private fun findItemForView(view: View): SearchListItem? {
        val currentId = view.getTag(R.id.tag_adId) as String;
        for (item in snapshot()) {
            val it = item as SearchListItem?
            if (it?.adId == currentId) {
                return it
            }
        }
        return null;
    }

    /**
     * Returns the distance of the first advert-summary row at or after adapterPosition. Other rows
     * are skipped by recursing one position ahead. Example: a header at 0 and a list item at 1
     * give getDistanceAt(0) = item 1's distance. Recursion stops at the end of the list because
     * positions there map to type 10, which returns null.
     */
    fun getDistanceAt(adapterPosition: Int): Double? {
        var actualPosition = adapterPosition
        var distance: Double? = null
        try {
            val viewType = getItemViewType(adapterPosition)
            // These are exactly the types getItemViewType gives to AdvertSummaryIadItem and
            // AdvertSummaryJobsItem, so the cast matches those rows. Advert (69) rows are skipped
            // like other non-summary rows.
            if (viewType == 3 ||
                viewType == 2 ||
                viewType == 14 ||
                viewType == 12 ||
                viewType == 4 ||
                viewType == 7
            ) {
                distance = (getItem(adapterPosition) as AdvertSummaryListItem).distance
            } else if (viewType != 10) {
                distance = getDistanceAt(++actualPosition)
            }
        } catch (e: Exception) {
            // Any exception, a failed cast included, is logged and swallowed; the method then
            // returns null.
            WhLogger.error(LogCategory.APP, null, e, "Error while executing safe{} block")
        }
        return distance
    }

    // 10 is the fallback type for positions without a known item
    override fun getItemViewType(position: Int): Int {
        // An empty list, a negative position or a position at or past itemCount maps to type 10
        // without calling getItem, so callers that probe one position ahead never read out of range.
        val isOOBPosition = position < 0 || position >= itemCount || itemCount == 0
        // The branch order inside AdvertSummaryIadItem decides the type. New-construction beats
        // ad-in-motion, which beats the list and super modes. Example: an item with both flags in
        // list mode gets 4, not 12 or 2. Grid mode, and any other mode, ends at 3.
        val type =
            if (isOOBPosition) 10 else when (val item = getItem(position)) {
                is HeaderItem -> 15
                is HeaderImageItem -> 11
                is HeaderTextItem -> 18
                is AdvertItem -> 69
                is AdvertSummaryIadItem -> when {
                    item.isNewConstructionProjectAd -> {
                        4
                    }
                    item.adInMotionInfo != null -> {
                        12
                    }
                    isListMode -> {
                        2
                    }
                    isSuperMode -> {
                        14
                    }
                    else -> {
                        3
                    }
                }
                is EmptySellerProfilePrivate -> 17
                is AdvertSummaryJobsItem -> 7
                is RatingViewItem -> 16
                is NewContentSeparatorItem -> 42
                is FilterSuggestionsBubble -> 43
                is ZeroResultsItem -> 9
                else -> 10
            }
        return type
    }

    override fun onInteract() {
        // Returns at once; markInteracted runs later on the supplied scope.
        coroutineScope.launch {
            ratingStore.markInteracted()
        }
    }

    override fun onFeedback() {
        // The widget is dismissed first. If the session has no URL map or no
        // "website_contact_form" entry, nothing opens, but the dismissal still stands.
        onDismiss()
        WhLogger.info(
            LogCategory.USER_ACTION,
            this,
            "user clicked onFeedback"
        )
        sessionStore.getUrls()?.get("website_contact_form")?.let {
            listener?.onLinkClicked(
                it, DimensionUtils.getFormattedString(
                    activity,
                    R.string.aza_contact,
                )
            )
        }
    }

    override fun onSearchParamsChanged(keyValueParams: List<Pair<String, String>>) {
        listener?.onCategorySuggestionClicked(keyValueParams)
    }

    override fun onDismiss() {
        // Only stops tracking the rating holders; the paged items are untouched.
        // notifyDataSetChanged then rebinds every visible row.
        adViewHolders.removeAll { it.ratingWidgetList != null }
        notifyDataSetChanged()
    }

    override fun onOpenBrowser() {
        onDismiss()
        // The rating URI is opened only while the activity is alive; the dismissal above happens
        // either way.
        if (activity.isActivityAlive) {
            safeStartActivity(
                activity, Intent(
                    Intent.ACTION_VIEW,
                    getAppRatingUri()
                )
            )
        }
    }

    /**
     * Only SearchListLinkedAdViewItem clicks are forwarded, using their summaryItem; other item
     * types are ignored.
     */
    override fun onItemClicked(item: WhListItem<out WhViewHolder>, position: Int) {
        (item as? SearchListLinkedAdViewItem)?.let {
            listener?.onItemClicked(it.summaryItem)
        }
    }

    override fun onBindViewHolder(holder: SearchListViewHolder, position: Int) {
        // getItem can return null for a placeholder, and the binder receives that null. Reading
        // the item also lets the paging library decide to load more pages.
        val item = getItem(position) as SearchListItem?
        binder.onBindViewHolder(holder, item, position, advertisingNavigator, blockerAdPositions)
    }

    override fun onViewRecycled(holder: SearchListViewHolder) {
        super.onViewRecycled(holder)

        // The ad view is reset only when the holder has one, after the base recycling.
        holder.adView?.reset()
    }

    private fun openItem(view: View, position: Int, item: AdvertSummaryListItem) {
        // The picture view is looked up per mode. The result is not used, and the click is always
        // forwarded with the same item.
        if (item is AdvertSummaryIadItem && item.hasPicture) {
            if (isListMode) {
                view.findViewById<ImageViewWithSkeleton>(R.id.searchlist_listitem_picture)
            } else if (isGridMode) {
                view.findViewById<ImageViewWithSkeleton>(R.id.searchlist_griditem_picture)
            }
        }
        listener?.onItemClicked(item)
    }

    /*
     * HANDLE ITEM CLICKS - FORWARDED TO THE LISTENER
     */
    override fun onClick(v: View) {
        // If no item matches the tag, indexOf may give -1, which maps to type 10 and falls into
        // the empty branch.
        val item = findItemForView(v)
        val position = snapshot().indexOf(item)

        when (getItemViewType(position)) {
            // All the advert-summary types except ad-in-motion open the item directly.
            2, 3, 4, 7, 14 -> {
                openItem(v, position, item as AdvertSummaryListItem)
            }
            // Ad-in-motion rows open like the others and then pass the click beacon URL to the
            // listener. That URL may be null when the item has no adInMotionInfo.
            12 -> {
                val bdsItem = item as AdvertSummaryIadItem
                openItem(v, position, bdsItem)
                val bdsBeaconUrl = bdsItem.adInMotionInfo?.adInMotionBdsUrlClick
                listener?.trackBeaconUrl(bdsBeaconUrl, "BDS Click Event: ")
            }
            else -> {
            }
        }
    }

    override fun onLongClick(v: View): Boolean {
        val item = findItemForView(v)
        val position = snapshot().indexOf(item)

        // New-construction rows (4) are left out here, so long-pressing them forwards nothing.
        when (getItemViewType(position)) {
            2,
            3,
            7,
            12,
            14,
            -> listener?.onItemLongClicked(item as AdvertSummaryListItem)
            else -> {
            }
        }
        // Returns true for every view, so the long press counts as consumed even when nothing was
        // forwarded.
        return true
    }

    /**
     * Each type from getItemViewType has one layout here. Any type without a branch, 10 included,
     * throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchListViewHolder {
        val holder: SearchListViewHolder = when (viewType) {
            3 -> SearchListItemBinder.setupSearchListItemHolder(
                parent, activity, this, this, R.layout.searchlist_griditem
            )
            2 -> SearchListItemBinder.setupSearchListItemHolder(
                parent,
                activity,
                this,
                this,
                R.layout.searchlist_listitem_notjobs
            )
            7 -> SearchListItemBinder.setupSearchListItemHolder(
                parent,
                activity,
                this,
                this,
                R.layout.searchlist_listitem_jobs
            )
            14 -> SearchListItemBinder.setupSearchListItemHolder(
                parent,
                activity,
                this,
                this,
                R.layout.searchlist_superitem
            )
            11 -> SearchListItemBinder.setupLayoutWithRootLayoutId(
                parent,
                activity,
                R.layout.searchlist_item_imageheader
            )
            18 -> SearchListItemBinder.setupLayoutWithRootLayoutId(
                parent,
                activity,
                R.layout.searchlist_item_textheader
            )
            17 -> SearchListItemBinder.setupLayoutWithRootLayoutId(
                parent,
                activity,
                R.layout.empty_seller_profile_item
            )
            // The layout id comes from singleTopHeaderId rather than a fixed resource.
            15 -> SearchListItemBinder.setupLayoutWithRootLayoutId(
                parent,
                activity,
                singleTopHeaderId
            )
            12 -> SearchListItemBinder.setupSearchListItemHolder(
                parent, activity, this, this, R.layout.searchlist_item_adinmotion
            )
            4 -> SearchListItemBinder.setupSearchListItemHolder(
                parent,
                activity,
                this,
                this,
                R.layout.searchlist_nc_item
            )
            9 -> SearchListItemBinder.setupLayoutWithRootLayoutId(
                parent,
                activity,
                R.layout.searchlist_item_error
            )
            42 -> SearchListItemBinder.setupLayoutWithRootLayoutId(
                parent,
                activity,
                R.layout.searchlist_item_new_content_separator
            )
            69 -> {
                val holder_advert = SearchListItemBinder.setupLayoutWithRootLayoutId(
                    parent,
                    activity,
                    R.layout.searchlist_item_advert
                )
                // Tracked so the rating callbacks can later remove it through onDismiss.
                adViewHolders.add(holder_advert);
                holder_advert
            }
            // The rating widget holds the adapter only through a WeakReference, and the holder is
            // built with null as its second argument.
            16 -> {
                val layout = LayoutInflater.from(activity).inflate(
                    R.layout.searchlist_item_rating_view_container,
                    parent,
                    false
                )
                (layout.findViewById<View>(R.id.rating_container) as RatingWidgetList).setListener(
                    WeakReference(this)
                )
                val holder_rating = SearchListViewHolder(layout, null)
                adViewHolders.add(holder_rating);
                holder_rating
            }
            43 -> {
                // This holder gets the adapter as its second argument, unlike the rating holder.
                SearchListViewHolder(
                    LayoutInflater.from(activity).inflate(
                        R.layout.searchlist_item_filter_suggestions_bubbles,
                        parent,
                        false
                    ), this)
            }
            else -> throw IllegalArgumentException("Can't create viewHolder for viewType $viewType!")
        }

        return holder;
    }

    fun updateLayoutManager(recycler: RecyclerView?, searchListMode: SearchListMode, ctx: Context) {
        // The mode is set first so that any layout pass that follows computes view types for the
        // new mode. It changes even when recycler is null.
        modeState = searchListMode
        if (searchListMode == SearchListMode.MODE_GRID) {
            // Grid mode takes its column count from R.integer.grid_col_count and gives the same
            // count to the span lookup.
            recycler?.layoutManager = NpaGridLayoutManager(
                    ctx,
                    ctx.resources.getInteger(R.integer.grid_col_count)
            ).apply {
                spanSizeLookup =
                    SearchListSpanSizeLookup(this@SearchListAdapter, ctx.resources.getInteger(R.integer.grid_col_count))
            }
        } else {
            // Every non-grid mode, list and super included, uses a linear layout.
            recycler?.layoutManager = NpaLinearLayoutManager(ctx)
        }
    }

    companion object {
        /**
         * Two items count as the same entry when their hashCode values match. Their contents count
         * as equal only when the old adId is non-blank and equal to the new one. An item with a
         * blank adId is therefore always rebound, even when nothing changed.
         */
        private object SearchItemCallback : DiffUtil.ItemCallback<SearchListItem>() {
            override fun areItemsTheSame(oldItem: SearchListItem, newItem: SearchListItem): Boolean {
                return oldItem.hashCode() == newItem.hashCode()
            }

            override fun areContentsTheSame(oldItem: SearchListItem, newItem: SearchListItem): Boolean {
                return if( oldItem.adId.isBlank() )
                        false
                    else
                        oldItem.adId == newItem.adId
            }
        }
    }
}
