/*
 * Builds the jobs search entry screen from a use case model's states. resetEntry requests data and
 * collects each state from jobsUM into umState. The setter hands every state to the loading view,
 * and on a JobsLoaded state it stores the search result and config, shows the search field and
 * fills the list with category and quick launch navigator rows. Row and link clicks are forwarded
 * to the inherited callback. The state and the list's scroll position are saved in a Bundle and
 * restored from it.
 */
package at.syrodor.search.entry.views

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.CoroutineScreen
import at.syrodor.JobHolder
import at.syrodor.R
import at.syrodor.adapter.WhListItem
import at.syrodor.convenience.NpaLinearLayoutManager
import at.syrodor.decoration.ListDividerDecoration
import at.syrodor.entry.ui.DrawableUtils
import at.syrodor.entry.ui.EntryListAdapter
import at.syrodor.filter.TextSearchActivity
import at.syrodor.injection.ServiceDelegate
import at.syrodor.list.ListItemModel
import at.syrodor.list.listener.SearchEntryLifecycle
import at.syrodor.model.vertical.Vertical
import at.syrodor.search.WHSearchViewWidget
import at.syrodor.search.entities.SearchResultEntity
import at.syrodor.search.entry.CategoryFilterItem
import at.syrodor.search.entry.QuickLaunchNavigatorItem
import at.syrodor.search.entry.um.SearchEntryJobsUseCaseModel
import at.syrodor.search.entry.um.SearchEntryState
import at.syrodor.search.model.Navigator
import at.syrodor.search.model.SearchConfig
import at.syrodor.search.model.StandardNavigator
import at.syrodor.store.ApplicationDataStore
import at.syrodor.tracking.xiti.IXiti
import at.syrodor.tracking.xiti.Tracker
import at.syrodor.viewutils.StringResources
import at.syrodor.viewutils.ViewVisibility
import at.syrodor.viewutils.bindView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchEntryViewJob(
    context: Context,
    attrs: AttributeSet
) : SearchEntryView(context, attrs), SearchEntryLifecycle,
    WHSearchViewWidget.QueryListener, CoroutineScreen {

    /**
     * Cancelled in prepareEntry; the collecting coroutine started in resetEntry is launched from
     * this screen.
     */
    override val job: Job by JobHolder()

    /**
     * Must be assigned before resetEntry runs, because resetEntry reads it; a lateinit read before
     * assignment throws.
     */
    lateinit var jobsUM: SearchEntryJobsUseCaseModel

    private val adapter = EntryListAdapter(this)
    /**
     * Kept as a field so its scroll state can be written in onSaveInstanceState and read back in
     * onRestoreInstanceState.
     */
    private val layoutManager: NpaLinearLayoutManager

    private val applicationDataStore by ServiceDelegate(ApplicationDataStore::class.java, "NONE", true, null)
    private val xiti by ServiceDelegate(IXiti::class.java, "NONE", true, null)

    private var searchResult: SearchResultEntity? = null
    private var searchConfig: SearchConfig? = null
    private var vertical: Vertical? = null

    /**
     * The initializer sets the backing field directly, so the setter does not run during
     * construction, before the layout is inflated. Any state other than JobsLoaded only updates
     * the loading view and leaves the earlier result and config in place.
     */
    var umState: SearchEntryState = SearchEntryState.Initial
        set(value) {
            field = value
            loadingView.umState = value
            if (value is SearchEntryState.JobsLoaded) {
                searchResult = value.searchResult
                searchConfig = value.searchConfig
                refreshVertical()
            }
        }

    private val list by bindView<RecyclerView>(R.id.entry_navigation_recyclerview)
    private val searchView by bindView<TextView>(R.id.entry_searchview)
    private val searchViewContainer by bindView<LinearLayout>(R.id.entry_search_view_container)
    private val loadingView by bindView<SearchEntryLoadingView>(R.id.entry_loading_view)
    private val retryButton by bindView<TextView>(R.id.entry_loading_view_retry_button)
    private val detailSearchLink by bindView<LinearLayout>(R.id.entry_detailsearch)

    init {
        layoutManager = NpaLinearLayoutManager(context)

        // The bound views below come from this layout, so it is inflated before list and
        // searchView are touched.
        inflater.inflate(R.layout.view_searchentry, this, true)
        list.layoutManager = this@SearchEntryViewJob.layoutManager
        list.addItemDecoration(ListDividerDecoration(context, 1))
        list.adapter = adapter

        searchView.setCompoundDrawablesWithIntrinsicBounds(
            DrawableUtils.getDrawable(R.drawable.ic_search_hint_20dp),
            null,
            null,
            null
        )
    }

    /**
     * A getter with no backing field, so it works inside the init block even though it is declared
     * after it.
     */
    private val inflater: LayoutInflater
        get() = LayoutInflater.from(context)

    /**
     * Called only from the JobsLoaded branch of the umState setter. The vertical is re-read from
     * the data store on each call, and the list is built only when both result and config are
     * present.
     */
    private fun refreshVertical() {
        vertical =
            applicationDataStore.getVerticalResult()?.getVertical(1)

        if (searchResult != null && searchConfig != null) {
            setupSearchView2()
            populateList()
        }
    }

    /**
     * display search categories and navigators
     */
    private fun populateList() {
        ViewVisibility.showView(detailSearchLink)
        ViewVisibility.showView(list)

        // Replaces any earlier listener. The fields are read when the click happens, so it uses
        // the most recent result and config.
        detailSearchLink.setOnClickListener {
            xiti.trackEvent(Tracker.detailSearchClick())
            callback.onDetailSearchSelected(searchResult, searchConfig, vertical?.description)
        }

        // Only config entries whose searchId is 1 are used. Each one adds a category row followed
        // by its navigator rows. For example, two matching entries with 2 and 0 navigators give:
        // category A, navigator, navigator, category B.
        val itemList = ArrayList<WhListItem<out ListItemModel>>()
        searchConfig?.let { searchConfig ->
            searchConfig.searchConfig?.also { configItems ->

                configItems.filter {
                    it.searchId == 1
                }.forEach { item ->
                    // append item after item
                    itemList.add(
                        CategoryFilterItem(
                            context.getString(R.string.searchentry_jobs_search_config_label),
                            item.getContextSearchLink(),
                            item.getIconUrlSvg(),
                            R.drawable.selector_listitem,
                            item.isInternLink
                        )
                    )

                    item.quickLaunchNavigators?.also { navigators ->
                        navigators.forEach { navigator ->
                            itemList.add(
                                QuickLaunchNavigatorItem(
                                    navigator.displayLabel,
                                    navigator.navigatorLabel,
                                    navigator.iconUrlSvg,
                                    R.drawable.selector_listitem
                                )
                            )
                        }
                    }
                }
            }
        }
        // Replaces the whole list. If the config has no entries, or none match, the list is empty.
        adapter.setItems(itemList)
    }

    private fun setupSearchView2() {
        ViewVisibility.showView(searchViewContainer)

        searchView.hint = StringResources.getString(R.string.searchentry_what_are_you_looking_for)
        // The click does nothing while no search result has been received.
        searchView.setOnClickListener {
            xiti.trackEvent(Tracker.searchViewClick())
            val sr = searchResult
            if (sr != null) {
                TextSearchActivity.start(context, sr)
            }
        }
    }

    /**
     * Hides the loading view and cancels this screen's job.
     */
    override fun prepareEntry() {
        ViewVisibility.goneView(loadingView)
        job.cancel()
    }

    override fun resetEntry() {
        ViewVisibility.showView(loadingView)
        // Data is fetched only while no state has arrived. A state restored from a saved Bundle
        // skips the fetch.
        if (umState == SearchEntryState.Initial) {
            jobsUM.fetchData()
        }


        // Every state goes through the umState setter, so the loading view and the list follow the
        // model. Each call to resetEntry launches another collector.
        launch {
            for (state in jobsUM.states()) {
                umState = state
            }
        }

        // A retry triggers a new fetch, and its states arrive through the collector above.
        retryButton.setOnClickListener { jobsUM.fetchData() }
    }

    override fun onItemClicked(item: WhListItem<out ListItemModel>, pos: Int) {
        // The classes are compared exactly, so subclasses of the two item types fall through and
        // nothing happens.
        val clazz = item::class.java
        when {
            clazz == CategoryFilterItem::class.java -> {
                val categoryFilterItem = item as CategoryFilterItem
                xiti.trackEvent(Tracker.categoryFilterClick())
                callback.onSearchLinkSelected(categoryFilterItem.getSearchLink())
            }
            clazz == QuickLaunchNavigatorItem::class.java -> {
                openNavigator((item as QuickLaunchNavigatorItem).getNavigatorLabel())
            }
        }
    }

    override fun onKeywordSearch(baseUrl: String, parameterName: String, keyword: String?) {

        //ignore
    }

    override fun onCategorySearch(
        baseUrl: String,
        parameterName: String,
        query: String?,
        categoryId: Int?,
        isInternLink: Boolean,
        metrics: String?
    ) {

        //ignore
    }

    override fun onQuerySubmitted(baseUrl: String, parameterName: String, query: String?) {
        //ignore
    }

    override fun onFocusChanged(hasFocus: Boolean) {
        //ignore
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            // The class loader is set so the Parcelable state stored in the Bundle can be
            // unmarshalled.
            state.classLoader = this@SearchEntryViewJob.javaClass.classLoader
            umState = state.getParcelable(STATE)
            // Restores the scroll position only after umState has rebuilt the list from a restored
            // JobsLoaded state.
            layoutManager.onRestoreInstanceState(state.getParcelable(LAYOUT_MANAGER_STATE))
            super.onRestoreInstanceState(state.getParcelable(INSTANCE_STATE))
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * The parent's state is wrapped under INSTANCE_STATE, so the Bundle branch of
     * onRestoreInstanceState can unwrap it.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        bundle.putParcelable(INSTANCE_STATE, super.onSaveInstanceState())
        bundle.putParcelable(STATE, umState)
        bundle.putParcelable(LAYOUT_MANAGER_STATE, layoutManager.onSaveInstanceState())
        return bundle
    }

    override fun setItemProperties(item: WhListItem<out ListItemModel>) {
        //ignore
    }

    override fun onItemLongClicked(item: WhListItem<out ListItemModel>, pos: Int) {
        //ignore
    }

    private fun openNavigator(navigatorLabel: String?) {
        val node = searchResult

        if (node != null) {
            // An unknown or null label gives no navigator. Only a StandardNavigator is passed on
            // to the callback; other kinds are ignored.
            val navigatorByLabel: Navigator? = node.getOptionalNavigatorByLabel(navigatorLabel)
            if (navigatorByLabel != null && navigatorByLabel is StandardNavigator) {
                callback.onNavigatorSelected(navigatorByLabel)
            }
        }
    }

    companion object {

        /**
         * Bundle keys shared by onSaveInstanceState and onRestoreInstanceState. Both methods must
         * use the same keys.
         */
        private const val STATE = "STATE"
        private const val LAYOUT_MANAGER_STATE = "LAYOUT_MANAGER_STATE"
        private const val INSTANCE_STATE = "instanceState"
    }
}
