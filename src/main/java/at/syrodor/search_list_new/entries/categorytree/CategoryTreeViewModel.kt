/*
 * Drives a category tree filter screen: it keeps a search URL in SavedStateHandle, draws the tree
 * through stateHolder.loadTree, and turns user actions into new filter containers, searches or
 * navigation. A click, or clearing all, merges or clears the local filterContainer against
 * uiState.filter, builds a URL from the result and stores it, then either fetches results (FETCH)
 * or leaves the screen (APPLY, ClearAllClick). Search results replace the container, redraw the
 * tree and emit snackbar events on resultEvents, while screen changes go out on navigationEvents.
 * uiState is the same flow object that stateHolder holds.
 */
package at.syrodor.search_list_new.entries.categorytree

import androidx.compose.material3.SnackbarDuration
import androidx.lifecycle.SavedStateHandle
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import at.syrodor.search_list_new.filterstate.CategoryTreeNodeBehaviorState
import at.syrodor.search_list_new.util.SearchUrlBuilder
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import unnamed.CategoryTreeDisplayMode
import unnamed.CategoryTreeFilterModel
import unnamed.CategoryTreeNodeState
import unnamed.CategoryTreeParams
import unnamed.ConnectSuccess
import unnamed.DismissSnackbar
import unnamed.FailureResult2
import unnamed.FilterContainerModel
import unnamed.FilterMerger
import unnamed.FilterSearchResult
import unnamed.filterContainer
import unnamed.LocationSubmitter
import unnamed.NavigateBack
import unnamed.NavigateBackWithResult
import unnamed.NavigateToSearchResult
import unnamed.ReporterTargets
import unnamed.ScopeContexts
import unnamed.ShowSnackbar
import unnamed.SnackbarMessage
import unnamed.UnexpectedStateReporter
import unnamed.WhExceptionWrapper

/**
 * Every read and write appends ".category_tree", so the full key is
 * "key.search_url.category_tree"; navigate depends on this entry being current.
 */
private const val KEY_SEARCH_URL = "key.search_url"
/**
 * Holds the top bar title for loadData to read; it is written in init and after each search result
 * that contains the tree node.
 */
internal const val KEY_TOP_BAR_TITLE = "key.top_bar_title"

/**
 * Keeps a private copy of the filter container, which changes as the user clicks, and rebuilds the
 * search URL from it after each change.
 */
class CategoryTreeViewModel(
    scopeContexts: ScopeContexts,
    private val arguments: CategoryTreeParams,
    private val savedState: SavedStateHandle,
    private val searchUrlBuilder: SearchUrlBuilder,
    private val filterRepository: FilterMerger,
    private val stateHolder: CategoryTreeViewModel2,
    private val searchRepository: LocationSubmitter,
) : BaseViewModel<CategoryTreeViewModel.Action>(scopeContexts) {

    /**
     * The four user inputs handled by handleAction.
     */
    sealed interface Action {
        data object BackClick : Action

        data object ClearAllClick : Action

        data object ReloadClick : Action

        data class CategoryTreeNodeClick(
            val node: CategoryTreeNodeState,
        ) : Action
    }

    /**
     * This is stateHolder's own flow, not a copy, so updates made here and in stateHolder land in
     * the same state.
     */
    val uiState: MutableStateFlow<CategoryTreeState> = stateHolder.uiState

    /**
     * Carries NavigateBack, NavigateBackWithResult and NavigateToSearchResult; with the default
     * settings nothing is replayed to later subscribers.
     */
    val navigationEvents = MutableSharedFlow<Any>()
    /**
     * Carries DismissSnackbar after a successful search and ShowSnackbar after a failed one.
     */
    val resultEvents = MutableSharedFlow<Any>()

    /**
     * Starts as the passed container, may be null, and is replaced by ClearAllClick, node clicks
     * and searches that return a container.
     */
    private var filterContainer: FilterContainerModel? = arguments.initialFilterContainer
    /**
     * Kept so that a new fetch cancels the one still running.
     */
    private var searchJob: Job? = null

    init {
        val state = arguments.displayMode
        // The URL from displayMode is written only when none is stored, so a URL saved earlier in
        // the same saved state survives recreation.
        if (savedState.get<String>(KEY_SEARCH_URL + ".category_tree") == null) {
            savedState.set(KEY_SEARCH_URL + ".category_tree", state.searchUrl)
        }
        uiState.update { it.copy(displayMode = state) }

        // When the passed container already holds the tree filter, the tree is drawn from it
        // without a request; otherwise loadData fetches with the stored URL.
        val initialFilter = arguments.initialFilterContainer?.findCategoryTreeNode()
        if (initialFilter != null) {
            stateHolder.loadTree(initialFilter)
            savedState.set(KEY_TOP_BAR_TITLE, initialFilter.overview.title)
            val searchUrl = filterContainer?.let { searchUrlBuilder.buildUrl(it, null) }
            // This overwrites the stored URL with one built from the container, and stores null
            // when there is no container or buildUrl returns null.
            savedState.set(KEY_SEARCH_URL + ".category_tree", searchUrl)
        } else {
            loadData()
        }
    }

    override suspend fun handleAction(action: Action) {
        // Node clicks are logged by label instead of by the whole node object.
        val message = if (action is Action.CategoryTreeNodeClick) {
            "onAction: ${action.javaClass.simpleName} - ${action.node.label}"
        } else {
            "onAction: $action"
        }
        WhLogger.log(LogCategory.USER_ACTION, this, message)
        when (action) {
            Action.BackClick -> navigationEvents.emit(NavigateBack)
            Action.ClearAllClick -> {
                // Clearing needs a container; without one the problem is reported and nothing else
                // happens.
                val nodeToClear = filterContainer ?: run {
                    UnexpectedStateReporter.report("filterContainerLocal is null", ReporterTargets.DEFAULT)
                    return
                }
                val filterToUse = uiState.value.filter
                val clearedContainer = filterRepository.clearFilters(nodeToClear, filterToUse)
                filterContainer = clearedContainer

                // The URL is stored before navigate, because in SearchResultsState mode navigate
                // reads it back from savedState.
                val searchUrl = searchUrlBuilder.buildUrl(clearedContainer, null)
                savedState.set(KEY_SEARCH_URL + ".category_tree", searchUrl)

                navigate(clearedContainer)
            }

            Action.ReloadClick -> {
                loadData()
            }

            is Action.CategoryTreeNodeClick -> {
                val nodeToClick = action.node
                val newValue = nodeToClick.value
                when (nodeToClick.behavior) {
                    // FETCH stays on this screen: it redraws the tree, marks the clicked value as
                    // selected and fetches fresh results. APPLY instead applies the filter and
                    // leaves at once.
                    CategoryTreeNodeBehaviorState.FETCH -> {
                        // This shadows the outer nodeToClick and holds the container, not the
                        // clicked node.
                        val nodeToClick = filterContainer
                            ?: run {
                                UnexpectedStateReporter.report("filterContainerLocal is null", ReporterTargets.DEFAULT)
                                return
                            }
                        val clickedNode =
                            nodeToClick.findCategoryTreeNode() ?: return

                        val newNode = clickedNode.copy(selectedValue = newValue)
                        stateHolder.loadTree(newNode)

                        // Every node in every group gets isSelected set to whether its value
                        // equals the clicked one; with groups [[a, b], [c]] and a click on b, only
                        // b ends up true.
                        uiState.update { uiState ->
                            uiState.copy(
                                filter = uiState.filter.copy(
                                    categoryGroups = uiState.filter.categoryGroups.map { group ->
                                        group.map { node ->
                                            node.copy(
                                                isSelected = node.value == newValue
                                            )
                                        }
                                    }
                                )
                            )
                        }

                        // merge reads uiState.value after the update above, so it sees the
                        // new selection. Moving this call above the update would apply the old
                        // selection.
                        val clickedNodeContainer =
                            filterRepository.merge(
                                nodeToClick,
                                uiState.value.filter
                            )
                        filterContainer = clickedNodeContainer

                        val searchUrl = searchUrlBuilder.buildUrl(clickedNodeContainer, null)
                        savedState.set(KEY_SEARCH_URL + ".category_tree", searchUrl)
                        // When buildUrl returns null, the stored URL becomes null and no fetch
                        // starts.
                        fetchSearchResultList(searchUrl = searchUrl ?: return)
                    }

                    CategoryTreeNodeBehaviorState.APPLY -> {
                        val nodeToClick = filterContainer
                            ?: run {
                                UnexpectedStateReporter.report("filterContainerLocal is null", ReporterTargets.DEFAULT)
                                return
                            }
                        val clickedNode = nodeToClick.findCategoryTreeNode() ?: return
                        val newNode = clickedNode.copy(selectedValue = newValue)
                        stateHolder.loadTree(newNode)

                        // Unlike FETCH, this branch does not set isSelected before merging; merge
                        // gets whatever uiState.value.filter holds after loadTree.
                        val clickedNodeContainer =
                            filterRepository.merge(
                                nodeToClick,
                                uiState.value.filter
                            )
                        filterContainer = clickedNodeContainer

                        val searchUrl = searchUrlBuilder.buildUrl(clickedNodeContainer, null)
                        savedState.set(KEY_SEARCH_URL + ".category_tree", searchUrl)
                        // The URL has just been stored above, so SearchResultsState navigation
                        // sees the merged filter.
                        navigate(filterContainer = clickedNodeContainer)
                    }
                }

            }
        }
    }

    /**
     * Searches the items of all filter groups in order and returns the first
     * CategoryTreeFilterModel whose id matches the display mode's tree filter id; a null receiver
     * or no match gives null.
     */
    private fun FilterContainerModel?.findCategoryTreeNode(): CategoryTreeFilterModel? {
        if (this == null) return null
        val filterIdToLoad = arguments.displayMode.categoryTreeFilterId
        return filterGroups.flatMap { it.items }
            .filterIsInstance<CategoryTreeFilterModel>()
            .find { it.id == filterIdToLoad }
    }

    /**
     * Without a stored URL this returns at once, so the loading state is never shown; a missing
     * title becomes an empty string.
     */
    private fun loadData() {
        val searchUrl = savedState.get<String>(KEY_SEARCH_URL + ".category_tree") ?: return
        val title = savedState.get<String>(KEY_TOP_BAR_TITLE) ?: ""
        // The category groups are cleared and isInitialLoading is set before the request starts, so the screen
        // shows loading instead of the old tree while a reload is running.
        uiState.update { uiState ->
            uiState.copy(
                topBarTitle = title,
                filter = uiState.filter.copy(
                    overview = uiState.filter.overview.copy(title = title),
                    categoryGroups = emptyList()
                ),
                isInitialLoading = true,
                initialLoadingErrorState = null
            )
        }
        // Only failure is overridden, so the error state can be set; success uses the default
        // onSearchSuccess.
        fetchSearchResultList(
            searchUrl = searchUrl,
            onSearchFailure = {
                val errorMessage = it.errorMessage
                uiState.update { uiState ->
                    uiState.copy(
                        isInitialLoading = false,
                        initialLoadingErrorState = CategoryTreeState.ErrorState(
                            title = errorMessage.title,
                            message = errorMessage.message,
                            isOffline = errorMessage.isOfflineErrorMessage
                        )
                    )
                }
            }
        )
    }

    private fun fetchSearchResultList(
        searchUrl: String,
        onSearchSuccess: suspend (FilterSearchResult) -> Unit = ::onSearchSuccess,
        onSearchFailure: suspend (WhExceptionWrapper) -> Unit = ::onSearchFailure,
    ) {
        // Cancelling first means that only the newest request can deliver a result.
        searchJob?.cancel()
        searchJob = launchCollect {
            val result = searchRepository.submitLocation(searchUrl, null)
            // Any result that is neither ConnectSuccess nor FailureResult2 runs neither callback.
            if (result is ConnectSuccess<*>) onSearchSuccess(result.value as FilterSearchResult)
            if (result is FailureResult2) onSearchFailure(result.errorWrapper)
        }
    }

    private suspend fun onSearchSuccess(filterSearchResult: FilterSearchResult) {
        // A success without a filter container keeps the previous one but still emits
        // DismissSnackbar.
        filterSearchResult.filterContainer?.let {
            filterContainer = it
            // If the new container lacks the tree node, the container is still replaced, but the
            // title and the tree stay as they were.
            val clickedNode = it.findCategoryTreeNode() ?: return@let
            // The title is saved so that a later reload through loadData shows it.
            savedState.set(KEY_TOP_BAR_TITLE, clickedNode.overview.title)
            stateHolder.loadTree(clickedNode)
        }

        resultEvents.emit(DismissSnackbar)
    }

    private suspend fun onSearchFailure(error: WhExceptionWrapper) {
        // Redraws the tree from the current container, which after a FETCH click is already the
        // merged one, before showing the error.
        filterContainer?.let {
            val clickedNode = it.findCategoryTreeNode() ?: return@let
            stateHolder.loadTree(clickedNode)
        }

        // Shows the error text in a short snackbar.
        resultEvents.emit(ShowSnackbar(SnackbarMessage(SnackbarDuration.Short, error.errorMessage.message)))
    }

    /**
     * The parameter shadows the property and is used only when the filter container is handed
     * back.
     */
    private suspend fun navigate(filterContainer: FilterContainerModel) {
        when (arguments.displayMode) {
            is CategoryTreeDisplayMode.FilterResultState -> {
                this@CategoryTreeViewModel.navigationEvents.emit(
                    NavigateBackWithResult(filterContainer)
                )
            }

            is CategoryTreeDisplayMode.SearchResultsState -> {
                // With no stored URL the problem is reported and no navigation event is sent.
                val searchUrl = savedState.get<String>(KEY_SEARCH_URL + ".category_tree")
                    ?: run {
                        UnexpectedStateReporter.report("searchUrl should never be null here!", ReporterTargets.DEFAULT)
                        return
                    }
                this@CategoryTreeViewModel.navigationEvents.emit(
                    NavigateToSearchResult(searchUrl)
                )
            }
        }
    }
}
