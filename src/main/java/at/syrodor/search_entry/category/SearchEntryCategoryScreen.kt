/*
 * Shows the categories of one hierarchical search navigator, picked by a URL parameter name, and
 * lets the user drill into them before opening a search list. The arguments supply a search URL
 * and that parameter name. While the state is DefaultState, updateUi asks the use case model to
 * fetch data, and onResumeScreen reads the model's state channel, storing each event in umState
 * and redrawing. A SearchResultEvent rebuilds the list from selected levels, an optional "see all"
 * row and the selectable options; each row either fetches another level or opens results.
 * createView has to run before onInitArguments, because onInitArguments reads the lateinit
 * binding.
 */
package at.syrodor.search_entry.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import at.syrodor.models.formatLongAmount
import at.syrodor.models.search.SearchListData
import at.syrodor.models.search.SearchListMode
import at.syrodor.models.search.listconfig.SearchListScreenConfig
import at.syrodor.multistackscreenflow.BackStackStrategy
import at.syrodor.search_entry.category.um.SearchEntryCategoryEvent
import at.syrodor.search_entry.category.um.SearchEntryCategoryUseCaseModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.inject

import unnamed.AppCoroutineScope
import unnamed.BaseScreen
import unnamed.CachedPropertyDelegate
import unnamed.JobDelegate
import unnamed.DefaultState
import unnamed.SearchEntryCategoryScreenBinding
import unnamed.JobCoroutineScope
import unnamed.ScreenNavigator
import unnamed.SearchNavigator
import unnamed.DimensionUtils
import unnamed.applyBottomInsets
import unnamed.applyTopInsets
import androidx.viewbinding.ViewBindings

class SearchEntryCategoryScreen(screenFlow: ScreenNavigator) :
    BaseScreen(screenFlow), JobCoroutineScope, Toolbar.OnMenuItemClickListener {

    /**
     * Job backing this coroutine scope; onPauseScreen cancels it.
     */
    override val job: Job by JobDelegate()

    private lateinit var binding: SearchEntryCategoryScreenBinding
    private lateinit var searchEntryCategoryUm: SearchEntryCategoryUseCaseModel

    /**
     * Last event taken from the use case model. It starts as DefaultState, so the first updateUi
     * call starts a fetch.
     */
    private var umState: SearchEntryCategoryEvent by CachedPropertyDelegate<SearchEntryCategoryEvent>(this, 1).apply { value = DefaultState }
    private var searchUrl: String? by CachedPropertyDelegate<String?>(this, 1).apply { value = null }
    /**
     * Never reassigned here; it is only read as the level for the first fetch in updateUi.
     */
    private var navigatorLevel: Int by CachedPropertyDelegate<Int>(this, 1).apply { value = 1 }
    /**
     * Read with !! whenever a SearchResultEvent is handled, so the arguments must carry it or
     * those paths throw NullPointerException.
     */
    private var urlParameterName: String? by CachedPropertyDelegate<String?>(this, 1).apply { value = null }

    private val scope: AppCoroutineScope by inject()
    private val searchNavigator: SearchNavigator by inject()

    private lateinit var categoriesList: LinearLayout

    override fun onPauseScreen(isScreenFinishing: Boolean) {
        job.cancel()
    }

    /**
     * Each resume starts a loop over the model's state channel. umState is set before updateUi
     * because updateUi reads it. When the matching navigator has no selectable levels left, the
     * deepest category has been reached, so results open straight away. Nothing opens if the
     * navigator is missing or baseLink is null.
     */
    override fun onResumeScreen(restored: Boolean) {
        launch {
            for (state in searchEntryCategoryUm.stateChannel) {
                umState = state
                updateUi()
                if (state is SearchEntryCategoryEvent.SearchResultEvent) {
                    val navigator = state.searchResult.getHierarchicalNavigatorByUrlParamName(urlParameterName!!)
                    if (navigator != null && navigator.selectableLevels.isEmpty()) {
                        state.searchResult.baseLink?.let {
                            openSearchResults(state.searchResult.verticalId, it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true for every item, even a null one. show_results only opens results when the last
     * state was a SearchResultEvent that has a baseLink.
     */
    override fun onMenuItemClick(item: MenuItem?) = when (item?.itemId) {
        R.id.show_results -> {
            if (umState is SearchEntryCategoryEvent.SearchResultEvent) {
                // umState is a delegated property and cannot be smart cast, so it is cast
                // explicitly.
                val searchResultEvent = umState as SearchEntryCategoryEvent.SearchResultEvent
                searchResultEvent.searchResult.baseLink?.let {
                    openSearchResults(searchResultEvent.searchResult.verticalId, it)
                }
            }
            true
        }
        else -> true
    }


    /**
     * Binds the views by hand. missingId always holds the ID being looked up, so the first child
     * that is not found is the one named in the exception. The root must be a RelativeLayout or
     * the cast fails.
     */
    override fun createView(inflater: LayoutInflater, parent: FrameLayout): View {
        val view = inflater.inflate(R.layout.search_entry_category_screen, parent, false)
        var missingId = R.id.categories_list
        val categories = ViewBindings.findChildViewById<View>(view, missingId) as LinearLayout?
        if (categories != null) {
            missingId = R.id.loading_view
            val loadingView = ViewBindings.findChildViewById<View>(view, missingId) as SearchEntryCategoryLoadingView?
            if (loadingView != null) {
                missingId = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById<View>(view, missingId) as Toolbar?
                if (toolbar != null) {
                    binding = SearchEntryCategoryScreenBinding(view as RelativeLayout, categories, loadingView, toolbar)
                    with(toolbar) {
                        setTitle(R.string.search_entry_title)
                        navigationIcon = DimensionUtils.getDrawable(R.drawable.ic_csped_arrow_left, this@SearchEntryCategoryScreen)
                        setNavigationOnClickListener { screenFlow.onBackClicked(null) }
                        inflateMenu(R.menu.search_entry_category_menu)
                        setOnMenuItemClickListener(this@SearchEntryCategoryScreen)
                        // The close-styled show_results item stays hidden until updateUi draws a
                        // search result.
                        menu?.findItem(R.id.show_results)?.apply {
                            setIcon(DimensionUtils.getDrawable(R.drawable.ic_csped_close, this@SearchEntryCategoryScreen))
                            isVisible = false
                        }
                    }

                    // The toolbar takes the top inset, and both the list and the loading view take
                    // the bottom inset.
                    binding.toolbar.applyTopInsets()
                    binding.categoriesList.applyBottomInsets()
                    binding.loadingView.applyBottomInsets()
                    return binding.root
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun bindViews() {}

    override fun onInitArguments(arguments: Bundle?) {
        // With null arguments, searchUrl stays null: no fetch is started and the show-all button
        // on the loading view does nothing.
        if (arguments != null) {
            searchUrl = arguments.getString(EXTRA_SEARCH_URL)
            urlParameterName = arguments.getString(EXTRA_URL_PARAMETER_NAME)
        }
        
        categoriesList = binding.categoriesList
        // The lambda builds the model from initArgs when getUseCaseModel calls it.
        searchEntryCategoryUm = getUseCaseModel(SearchEntryCategoryUseCaseModel::class.java) {
            SearchEntryCategoryUseCaseModel(initArgs)
        }
        binding.loadingView.findViewById<TextView>(R.id.show_all_results_cta).setOnClickListener {
            searchUrl?.let { openSearchResults(searchUrl = it) }
        }

        // Draws the current state. With DefaultState this also starts the first fetch.
        updateUi()
    }

    /**
     * The loading view receives every state. The screen itself reacts only to DefaultState,
     * LevelEvent and SearchResultEvent.
     */
    private fun updateUi() {
        val state = umState
        binding.loadingView.setUmState(state)

        if (state is DefaultState) {
            // Without a search url from the arguments there is nothing to fetch.
            searchUrl?.let { searchEntryCategoryUm.fetchData(navigatorLevel, it) }
        } else if (state is SearchEntryCategoryEvent.LevelEvent) {
            // While a level is loading, results cannot be opened from the toolbar.
            binding.toolbar.menu?.findItem(R.id.show_results)?.isVisible = false
        } else if (state is SearchEntryCategoryEvent.SearchResultEvent) {
            val searchResult = state.searchResult
            // A result without the navigator of this parameter leaves the screen as drawn.
            val hierarchicalNavigator = searchResult.getHierarchicalNavigatorByUrlParamName(urlParameterName!!) ?: return
            // The list is rebuilt from scratch for each result, so no rows from an earlier result
            // remain.
            categoriesList.removeAllViews()
            with(LayoutInflater.from(host)) {
                // Tapping a selected level refetches through its resetLink, using its zero-based
                // index as the level. For example, tapping the second row calls fetchData(1,
                // resetLink). A null resetLink makes the tap do nothing.
                hierarchicalNavigator.selectedLevels.forEachIndexed { index, selectedLevel ->
                    (inflate(R.layout.search_entry_categories_selected_item, categoriesList, false) as RelativeLayout).apply {
                        setOnClickListener {
                            selectedLevel.resetLink?.let {
                                searchEntryCategoryUm.fetchData(index, it)
                            }
                        }
                        findViewById<TextView>(R.id.selected_category_tile).text = selectedLevel.selectedValue
                    }.let(categoriesList::addView)
                }

                // The divider is added only when at least one level is selected. The "see all" row
                // also needs remaining options; it is labelled with the last selected value and
                // shows the total rowsFound.
                if (hierarchicalNavigator.selectedLevels.isNotEmpty()) {
                    categoriesList.addView(inflate(R.layout.search_entry_categories_selected_divider, categoriesList, false))
                    if (hierarchicalNavigator.selectableLevels.isNotEmpty()) {
                        (inflate(R.layout.search_entry_category_item, categoriesList, false) as RelativeLayout).apply {
                            findViewById<TextView>(R.id.category_tile).apply {
                                setTextColor(DimensionUtils.getThemeColor(this@SearchEntryCategoryScreen, R.attr.colorOnSecondary))
                                text = this@SearchEntryCategoryScreen.getString(R.string.category_see_all_items, hierarchicalNavigator.selectedLevels.last().selectedValue)
                            }
                            findViewById<TextView>(R.id.hits).text = formatLongAmount(searchResult.rowsFound)
                            setOnClickListener {
                                searchResult.baseLink?.let {
                                    openSearchResults(searchResult.verticalId, it)
                                }
                            }
                        }.let(categoriesList::addView)
                    }
                }
                // Each option fetches the level under it through its own search link.
                hierarchicalNavigator.selectableLevels.forEach { selectableLevel ->
                    (inflate(R.layout.search_entry_category_item, categoriesList, false) as RelativeLayout).apply {
                        setOnClickListener {
                            // The level passed is the number of selected levels plus one. With two
                            // levels selected, picking an option fetches level 3.
                            searchEntryCategoryUm.fetchData(hierarchicalNavigator.selectedLevels.size + 1, selectableLevel.searchLink)
                        }
                        findViewById<TextView>(R.id.hits).text = formatLongAmount(selectableLevel.numHits)
                        findViewById<TextView>(R.id.category_tile).text = selectableLevel.label
                    }.let(categoriesList::addView)
                }
            }
            // Shown even when no options are left, since the result's baseLink can still be
            // opened.
            binding.toolbar.menu?.findItem(R.id.show_results)?.isVisible = true
        }
    }

    /**
     * verticalId defaults to 1 when a caller passes only a URL, as the loading view's show-all
     * button does. Opens a regular list that is not saved to Bds and is put on the back stack.
     */
    private fun openSearchResults(verticalId: Int = 1, searchUrl: String) {
        searchNavigator.openSearchList(host, SearchListData(baseUrl = searchUrl,
            listConfig = SearchListScreenConfig.Config.REGULAR_LIST,
            defaultTitle = getString(R.string.search_list_title),
            mode = SearchListMode.MODE_LIST,
            saveResultToBds = false,
            verticalId = verticalId), BackStackStrategy.PUT, null)
    }

    /**
     * Argument keys read by onInitArguments.
     */
    companion object {
        const val EXTRA_SEARCH_URL = "SEARCH_URL"
        const val EXTRA_URL_PARAMETER_NAME = "URL_PARAMETER_NAME"
    }
}
