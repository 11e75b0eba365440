/*
 * Shows a search entry screen for one vertical: a tappable search field, a list of entry items, a
 * loading view and a retry button. onVisible asks the use-case model for data when nothing is
 * loaded yet and collects its state stream into umState. Each BapLoaded state stores the search
 * result and config and rebuilds the list. List clicks go through onItemClicked or the
 * trends/fashion cam item callback to the open methods, which log, track and pass on to callback.
 * umState and the list scroll position are saved to a Bundle and restored from it.
 */
package at.syrodor.search.entry.views

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import at.syrodor.R
import at.syrodor.adapter.WhListItem
import at.syrodor.convenience.NpaLinearLayoutManager
import at.syrodor.search.entities.SearchResultEntity
import at.syrodor.search.entry.CategoryItemBap
import at.syrodor.search.entry.DividerItem
import at.syrodor.search.entry.GiveAwayItem
import at.syrodor.search.entry.NearMeItem
import at.syrodor.search.entry.TrendsAndFashionCamItem
import at.syrodor.search.entry.um.SearchEntryBapUseCaseModel
import at.syrodor.search.entry.um.SearchEntryState
import at.syrodor.search.model.PossibleNavigatorValue
import at.syrodor.search.model.SearchConfig
import at.syrodor.serialization.SearchResultSerializationWrapper
import at.syrodor.whlog.LogCategory

import at.syrodor.CoroutineScreen
import at.syrodor.JobDelegate
import at.syrodor.analytics.events.Tracker
import at.syrodor.injection.ServiceDelegate
import at.syrodor.itemdecoration.DividerItemDecoration
import at.syrodor.listitems.ListItemModel
import at.syrodor.listitems.callbacks.SearchEntryLifecycle
import at.syrodor.logging.AppLogger
import at.syrodor.screen.searchentry.DrawableUtils
import at.syrodor.screen.searchentry.EntryListAdapter
import at.syrodor.store.ApplicationDataStore
import at.syrodor.store.SearchConfigStore
import at.syrodor.viewutils.gone
import at.syrodor.viewutils.viewById
import at.syrodor.viewutils.visible

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchEntryViewBap @JvmOverloads constructor(context: Context, attrs: AttributeSet) : SearchEntryView(context, attrs),
    SearchEntryLifecycle, TrendsAndFashionCamItem.Callback, CoroutineScreen {

    /**
     * Must be assigned before onVisible runs, because onVisible reads it right away.
     */
    lateinit var bapUM: SearchEntryBapUseCaseModel
    /**
     * prepareEntry cancels this job.
     */
    override val job: Job by JobDelegate()
    private val adapter = EntryListAdapter(this)
    private val layoutManager = NpaLinearLayoutManager(context)
    private var searchResult: SearchResultEntity? = null
    private var searchConfig: SearchConfig? = null
    /**
     * Every state is passed on to loadingView. Only BapLoaded replaces the cached result and
     * config and rebuilds the list. Other states keep the last loaded result.
     */
    var umState: SearchEntryState = SearchEntryState.Initial
        set(value) {
            field = value
            loadingView.umState = value
            if (value is SearchEntryState.BapLoaded) {
                searchResult = value.searchResult
                searchConfig = value.searchConfig
                updateList()
            }
        }

    // always built from the current search result; assignments are ignored
    private var resultSerializationWrapper: SearchResultSerializationWrapper
        get() = SearchResultSerializationWrapper(searchResult)
        set(value) {}

    private val searchView: TextView by viewById(R.id.searchView)
    private val searchViewContainer: LinearLayout by viewById(R.id.searchViewContainer)
    private val list: RecyclerView by viewById(R.id.list)
    private val loadingView: SearchEntryLoadingView by viewById(R.id.loadingView)
    private val retryButton: TextView by viewById(R.id.retryButton)

    private val applicationDataStore: ApplicationDataStore by ServiceDelegate(ApplicationDataStore::class.java, "NONE", true, null)
    private val searchConfigStore: SearchConfigStore by ServiceDelegate(SearchConfigStore::class.java, "NONE", true, null)

    init {
        // Attaches the layout to this view. It must run before the viewById properties below are
        // first read.
        LayoutInflater.from(context).inflate(R.layout.view_searchentry_bap, this, true)
        list.layoutManager = layoutManager
        list.addItemDecoration(DividerItemDecoration(context, 1))
        list.adapter = adapter
        searchView.setCompoundDrawablesWithIntrinsicBounds(DrawableUtils.loadDrawable(R.drawable.psn_4dp), null, null, null)
    }

    private fun setupGiveAway(list: ArrayList<WhListItem<out ListItemModel>>) {
        list.add(GiveAwayItem(context.getString(R.string.searchentry_giveaway_price), R.drawable.ic_giveaway))
    }

    /**
     * The listener keeps the result it was given, so calling this again replaces the old listener
     * with one for the newer result. A tap does nothing unless both autoCompleteUri and baseLink
     * are non-null.
     */
    private fun setupKeyWordSearch(searchResult: SearchResultEntity) {
        searchView.setOnClickListener {
            val keywordNavigator = searchResult.autoCompleteUri
            if (keywordNavigator != null) {
                val vertical = searchResult.baseLink
                if (vertical != null) {
                    callback.openKeywordSearch(keywordNavigator, "", searchResult.verticalId, vertical)
                }
            }
        }
    }

    /**
     * Example: if SEARCH_INTRO has values A (labelled) and B (label null), the list is
     * trends/fashion cam, divider, near me, A, give away. If the navigator is missing or has no
     * values, the adapter keeps its old items.
     */
    private fun setupList(searchResult: SearchResultEntity?) {
        if (searchResult == null) {
            return
        }

        val searchIntroNavigator = searchResult.getNavigatorByTag("SEARCH_INTRO")

        if (searchIntroNavigator != null) {
            val possibleValues = searchIntroNavigator.possibleValues
            if (possibleValues != null && possibleValues.isNotEmpty()) {
                val finalList = ArrayList<WhListItem<out ListItemModel>>()

                // The container is only ever made visible here and is never hidden again.
                if (searchResult.hasPrimaryTextSearchNavigator()) {
                    searchViewContainer.visibility = View.VISIBLE
                    setupKeyWordSearch(searchResult)
                }

                setupTrendsAndFashionCam(finalList)
                addDivider(finalList)
                setupNearMe(finalList)

                for (possibleNavigatorValue in searchIntroNavigator.possibleValues) {
                    // only add values that have a label
                    val label = possibleNavigatorValue.label
                    if (label != null)
                        finalList += (CategoryItemBap(possibleNavigatorValue))
                }

                setupGiveAway(finalList)
                adapter.setItems(finalList)
            }
        }
    }

    private fun setupNearMe(list: ArrayList<WhListItem<out ListItemModel>>) {
        list.add(NearMeItem(context.getString(R.string.menu_distance), R.drawable.ic_near_me))
    }

    private fun setupTrendsAndFashionCam(list: ArrayList<WhListItem<out ListItemModel>>) {
        // Trends counts as available when the config map has a non-null "TrendsApp" entry. Fashion
        // cam is false when there is no image search info.
        val hasReleases = applicationDataStore.getConfigMap()?.get("TrendsApp") != null
        val hasFashionCam = searchConfigStore.getImageSearchInfo()?.showWindowShopperTeaser ?: false
        list.add(TrendsAndFashionCamItem(hasReleases, hasFashionCam))
    }

    override fun onFashionCamClicked() {
        openFashionCam()
    }

    override fun onTrendsClicked() {
        openTrends()
    }

    /**
     * Hides the search field and stops the state collection started by onVisible.
     */
    override fun prepareEntry() {
        searchView.gone()
        job.cancel()
    }

    override fun onVisible() {
        searchView.visible()

        // A restored or already loaded state does not fetch again. Only the Initial state starts a
        // fetch.
        if (umState == SearchEntryState.Initial) bapUM.fetchData()

        launch {
            // Each emitted state goes through the umState setter, so a BapLoaded state rebuilds
            // the list.
            for (state in bapUM.states()) {
                umState = state
            }
        }

        retryButton.setOnClickListener {
            bapUM.fetchData()
        }

        // Attaches the keyword listener again from the cached result, for example after a state
        // restore that did not go through onVisible's stream.
        if (umState is SearchEntryState.BapLoaded) searchResult?.let { setupKeyWordSearch(it) }
    }

    fun openGiveAway() {
        AppLogger.debug(LogCategory.USER_ACTION, this, "click give away")
        callback.trackClick(Tracker.CategoryTrackingEvent.giveAwayClick())
        // The click is tracked even when no give-away link exists. Navigation only happens when
        // the whole link chain is non-null.
        searchResult?.searchContextLinks?.getContext("searchGiveawayLink")?.uri?.let { callback.openGiveAwaySearch(it) }
    }

    /**
     * Fires the keyword listener set by setupKeyWordSearch, if one has been set.
     */
    fun clickSearchView() {
        searchView.performClick()
    }

    fun openNearMe() {
        AppLogger.debug(LogCategory.USER_ACTION, this, "click near me")
        callback.trackClick(Tracker.CategoryTrackingEvent.nearMeClick())
        searchResult?.sortOrderList?.distanceSortOption?.uri?.let { callback.openNearMeSearch(it) }
    }

    fun openFashionCam() {
        AppLogger.debug(LogCategory.USER_ACTION, this, "click fashion cam")
        callback.trackClick(Tracker.CategoryTrackingEvent.fashionCamClick())
        callback.openFashionCam()
    }

    fun openTrends() {
        AppLogger.debug(LogCategory.USER_ACTION, this, "click trends")
        callback.trackClick(Tracker.CategoryTrackingEvent.trendsClick())
        callback.openTrends()
    }

    /**
     * The wrapper is built fresh from searchResult each time it is read. The list is only rebuilt
     * for vertical 5. Any other vertical leaves the current items untouched.
     */
    fun updateList() {
        val searchResult = resultSerializationWrapper.searchResult
        searchResult?.let { sRes ->
            if (sRes.verticalId == 5) setupList(resultSerializationWrapper.searchResult)
        }
    }

    /**
     * Compares exact classes, so subclasses do not match. The divider and trends items do nothing
     * here, because trends clicks come through the callback set in setItemProperties.
     */
    override fun onItemClicked(item: WhListItem<out ListItemModel>, position: Int) {
        if (item.javaClass == CategoryItemBap::class.java) {
            openNavigatorValue((item as CategoryItemBap).navigator)
        } else if (item.javaClass == NearMeItem::class.java) {
            openNearMe()
        } else if (item.javaClass == GiveAwayItem::class.java) {
            openGiveAway()
        }
    }

    override fun onItemLongClicked(item: WhListItem<out ListItemModel>, position: Int) {
        // no action
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            // Set so the Bundle can unparcel this app's own Parcelable types.
            state.classLoader = javaClass.classLoader
            if (!state.isEmpty) {
                // Restoring umState first rebuilds the list through its setter, so the layout
                // manager state that follows applies its scroll position to the rebuilt items.
                state.getParcelable<SearchEntryState>("STATE")?.let {
                    umState = it
                }

                layoutManager.onRestoreInstanceState(state.getParcelable("LAYOUT_MANAGER_STATE"))

                super.onRestoreInstanceState(state.getParcelable("instanceState"))
                return
            }
        }

        // A non-Bundle or empty Bundle goes to the superclass unchanged.
        super.onRestoreInstanceState(state)
    }

    /**
     * These keys must match the ones read in onRestoreInstanceState.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val state = Bundle()
        state.putParcelable("instanceState", super.onSaveInstanceState())
        state.putParcelable("STATE", umState)
        state.putParcelable("LAYOUT_MANAGER_STATE", layoutManager.onSaveInstanceState())

        return state
    }

    /**
     * Only the trends/fashion cam item gets this view as its callback. Any other item type is left
     * as it is.
     */
    override fun setItemProperties(item: WhListItem<out ListItemModel>) {
        (item as? TrendsAndFashionCamItem)?.setCallback(this)
    }

    fun openNavigatorValue(possibleNavigatorValue: PossibleNavigatorValue) {
        // Nothing is tracked or opened when the value has no search link URI.
        val searchentryUri = possibleNavigatorValue.searchLink.uri
        if (searchentryUri != null) {
            val textualNavigator = possibleNavigatorValue.urlParamRepresentationForValue?.first()
            // The hint term is the first URL parameter name, or an empty string when there is no
            // representation.
            val textualHintTerm = textualNavigator?.urlParameterName ?: ""
            // The category click is tracked with vertical 5, the same vertical that updateList
            // builds for.
            callback.trackClick(Tracker.CategoryTrackingEvent.categoryClick(5, possibleNavigatorValue.label, null, null))
            callback.openCategorySearch(searchentryUri, searchConfig!!, textualHintTerm)
        }
    }

    fun addDivider(list: ArrayList<WhListItem<out ListItemModel>>) {
        // setupList places this between the trends/fashion cam row and the near me row.
        list.add(DividerItem())
    }

    companion object

}
