/*
 * Shows a drill-down category picker driven by states from SearchEntryCategoryUseCaseModel. A
 * Loading state makes updateUi start a search with the current navigatorLevel and searchUrl. The
 * result comes back on the model's channel, which onResume collects and onPause stops by
 * cancelling the job. A Success state is rendered as rows for the chosen levels, which reset when
 * tapped, and for the selectable sublevels, which narrow when tapped; each tap sets Loading again
 * and calls updateUi. When no sublevel is left, or the checkmark is tapped, the screen opens the
 * result list for the base link.
 */
package at.syrodor.search_entry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import at.syrodor.R
import at.syrodor.models.formatAmount
import at.syrodor.models.search.SearchListData
import at.syrodor.multistackscreenflow.Screen
import at.syrodor.search_entry.um.SearchEntryCategoryUseCaseModel
import g9.ScreenFlow
import iu.ScreenResources
import j9.StateProperties
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import m9.SearchEntryCategoryBinding
import o6.CoroutineScreen
import o6.JobDelegate
import o6.ScreenCoroutineScopes
import org.koin.core.component.inject
import pc.ScreenNavigator
import pe.SearchEntryDelegate
import qc.CategoryUmState
import y20.ThemeColors

class SearchEntryCategoryScreen(
    screenFlow: ScreenFlow
) : Screen(screenFlow), CoroutineScreen, Toolbar.OnMenuItemClickListener {

    /**
     * Cancelled in onPause, which ends the channel loop started in onResume.
     */
    override val job: Job by JobDelegate()

    private lateinit var binding: SearchEntryCategoryBinding

    private lateinit var searchEntryCategoryUm: SearchEntryCategoryUseCaseModel

    /**
     * Starts as Loading, so the first updateUi call in afterInflate starts a search.
     */
    private var umState: CategoryUmState by StateProperties.StateDelegate<CategoryUmState>(this, CategoryUmState.Loading)

    private var searchUrl: String? by StateProperties.StateDelegate<String?>(this, null)

    /**
     * Passed to startSearch on every Loading render and changed by each row tap before the next
     * search.
     */
    private var navigatorLevel: Int by StateProperties.StateDelegate<Int>(this, 1)

    private lateinit var categoriesList: LinearLayout

    /**
     * Dereferenced with !! whenever a Success state is handled, so it must be non-null by then.
     */
    private var urlParameterName: String? by StateProperties.StateDelegate<String?>(this, null)

    private val searchEntryDelegate: SearchEntryDelegate by inject()
    private val screenNavigator: ScreenNavigator by inject()

    /**
     * Reads binding, so createView must have run first.
     */
    override fun afterInflate(savedInstanceState: Bundle?) {
        // Only searchUrl and urlParameterName are read back from the bundle, under the keys shown.
        savedInstanceState?.let { savedInstanceState ->
            searchUrl = savedInstanceState.getString("SEARCH_URL")
            urlParameterName = savedInstanceState.getString("URL_PARAMETER_NAME")
        }

        categoriesList = binding.filterCategorySelectionCategoryList

        // The lambda builds a model on useCaseModelScope for getUseCaseModel to return.
        searchEntryCategoryUm = getUseCaseModel(SearchEntryCategoryUseCaseModel::class.java) {
            SearchEntryCategoryUseCaseModel(useCaseModelScope)
        }


        // Retry sets the state back to Loading, so updateUi starts a new search.
        binding.loadingViewCategory.findViewById<TextView>(R.id.btnErrorViewRetry).setOnClickListener {
            // The state must be set before updateUi runs, because updateUi acts on whatever
            // umState holds.
            umState = CategoryUmState.Loading
            updateUi()
        }
        updateUi()
    }

    override fun createView(layoutInflater: LayoutInflater, parent: FrameLayout): View {
        val view = layoutInflater.inflate(R.layout.screen_search_entry_category, parent, false)
        binding = SearchEntryCategoryBinding.bind(view)
        binding.toolBar.apply {
            setTitle(R.string.category_selection_toolbar_title)
            navigationIcon = ScreenResources.getBackIcon(this@SearchEntryCategoryScreen)
            setNavigationOnClickListener { back() }
            // The checkmark item stays hidden until a Success state has been rendered.
            inflateMenu(R.menu.screen_checkmark)
            setOnMenuItemClickListener(this@SearchEntryCategoryScreen)

            menu?.findItem(R.id.menu_show)?.apply {
                icon = ScreenResources.getRawDrawable(this@SearchEntryCategoryScreen, R.raw.icon_check_toolbar)
                isVisible = false
            }
        }
        return binding.root
    }

    /**
     * Always returns true, so every menu click counts as handled. The search only opens on the
     * checkmark, while the state is Success and has a non-null baseLink.
     */
    override fun onMenuItemClick(item: MenuItem?) = true.also {
        if (item?.itemId == R.id.menu_show &&
            umState is CategoryUmState.Success) {

            (umState as CategoryUmState.Success).searchResult.baseLink?.also {
                openSearchResult(it)
            }
        }
    }

    override fun onResume(appeared: Boolean) {
        launch {
            // Each state taken from the channel replaces umState and is rendered straight away.
            for (umState in searchEntryCategoryUm.channel) {
                this@SearchEntryCategoryScreen.umState = umState
                updateUi()

                // Nothing left to narrow down: go straight to the result list
                if (umState is CategoryUmState.Success &&
                    umState.searchResult.getHierarchicalNavigatorByUrlParamName(urlParameterName!!).getSelectableLevels().isEmpty()) {

                    umState.searchResult.baseLink?.also {
                        openSearchResult(it)
                    }
                }
            }
        }
    }

    override fun onPause(disappearing: Boolean) {
        // Stops the collector, so states sent while paused wait until onResume launches a new
        // loop.
        job.cancel()
    }

    override fun onDestroy() {

    }

    /**
     * Pushes the result list with the PUT strategy and asks for history to be cleared on back.
     */
    private fun openSearchResult(url: String) {
        screenNavigator.navigateToSearchList(
            screenFlow,
            at.syrodor.multistackscreenflow.BackStackStrategy.PUT,
            SearchListData(url = url,
                listConfig = at.syrodor.models.search.listconfig.SearchListScreenConfig.Config.REGULAR_LIST,
                title = ScreenResources.getString(this, R.string.marktplatz),
                isClearHistoryOnBack = true
            ),
            null,
            null
        )
    }

    /**
     * Renders the loading view for every state and then branches: Loading starts a search, Error
     * hides the checkmark, and Success rebuilds the list.
     */
    private fun updateUi() {
        binding.loadingViewCategory.umState = umState
        if (umState is CategoryUmState.Loading) {
            // Starts the search, whose result later reaches umState through the channel loop in
            // onResume.
            searchEntryCategoryUm.startSearch(navigatorLevel, searchUrl)

        } else if (umState is CategoryUmState.Error) {
            binding.toolBar.menu?.findItem(R.id.menu_show)?.isVisible = false

        } else if (umState is CategoryUmState.Success) {
            val searchResult = (umState as CategoryUmState.Success).searchResult
            val hierarchicalNavigator = searchResult.getHierarchicalNavigatorByUrlParamName(
                urlParameterName!!
            )

            // Clearing first stops rows from piling up when Success is rendered more than once.
            categoriesList.removeAllViews()
            val inflater = LayoutInflater.from(screenFlow.getActivity())

            hierarchicalNavigator.getSelectedLevels().forEach { selectedLevel ->
                val selectedItem = inflater.inflate(R.layout.category_selection_selected_item, categoriesList, false) as RelativeLayout

                selectedItem.setOnClickListener { _ ->
                    navigatorLevel += 1
                    // The new level is the old level plus one, minus the number of chosen levels;
                    // for example, level 1 with two chosen levels gives 1 + 1 - 2 = 0.
                    navigatorLevel -= hierarchicalNavigator.getSelectedLevels().size
                    // Tapping a chosen level searches its resetLink.
                    searchUrl = selectedLevel.resetLink
                    umState = CategoryUmState.Loading
                    updateUi()
                }
                selectedItem.findViewById<TextView>(R.id.category_selection_selected_item_title)
                    .text = selectedLevel.selectedValue
                categoriesList.addView(selectedItem)
            }

            // The separator appears only below at least one chosen level.
            if (hierarchicalNavigator.getSelectedLevels().isNotEmpty()) {
                categoriesList.addView(inflater.inflate(R.layout.category_selection_separator, categoriesList, false))

                // The "all in category" row needs at least one sublevel. It is named after the
                // last chosen level and shows the total rowsFound.
                if (hierarchicalNavigator.getSelectableLevels().isNotEmpty()) {
                    val allCategoryItem = inflater.inflate(R.layout.category_selection_item, categoriesList, false) as RelativeLayout

                    val title = allCategoryItem.findViewById<TextView>(R.id.category_selection_item_title)
                    title.setTextColor(ThemeColors.resolveColorAttr(R.attr.colorPrimary, title))
                    title.text = ScreenResources.getString(this, R.string.category_selection_all_in_category,
                        hierarchicalNavigator.getSelectedLevels().last().selectedValue
                    )

                    allCategoryItem.findViewById<TextView>(R.id.category_selection_item_count)
                        .text = formatAmount(searchResult.rowsFound)

                    allCategoryItem.setOnClickListener {
                        searchResult.baseLink?.also {
                            openSearchResult(it)
                        }
                    }

                    categoriesList.addView(allCategoryItem)
                }
            }

            // One row per sublevel with its hit count; tapping it searches that sublevel's
            // searchLink.
            for (selectableLevel in hierarchicalNavigator.getSelectableLevels()) {
                val categoryItem = inflater.inflate(R.layout.category_selection_item, categoriesList, false) as RelativeLayout

                categoryItem.setOnClickListener { _ ->
                    navigatorLevel += 1
                    // Uses the same level arithmetic as the chosen-level rows.
                    navigatorLevel -= hierarchicalNavigator.getSelectedLevels().size
                    searchUrl = selectableLevel.searchLink
                    umState = CategoryUmState.Loading
                    updateUi()
                }

                categoryItem.findViewById<TextView>(R.id.category_selection_item_count)
                    .text = formatAmount(selectableLevel.numHits)
                categoryItem.findViewById<TextView>(R.id.category_selection_item_title)
                    .text = selectableLevel.label
                categoriesList.addView(categoryItem)
            }
            // The checkmark is shown only after a Success render, and it opens the same baseLink
            // as the "all" row.
            binding.toolBar.menu?.findItem(R.id.menu_show)?.isVisible = true
        }
    }

    /**
     * The context is built anew on every access from this screen.
     */
    override val coroutineContext: CoroutineContext
        get() = ScreenCoroutineScopes.createCoroutineContext(this)
}
