/*
 * Shows paged search results in a RecyclerView wrapped in a swipe-to-refresh layout, with a
 * loading footer below the list, all inflated in init. listMode is the mode the user picks and
 * drives the layout manager, item spacing, background and padding; apiListMode is only read from
 * the result metadata or set from outside. setupAdapter creates the paging adapter, and every
 * later adapter call is null-safe, so it does nothing before setupAdapter runs. switchListMode
 * saves the scroll state, changes the mode, can store the choice, rebuilds the layout and restores
 * the position; the first completely visible position and the mode also survive through the
 * saved-state Bundle.
 */
package at.syrodor.search_views

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import at.syrodor.convenience.datastore.setString
import at.syrodor.customviews.widgets.ResponsiveLayout
import at.syrodor.location.LocationScreen
import at.syrodor.models.advertising.AdDebugPrefs
import at.syrodor.models.advertising.PageTypeProvider
import at.syrodor.models.favorite.FavoriteViewState
import at.syrodor.models.model.AdvertSummary
import at.syrodor.models.search.SearchListMode
import at.syrodor.models.search.entities.AdvertSummaryListItem
import at.syrodor.models.search.entities.SearchListItem
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.models.search.listconfig.SearchListScreenConfig
import at.syrodor.models.search.toSearchListMode
import at.syrodor.stores.impl.UserDetailsInfoStoreImpl
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch
import org.koin.core.component.get
import org.koin.core.qualifier.named
import unnamed.ActivityContext
import unnamed.AdLoadListener
import unnamed.ComposeNodeUtils
import unnamed.GridSpacingDecoration2
import unnamed.SearchTrackingListener
import unnamed.KoinComponentHost
import unnamed.KoinOwner
import unnamed.ScrollListener
import unnamed.SlideAnimation
import unnamed.UserProfileRepository
import unnamed.ViewUtils3
import unnamed.ViewUtils5
import unnamed.getParcelableCompat
import unnamed.getSerializableCompat
import unnamed.firstCompletelyVisiblePosition
import java.util.ArrayList
import kotlin.LazyThreadSafetyMode

/**
 * A ResponsiveLayout whose view fields are resolved lazily, so no view lookup can happen before
 * init has inflated the layout into this.
 */
class SearchListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ResponsiveLayout(context, attrs), KoinComponentHost {

    companion object {
        /**
         * Used as the first visible position when a restored Bundle has none.
         */
        const val DEFAULT_POSITION = 0
    }

    /**
     * Read by refreshItemDecoration, updateBackground, setListPadding and every applyLayoutManager
     * call, so after changing it those must run again to keep the screen in step.
     */
    var listMode = SearchListMode.MODE_NOT_APPLICABLE
    private var hasSavedState: Boolean = false
    /**
     * Null until setupAdapter runs; each call to setupAdapter replaces it with a new instance.
     */
    private var adapter: KoinOwner? = null

    val screenSearchList: RecyclerView by lazy {
        findViewById(2131428701)
    }
    val screenSearchSwipeToRefresh: SwipeRefreshLayout by lazy {
        findViewById(2131428702)
    }
    private val searchlistItemStatusAfterView: PageLoadingView by lazy {
        findViewById(2131428699)
    }

    /**
     * Runs after the earlier property initializers, but the lazy view fields above wait until
     * first use, so the inflate here comes before any of them is read.
     */
    init {
        View.inflate(context, 2131558944, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        ViewUtils3.setUpBottomView(screenSearchSwipeToRefresh)
    }

    /**
     * Resolved through Koin on first use only, under a lock, so a repeated or concurrent first
     * access gets one instance.
     */
    private val userDetailsStore: UserProfileRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<UserProfileRepository>()
    }

    private val settingsDataStore: DataStore<Preferences> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<DataStore<Preferences>>(named("settings"))
    }

    /**
     * Used as both width and height when thumbnails are preloaded, so each request is square.
     */
    private val thumbnailWidth: Int = ViewUtils5.getDimensionPixelSize2(this, 2131165580)

    private val swipeRefreshOffset: Int = ViewUtils5.getDimensionPixelSize2(this, 2131166692)
    private val swipeRefreshRange: Int = ViewUtils5.getDimensionPixelSize2(this, 2131166691)

    private var apiListMode: SearchListMode = SearchListMode.MODE_NOT_APPLICABLE

    /**
     * Written by getSearchResultForFirstVisibleItem, switchListMode and onRestoreInstanceState;
     * only restoreScrollPosition reads it, and it checks the range first.
     */
    private var firstVisiblePosition: Int? = null

    /**
     * Null when no adapter exists yet; otherwise the items the adapter currently holds, which may
     * include nulls.
     */
    val adapterCurrentList get() = adapter?.snapshot()

    /** The list's adapter, for the screens that redraw one of its rows. */
    val listAdapter: KoinOwner? get() = adapter

    /**
     * With 20 items this gives 19; an empty snapshot gives -1 and a missing adapter gives 0.
     */
    private fun getAdapterLastIndex(): Int {
        return adapterCurrentList?.size?.minus(
            1
        ) ?: 0
    }

    /**
     * Both the tablet boolean resource and the config flag must be true; a null config always
     * gives false.
     */
    fun isSuperlistAllowed(config: SearchListScreenConfig?): Boolean {
        val isTablet = resources.getBoolean(2131034126)
        return isTablet && config != null && config.allowSuperlist
    }

    fun getApiListMode(): SearchListMode = apiListMode

    /**
     * Also stores the position it reads, so a later switchListMode can use it. Example: items with
     * an ad id at indices 2, 3 and 5: position 4 gives index 5, position 7 gives index 5 as the
     * last one, and position 0 gives index 2. If no item has an ad id, the result is null.
     */
    fun getSearchResultForFirstVisibleItem(): SearchResultEntity? {
        val position = firstCompletelyVisiblePosition(screenSearchList)
        firstVisiblePosition = position

        // only items with an ad id are taken into account, each with its adapter position
        val list = adapterCurrentList
            ?.withIndex()?.filter { !it.value?.adId.isNullOrEmpty() }
            ?.ifEmpty { null }

        // The first of them at or after the position, so headers and bubbles above the ads don't
        // shift it; a position past the last one takes the last.
        val item = (list?.firstOrNull { it.index >= position } ?: list?.lastOrNull())?.value

        return item?.searchResult
    }

    fun getSearchlistItemStatusAfter(): PageLoadingView = searchlistItemStatusAfterView

    /**
     * Both animations act on the same footer view; the boolean picks sliding in or out.
     */
    val statusAfterSlideInAnimation: SlideAnimation by lazy {
        SlideAnimation(searchlistItemStatusAfterView, true)
    }

    val statusAfterSlideOutAnimation: SlideAnimation by lazy {
        SlideAnimation(searchlistItemStatusAfterView, false)
    }

    /**
     * The layout manager is applied again for the current listMode before anything else, so the
     * decoration and background set at the end match it. Swipe-to-refresh is on only when the
     * result's config allows it; a missing config turns it off. Example progress offsets:
     * headerBgColor 100, offset 20, range 60 gives a start of 120 and an end of 180.
     */
    fun updateSearchResults(
        result: SearchResultEntity,
        headerBgColor: Int,
        setScrollPosition: Boolean,
        runOnRefresh: () -> Unit,
    ) {
        adapter?.applyLayoutManager(
            screenSearchList,
            listMode,
            context
        )
        val onRefreshFunction = { runOnRefresh() }

        screenSearchSwipeToRefresh.isEnabled =
            result.config?.allowSwipeToRefresh ?: false

        screenSearchSwipeToRefresh
            .setProgressViewOffset(
                false,
                headerBgColor + swipeRefreshOffset,
                headerBgColor + swipeRefreshOffset + swipeRefreshRange
            )
        screenSearchSwipeToRefresh.setColorSchemeResources(
            2131100759,
            2131100760,
            2131100761,
            2131100762
        )
        screenSearchSwipeToRefresh
            .setProgressBackgroundColorSchemeColor(
                ViewUtils5.resolveColorAttr(
                    this,
                    2130968917
                )
            )

        // Replaces any earlier listener, so only the runOnRefresh from the latest call is invoked.
        screenSearchSwipeToRefresh.setOnRefreshListener {
            onRefreshFunction()
        }

        // Here the bottom padding is set as if a banner ad is shown, and the adapter's position is
        // reset to -1 with the header height as its margin.
        if (setScrollPosition) {
            setListPadding(false)
            adapter?.apply {
                currentPosition = -1
                marginHeight = headerBgColor
            }
            screenSearchSwipeToRefresh
                .setProgressViewOffset(
                    false,
                    headerBgColor + swipeRefreshOffset,
                    headerBgColor + swipeRefreshOffset + swipeRefreshRange
                )
        }
        // Falls back to MODE_NOT_APPLICABLE when the metadata or its view mode is missing.
        apiListMode = result.metaData?.viewMode?.toSearchListMode() ?: SearchListMode.MODE_NOT_APPLICABLE
        refreshItemDecoration()
        updateBackground()
    }

    /**
     * Built once, with a span-count integer resource and 6dp spacing, so the same instance can be
     * removed and added again by reference.
     */
    private val listItemDecoration =
        GridSpacingDecoration2(
            ViewUtils5.getIntResource(
                this,
                2131427364
            ), ViewUtils5.dpToPxInt(this, 6), ViewUtils5.dpToPxInt(this, 6),
            ViewUtils5.dpToPxInt(this, 6)
        )

    /**
     * Grid mode with the boolean resource false is the same condition updateBackground uses.
     * Removing before adding means repeated calls in grid mode leave exactly one copy of the
     * decoration on the list.
     */
    private fun refreshItemDecoration() {
        // item decoration spacing is only applied in grid mode on narrow layouts
        if (listMode == SearchListMode.MODE_GRID && !resources.getBoolean(2131034123)
        ) {
            screenSearchList.removeItemDecoration(listItemDecoration)
            screenSearchList.addItemDecoration(listItemDecoration)
        } else {
            screenSearchList.removeItemDecoration(listItemDecoration)
        }

    }

    /**
     * Tells the paging adapter to load again from its source; without an adapter nothing happens.
     */
    fun refreshPaging() {
        adapter?.apply {
            refresh()
        }
    }

    /** Set before a new search: the next items shown start at the top of the list. */
    var scrollToTopOnNextLoad = false

    /**
     * Shows a loaded search's list: its items reach the adapter as the pages of the search list's
     * paging flow (the list's screen hands it over), so here only a new search starts at the top.
     */
    fun showItems(items: List<SearchListItem>?) {
        // The flag is cleared after the jump, so pages that arrive later don't move the list.
        if (scrollToTopOnNextLoad) {
            screenSearchList.scrollToPosition(0)
            scrollToTopOnNextLoad = false
        }
    }

    /** Empties the legacy list before a reset search loads; the next items start at the top. */
    fun resetUI() {
        // When the view has no lifecycle owner, for example when it is not attached, the method
        // returns early: the list isn't cleared and the flag stays as it was.
        val lifecycle = findViewTreeLifecycleOwner()?.lifecycle ?: return
        adapter?.submitData(lifecycle, PagingData.empty())
        scrollToTopOnNextLoad = true
    }

    /**
     * Only AdvertSummaryListItem rows whose adId matches are changed in place; each is redrawn at
     * the index indexOf finds in the same snapshot. Without an adapter or a match nothing changes.
     */
    fun updateFavoriteState(adId: String, favoriteViewState: FavoriteViewState) {

        adapter?.let {
            val currentList = it.snapshot()
            currentList
                .asSequence()
                .filter { item -> item?.adId == adId }
                .toList()
                .asSequence()
                .filterIsInstance<AdvertSummaryListItem>()
                .toList()
                .forEach { item ->
                    item.favoriteState = favoriteViewState
                    val index = currentList.indexOf(item)
                    adapter?.notifyItemChanged(index)
                }

        }
    }

    /**
     * The adapter is built with the listMode current at this moment; a later mode change reaches
     * it through applyLayoutManager and notifyDataSetChanged in switchListMode.
     */
    fun setupAdapter(
        locationScreen: LocationScreen, pageTypeProvider: PageTypeProvider, clickHandler: SearchTrackingListener,
        scrollHandler: ScrollListener, adDebugPrefs: AdDebugPrefs,
    ) {
        val activity = locationScreen.activity
        KoinOwner(
            activity,
            listMode,
            pageTypeProvider,
            adDebugPrefs
        ).also { theNewAdapter ->
            theNewAdapter.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            theNewAdapter.applyLayoutManager(
                screenSearchList,
                listMode,
                activity
            )

            val adapterClickListener = clickHandler

            theNewAdapter.listener = adapterClickListener
            // An ad load listener is set only when the location screen implements AdLoadListener, and
            // stays null otherwise.
            theNewAdapter.adLoadListener = locationScreen as? AdLoadListener

            // currentPosition is reset while the existing scroll offset is read and written back,
            // so the offset is kept.
            val scrollOffset = theNewAdapter.marginHeight
            theNewAdapter.currentPosition = -1
            theNewAdapter.marginHeight = scrollOffset

            // The field is set inside also, so the let that follows gives the RecyclerView the new
            // instance.
            adapter = theNewAdapter
        }.let {
            screenSearchList.adapter = adapter
        }

        screenSearchList.apply {
            addOnScrollListener(scrollHandler)
            // With no item animator, the notifyItemChanged calls from updateFavoriteState redraw
            // rows without a change animation.
            itemAnimator = null
            descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS or ViewGroup.FOCUS_BLOCK_DESCENDANTS
        }
    }

    /**
     * The layout manager state and the first completely visible position are taken before
     * applyLayoutManager can swap the layout manager. The next mode comes from getNewListMode,
     * given whether superlist is allowed, and is stored only when the config asks to respect the
     * user's choice.
     */
    fun switchListMode(
        adConfig: SearchListScreenConfig?,
        locationScreen: LocationScreen,
        onListModeChanged: (SearchListMode?, Boolean) -> Unit,
    ) {
        val layoutManagerState: Parcelable?
        firstVisiblePosition = firstCompletelyVisiblePosition(screenSearchList)
        layoutManagerState = screenSearchList.layoutManager?.onSaveInstanceState()
        listMode = listMode.getNewListMode(
            isSuperlistAllowed(adConfig)
        )
        refreshItemDecoration()

        if (adConfig?.respectUserChoiceListMode == true) {
            locationScreen.launch {
                val userDetailsInfoStore: UserProfileRepository =
                    this@SearchListView.userDetailsStore
                (userDetailsInfoStore as UserDetailsInfoStoreImpl).dataStore.setString(
                    "PREF_USER_LIST_MODE",
                    listMode.name
                ) {}

            }
        }
        setListPadding(false)

        // The layout animation is loaded and scheduled around notifyDataSetChanged, so every row
        // is rebound and animated into the new mode.
        screenSearchList.layoutAnimation =
            AnimationUtils.loadLayoutAnimation(context, 2130772022)
        adapter?.notifyDataSetChanged()
        screenSearchList.scheduleLayoutAnimation()
        adapter?.let { adapter ->
            adapter.applyLayoutManager(
                screenSearchList,
                listMode,
                context
            )
        }

        // The saved state is put back into the current layout manager, then the list jumps to the
        // remembered index if it lies in 0 until size. With 30 items, 12 is used; -1, when no item
        // was completely visible, and 30 are skipped. Without saved state nothing is restored.
        fun restoreScrollPosition() {
            if (layoutManagerState != null) {
                screenSearchList.layoutManager?.onRestoreInstanceState(layoutManagerState)

                firstVisiblePosition?.let { visibleIndex ->
                    val isVisibleIndexValid =
                        visibleIndex in 0 until (adapterCurrentList?.size ?: 0)
                    val visibleIndexToUse = if (isVisibleIndexValid) visibleIndex else null

                    visibleIndexToUse?.let { visibleIndexToUseN ->
                        screenSearchList.scrollToPosition(
                            visibleIndexToUseN
                        )
                    }
                }
            }
        }

        restoreScrollPosition()
        // The callback gets the new mode and the superlist flag.
        onListModeChanged(listMode, isSuperlistAllowed(adConfig))
        updateBackground()
    }

    /**
     * Grid mode on layouts where the boolean resource is false gets the theme's window background;
     * every other case is transparent.
     */
    fun updateBackground() {
        if (listMode == SearchListMode.MODE_GRID && !resources.getBoolean(2131034123)
        ) {
            screenSearchList.setBackgroundColor(
                ViewUtils5.resolveColorAttr(
                    this,
                    android.R.attr.windowBackground
                )
            )
        } else {
            screenSearchList.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * Bottom padding is 0 without a banner ad, else a dimension. In grid mode with the boolean
     * resource true, left and right padding get the same dimension and top is 0; in grid mode
     * otherwise only the right side becomes 6dp; list mode keeps left, top and right as they are.
     */
    fun setListPadding(hasNoBannerAd: Boolean) {
        val bottomPadding =
            if (hasNoBannerAd) 0 else ViewUtils5.getDimensionPixelSize2(
                this,
                2131166653
            )
        if (listMode == SearchListMode.MODE_GRID) {
            if (resources.getBoolean(2131034123)) {
                screenSearchList.setPadding(
                    ViewUtils5.getDimensionPixelSize2(
                        this,
                        2131166626
                    ), 0, ViewUtils5.getDimensionPixelSize2(
                        this,
                        2131166626
                    ), bottomPadding
                )
            } else {
                screenSearchList.setPadding(
                    screenSearchList.paddingLeft,
                    screenSearchList.paddingTop,
                    ViewUtils5.dpToPxInt(
                        this,
                        6
                    ),
                    bottomPadding
                )
            }
        } else {
            screenSearchList.setPadding(
                screenSearchList.paddingLeft,
                screenSearchList.paddingTop,
                screenSearchList.paddingRight,
                bottomPadding
            )
        }
    }

    /**
     * GridLayoutManager extends LinearLayoutManager, so the first branch handles both; any other
     * layout manager gives 0. Example: 20 items with position 19 visible gives true, with 18 it
     * gives false.
     */
    fun isLastItemVisible(): Boolean {
        val out = when (val layoutManager = screenSearchList.layoutManager) {
            is LinearLayoutManager -> layoutManager.findLastVisibleItemPosition()
            is GridLayoutManager -> layoutManager.findLastVisibleItemPosition()
            else -> 0
        }
        return out >= getAdapterLastIndex()
    }

    fun setApiListMode(apiListMode: SearchListMode) {
        this.apiListMode = apiListMode
    }

    /**
     * Nothing is preloaded when the context is not an ActivityContext or the activity is destroyed
     * or finishing. Each element is cast to AdvertSummary, the wifi check runs once for each
     * element to choose its thumbnail URL, and Glide warms its cache at thumbnailWidth square.
     */
    fun preloadThumbnails(list: ArrayList<*>?) {
        (context as? ActivityContext)?.let { ctx ->
            if (!ctx.isDestroyed && !ctx.isFinishing) {
                list?.apply {
                    val requests = map { it as AdvertSummary }.map {
                        it.getThumbnailUrl(
                            ComposeNodeUtils.isOnStrongUnmeteredWifi(
                                settingsDataStore, ctx
                            )
                        )
                    }

                    requests.forEach {
                        Glide.with(ctx)
                            .load(it)
                            .preload(thumbnailWidth, thumbnailWidth)
                    }
                }
            }
        }
    }

    /**
     * Reads the Bundle from onSaveInstanceState: a missing position becomes DEFAULT_POSITION and a
     * missing mode becomes MODE_LIST. Any other state is passed straight to super.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            super.onRestoreInstanceState(
                state.getParcelableCompat("BUNDLE_BASE_STATE", Parcelable::class.java)
            )
            firstVisiblePosition =
                state.getInt("BUNDLE_FIRST_VISIBLE_POSITION", DEFAULT_POSITION)
            listMode = state.getSerializableCompat("BUNDLE_LIST_MODE", SearchListMode::class.java)
                ?: SearchListMode.MODE_LIST
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * The parent's state goes under its own key in the Bundle, which is why onRestoreInstanceState
     * has to take it out before calling super.
     */
    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable("BUNDLE_BASE_STATE", super.onSaveInstanceState())
        bundle.putInt(
            "BUNDLE_FIRST_VISIBLE_POSITION",
            firstCompletelyVisiblePosition(screenSearchList)
        )
        bundle.putSerializable(
            "BUNDLE_LIST_MODE", listMode
        )
        return bundle
    }
}
