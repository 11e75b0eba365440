/*
 * Shows a drill-down list of hierarchical search categories where the user can narrow or widen the
 * selection before opening the search result list. restoreState reads the search URL, URL
 * parameter name and search config from the screen's bundle, gets the use case model and starts
 * the first load. observeState then reads the model's state stream, stores each state in umState
 * and redraws. Each row's click listener writes a new searchUrl and navigatorLevel into the screen
 * and asks the same model to reload, so every change comes back through the state stream. A loaded
 * result with no levels left to choose opens the list directly.
 */
package at.syrodor.search.entry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import at.syrodor.R
import at.syrodor.search.entities.SearchResultEntity
import at.syrodor.search.entry.um.SearchEntryCategoryUseCaseModel
import at.syrodor.search.entry.um.SearchEntryState
import at.syrodor.search.entry.views.SearchEntryCategoryLoadingView
import at.syrodor.search.list.openSearchListScreen
import at.syrodor.search.list.config.SearchListScreenConfig
import at.syrodor.search.list.dataSource.SearchListData
import at.syrodor.search.model.HierarchicalNavigator
import at.syrodor.search.model.HierarchySelectableLevel
import at.syrodor.search.model.SearchConfig

import app.base.CoroutineScopeOwner
import app.base.JobHolder
import app.base.screen.Screen
import app.base.screen.ScreenFlow
import app.base.util.DrawableUtils
import app.base.util.ResourceHelper
import app.base.util.StringResources
import app.base.util.UriUtils
import app.base.tracking.xiti.CategoryTrackingEvent
import app.base.tracking.xiti.IXiti
import app.base.inject.ServiceDelegate

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import u.c.a.c

/**
 * Implements the toolbar menu listener so that createView can register the screen itself for menu
 * clicks.
 */
internal class SearchEntryCategoryScreen(screenFlow: ScreenFlow) : Screen(screenFlow), CoroutineScopeOwner, Toolbar.OnMenuItemClickListener {

    override val job: Job by JobHolder()

    /**
     * The flag is ignored: the job is cancelled in every case.
     */
    override fun cancelCoroutines(cancelFromDestroy: Boolean) {
        job.cancel()
    }

    override fun observeState(observeFromInit: Boolean) {
        launch {
            // Each state is stored before rendering, so renderState, the menu handler and the
            // tracking code all read the newest one.
            for (state in searchEntryCategoryUm.state) {
                umState = state
                renderState()

                if (state is SearchEntryState.CategoryLoaded) {
                    // The !! throws if the bundle held no URL_PARAMETER_NAME value.
                    val navigator = state.searchResult.getHierarchicalNavigatorByUrlParamName(urlParameterName!!)
                    // Nothing left to narrow down: show the results right away
                    if (navigator.selectableLevels.isEmpty()) {
                        // When baseLink is null, nothing is opened.
                        state.searchResult.baseLink?.let { itNavigable ->
                            openSearchList(itNavigable)
                        }
                    }
                }
            }
        }
    }

    /**
     * Set in restoreState. saveState and the row listeners use it, so they must not run before
     * restoreState.
     */
    private lateinit var searchEntryCategoryUm: SearchEntryCategoryUseCaseModel

    /**
     * The last state seen from the model, starting as Initial. restoreState only starts a load
     * while it is still Initial.
     */
    private var umState by stateDelegate<SearchEntryState>(SearchEntryState.Initial)

    private var searchUrl by stateDelegate<String?>(null)
    /**
     * The depth passed to startLoad together with searchUrl. It starts at 1, and both row
     * listeners rewrite it before each reload.
     */
    private var navigatorLevel by stateDelegate(1)
    private var urlParameterName by stateDelegate<String?>(null)

    private var searchConfig by stateDelegate<SearchConfig?>(null)

    private lateinit var categoriesList: LinearLayout

    private val xiti: IXiti by ServiceDelegate(IXiti::class.java, "NONE", true, null)

    /**
     * Returns true for every item, so all menu clicks count as handled. Only the show-all item
     * acts, and only once a result with a baseLink has loaded.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.action_show_all_results -> {
                (umState as? SearchEntryState.CategoryLoaded)?.searchResult?.baseLink?.let { search ->
                    openSearchList(search)
                }
            }
        }
        return true
    }

    /**
     * Passes on the screen's searchConfig, which stays null if the bundle had none.
     */
    private fun openSearchList(searchUrl: String) {
        openSearchListScreen(
            SearchListData(
                searchConfig = searchConfig,
                showKeywordInSearch = true,
                listTitle = StringResources.getString(2131821256),
                screenConfig = SearchListScreenConfig.Config.REGULAR_LIST,
                originalSearchURL = searchUrl
            )
        )
    }

    private fun renderState() {
        // Copied to a local so that the delegated property can be smart-cast in the is check.
        val umState = umState
        val loadingView: SearchEntryCategoryLoadingView = view.findViewById(R.id.loading_view_category)
        loadingView.setUmState(umState)
        if (umState is SearchEntryState.CategoryLoaded) {
            renderCategories(umState.searchResult)
        }
    }

    /**
     * categoriesList and the model are assigned before any startLoad or renderState call, since
     * both are lateinit and rendering a loaded state fills categoriesList.
     */
    override fun restoreState(stateBundle: Bundle?) {
        // With a null bundle, the three values keep their defaults, so the first load runs with a
        // null URL.
        stateBundle?.let {
            searchUrl = it.getString(SEARCH_URL)
            urlParameterName = it.getString(URL_PARAMETER_NAME)
            searchConfig = it.getSerializable(SEARCH_CONFIG) as SearchConfig?
        }

        categoriesList = view.findViewById(R.id.filter_category_selection_category_list)

        searchEntryCategoryUm = getUseCaseModel(SearchEntryCategoryUseCaseModel::class.java) { SearchEntryCategoryUseCaseModel(this.stateBundle) }

        // Any other state means a load has already been requested, so no second load is started
        // here.
        if (umState == SearchEntryState.Initial) {
            searchEntryCategoryUm.startLoad(searchUrl, navigatorLevel)
            renderState()
        }

        val loadingView: SearchEntryCategoryLoadingView = view.findViewById(R.id.loading_view_category)
        // Retry repeats the last requested URL and depth, which the row listeners keep up to date.
        loadingView.findViewById<TextView>(R.id.btnErrorViewRetry).setOnClickListener {
            searchEntryCategoryUm.startLoad(searchUrl, navigatorLevel)
        }

        renderState()
    }

    override fun clearState() {
    }

    /**
     * Throws if called before restoreState, because the model is lateinit.
     */
    override fun saveState() {
        super.saveState()
        searchEntryCategoryUm.saveState(stateBundle)
    }

    /**
     * The show-all item of the inflated menu is the one that onMenuItemClick handles.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        return inflater.inflate(2131493249, container, false).apply {
            with(findViewById<Toolbar>(R.id.toolBar)) {
                setTitle(2131820791)
                navigationIcon = DrawableUtils.backArrowIcon<SearchEntryCategoryScreen>(this@SearchEntryCategoryScreen)
                setNavigationOnClickListener {
                    screenFlow.navigateBack()
                }
                inflateMenu(2131558412)
                setOnMenuItemClickListener(this@SearchEntryCategoryScreen)
                menu?.let {
                    it.findItem(R.id.action_show_all_results)?.icon = DrawableUtils.rawDrawable(2131755064)
                }
            }
        }
    }

    /**
     * Rebuilds the whole list on each call, in this order: the selected levels, then an extra
     * layout and a show-all row, then one row per selectable level. The extra layout is added only
     * if something is selected. The show-all row is added only if something is selected and more
     * choices remain.
     */
    fun renderCategories(searchResult: SearchResultEntity) {
        val navigator = searchResult.getHierarchicalNavigatorByUrlParamName(urlParameterName!!)

        // Without clearing first, each state render would append duplicate rows.
        categoriesList.removeAllViews()

        val inflater = LayoutInflater.from(screenFlow.activity)
        navigator.selectedLevels.forEach {

            val selectedLayout: RelativeLayout = inflater.inflate(2131492935, categoriesList, false) as RelativeLayout
            // Tapping a selected level reloads at that level's reset link.
            selectedLayout.setOnClickListener(ResetLevelClickListener(it.resetLink, this, inflater, navigator))

            selectedLayout.findViewById<TextView>(R.id.category_selection_selected_item_title).text = it.selectedValue

            categoriesList.addView(selectedLayout)
        }

        if (navigator.selectedLevels.isNotEmpty()) {
            categoriesList.addView(inflater.inflate(2131492936, categoriesList, false))

            if (navigator.selectableLevels.isNotEmpty()) {
                val showAllLayout: RelativeLayout = inflater.inflate(2131492934, categoriesList, false) as RelativeLayout

                showAllLayout.findViewById<TextView>(R.id.category_selection_item_title).c(ResourceHelper.getColor(screenFlow.activity, 2131100759))
                // Shows the loaded result's total rowsFound, while the rows below show each
                // level's own numHits.
                showAllLayout.findViewById<TextView>(R.id.category_selection_item_count).text = UriUtils.formatCount(searchResult.rowsFound)

                // Example: with selected levels A then B, the title ends in " B", the deepest
                // selection.
                val showAllDescription = screenFlow.activity.getString(2131820790) + " " + navigator.selectedLevels.last().selectedValue
                showAllLayout.findViewById<TextView>(R.id.category_selection_item_title).text = showAllDescription

                showAllLayout.setOnClickListener {
                    searchResult.baseLink?.let {
                        openSearchList(it)
                    }
                }

                categoriesList.addView(showAllLayout)
            }
        }

        // An empty selectableLevels adds no rows here; observeState then opens the list if a
        // baseLink exists.
        navigator.selectableLevels.forEach {
            val selectableLayout: RelativeLayout = inflater.inflate(2131492934, categoriesList, false) as RelativeLayout

            selectableLayout.setOnClickListener(SelectableLevelClickListener(it, this, inflater, navigator))

            selectableLayout.findViewById<TextView>(R.id.category_selection_item_count).text = UriUtils.formatCount(it.numHits)
            selectableLayout.findViewById<TextView>(R.id.category_selection_item_title).text = it.label

            categoriesList.addView(selectableLayout)
        }
    }

    /**
     * Example: selected values A and B plus the tapped item C give the tracking keys A, B, C.
     * Nothing is sent unless umState is CategoryLoaded at the time of the call.
     */
    private fun trackCategorySelection(item: String, navigator: HierarchicalNavigator) {
        val trackingKeysForCategories = navigator.selectedLevels
                .map { it.selectedValue }
                .toMutableList()

        trackingKeysForCategories.add(item)

        val trackingKeys = trackingKeysForCategories.toTypedArray()

        // Only tracked once the category result has been loaded
        (umState as? SearchEntryState.CategoryLoaded)?.searchResult?.let { loadedResult ->
            val trackingEvent = CategoryTrackingEvent.create(
                    loadedResult.verticalId,
                    *trackingKeys
            )

            xiti.track(trackingEvent)
        }
    }

    /**
     * Writes straight into the screen's state and model, using the navigator the row was built
     * from.
     */
    class ResetLevelClickListener(val resetLink: String?,
                                  val screen: SearchEntryCategoryScreen,
                                  inflater: LayoutInflater,
                                  val navigator: HierarchicalNavigator) : View.OnClickListener {

        override fun onClick(it: View?) {
            screen.searchUrl = resetLink
            // Resetting keeps the levels above the tapped one: tapping the second of three
            // selected levels reloads with level 1.
            screen.navigatorLevel = navigator.selectedLevels.indexOfFirst { level -> level.resetLink == resetLink }

            // resetLink came from one of these selected levels, so indexOfFirst finds it: tapping
            // the first selected level gives 0, and a link shared by two levels gives the first
            // one's index. searchUrl also holds the link, so Retry repeats this request.
            screen.searchEntryCategoryUm.startLoad(resetLink, screen.navigatorLevel)
        }
    }

    class SelectableLevelClickListener(val level: HierarchySelectableLevel,
                                       val screen: SearchEntryCategoryScreen,
                                       inflater: LayoutInflater,
                                       val navigator: HierarchicalNavigator) : View.OnClickListener {

        override fun onClick(it: View?) {
            screen.searchUrl = level.searchLink
            // Example: with two levels selected, the reload asks for level 3.
            screen.navigatorLevel = navigator.selectedLevels.size + 1

            screen.searchEntryCategoryUm.startLoad(level.searchLink, screen.navigatorLevel)
            // Runs after startLoad in the same click and reads whatever umState holds at that
            // moment.
            screen.trackCategorySelection(level.label, navigator)
        }
    }

    /**
     * Bundle keys read in restoreState. Whoever fills the bundle must use the same strings.
     */
    companion object {
        const val SEARCH_URL = "SEARCH_URL"
        const val URL_PARAMETER_NAME = "URL_PARAMETER_NAME"
        const val SEARCH_CONFIG = "SEARCH_CONFIG"
    }
}
