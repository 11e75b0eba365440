/*
 * Backs a screen for editing one hierarchical multi-select filter inside a larger filter
 * container. The filter is found in the container by the ids in the navigation arguments. Each
 * edit merges the changed filter back into the container, rebuilds the search URL, stores it in
 * the SavedStateHandle and runs one search at a time. The container from the last successful
 * search is kept as the pending result, and Apply hands it back through filterAppliedFlow. Failed
 * searches restore the last server-confirmed selection and offer a retry snackbar.
 */
package at.syrodor.search_list_new.entries.hierarchicalfilter

import androidx.compose.material3.SnackbarDuration
import androidx.lifecycle.SavedStateHandle
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import at.syrodor.search_list_new.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.update
import at.syrodor.whlog.WhLogger
import unnamed.AppConfig
import unnamed.FailureResult2
import unnamed.FilterContainerModel
import unnamed.HierarchicalMultiSelectFilterOptionState
import unnamed.FilterSearchResult
import unnamed.filterContainer
import unnamed.HierarchicalFilterParams
import unnamed.HierarchicalMultiSelectFilterModel
import unnamed.HierarchicalFilterState
import unnamed.HierarchicalMultiSelectFilterOverviewModel
import unnamed.LocationSubmitter
import unnamed.ModelMapper
import unnamed.MultiSelectFilterArguments
import unnamed.MultiSelectFilterResult
import unnamed.NavigateBackWithResult2
import unnamed.OpenFilterOptions2
import unnamed.OptionSelectionContract
import unnamed.ScopeContexts
import unnamed.SearchSuccessState
import at.syrodor.search_list_new.util.SearchUrlBuilder
import unnamed.FilterGroupModel
import unnamed.SegmentedFilterModel
import unnamed.SharedUtils
import unnamed.SnackbarState
import unnamed.SnackbarItem
import unnamed.FilterScreenEvent
import unnamed.SnackbarMessage
import unnamed.ConnectSuccess
import unnamed.WhExceptionWrapper
import unnamed.FilterMerger

/**
 * Tracks two containers: currentFilterContainer holds local edits, and lastFilterContainer holds
 * the initial or last successfully loaded one. The SavedStateHandle keys
 * "key.search_url.hierarchical_filter" and "key.top_bar_title" persist the active URL and the
 * title, and loadData, retry and onApplyClick read the URL back from there.
 */
class HierarchicalFilterViewModel(
    responseCompleteMapper: ScopeContexts,
    private val navArgs: HierarchicalFilterParams,
    private val savedStateHandle: SavedStateHandle,
    private val urlBuilder: SearchUrlBuilder,
    private val filterModelMapper: FilterMerger,
    private val filterModelMapper2: ModelMapper,
    private val filterOptionMapper: OptionSelectionContract,
    private val connectRepository: LocationSubmitter,
    private val stringProvider: AppConfig
) : BaseViewModel<HierarchicalFilterViewModel.Action>(responseCompleteMapper) {

    /**
     * User intents dispatched by handleAction; each case maps to exactly one private handler.
     */
    sealed interface Action {

        sealed interface ButtonGroup : Action {
            data object ApplyClick : ButtonGroup
        }

        data object ReloadClick : Action

        /**
         * Delivered when the child multi-select screen opened by openChildFilter returns its
         * result.
         */
        data class MultiSelectResultReceived(val result: MultiSelectFilterResult) : Action

        /**
         * checked=true only marks the option selected; checked=false also drops its child filter
         * and child selection title.
         */
        data class ParentFilterCheckedChange(val option: HierarchicalMultiSelectFilterOptionState, val checked: Boolean) : Action

        /**
         * Ignored when the option has no childFilter.
         */
        data class ChildFilterClick(val option: HierarchicalMultiSelectFilterOptionState) : Action
        data class ClearMultiSelectFilterClick(val option: HierarchicalMultiSelectFilterOptionState) : Action

        data object ClearAllClick : Action
    }

    /**
     * Used with MutableStateFlow.update in loadData, and read in applyFilter as the source of the
     * filter that gets merged.
     */
    val filterState = filterOptionMapper.stateFlow

    /**
     * Carries both error snackbars and the SearchSuccessState emitted after every successful
     * search; with no active collector, an emitted item is dropped.
     */
    val errorFlow = MutableSharedFlow<SnackbarItem>()

    /**
     * Includes unsent local edits; replaced by the merged container on every applyFilter and by
     * the server container on success.
     */
    private var currentFilterContainer: FilterContainerModel? = null
    /**
     * Changes only at init and on a successful search, so showError can roll the visible selection
     * back to it.
     */
    private var lastFilterContainer: FilterContainerModel? = null

    /**
     * Null means Apply has nothing ready to return: no search has succeeded yet, the last one
     * failed, it returned no container, or Apply already consumed it.
     */
    private var pendingFilterContainer: FilterContainerModel? = null

    /**
     * Navigation events: open the child filter, or go back carrying the chosen container.
     */
    val filterAppliedFlow = MutableSharedFlow<FilterScreenEvent>()

    /**
     * Handle of the only search allowed to run; launchSearch cancels the previous one, and Apply
     * and late multi-select results join it.
     */
    private var searchJob: Job? = null

    /**
     * With a usable initial container, the screen shows it without searching, so
     * pendingFilterContainer stays null and the first Apply will search. Without one, the URL
     * saved from an earlier instance is reloaded.
     */
    init {
        val initialFilterContainer = navArgs.initialFilterContainer
        currentFilterContainer = initialFilterContainer
        lastFilterContainer = initialFilterContainer

        // Null when the container is missing or does not hold the target filter under the expected
        // parent; both cases fall through to loadData.
        val state = initialFilterContainer?.let { findFilterNode(it) }

        if (initialFilterContainer != null && state != null) {
            filterOptionMapper.updateSelection(state)
            val topBarTitle = state.overview.title
            savedStateHandle["key.top_bar_title"] = topBarTitle
            val url = currentFilterContainer?.let { urlBuilder.buildUrl(it, null) }
            savedStateHandle["key.search_url.hierarchical_filter"] = url
        } else {
            loadData()
        }
    }

    @Suppress("CyclomaticComplexMethod")
    override suspend fun handleAction(action: Action) {
        when (action) {
            is Action.ButtonGroup.ApplyClick -> onApplyClick()
            is Action.ReloadClick -> loadData()
            is Action.ClearAllClick -> clearAll()
            is Action.ChildFilterClick -> openChildFilter(action.option)
            is Action.ClearMultiSelectFilterClick -> clearMultiSelect(action.option)
            is Action.MultiSelectResultReceived -> onMultiSelectResultReceived(action.result)
            is Action.ParentFilterCheckedChange -> checkParent(action.option, action.checked)
        }
    }

    /**
     * The default failure path shows a retry snackbar wired to retry().
     */
    private fun fetchSearchResultList(
        url: String,
        onFailure: suspend (WhExceptionWrapper) -> Unit = { error -> showError(error, ::retry) }
    ) {

        launchSearch(
            url = url,
            onSuccess = ::onSearchSuccess,
            onFailure = onFailure
        )
    }

    /**
     * Cancelling before relaunching means only the newest URL's result reaches onSuccess or
     * onFailure.
     */
    private fun launchSearch(
        url: String,
        onSuccess: suspend (FilterSearchResult) -> Unit,
        onFailure: suspend (WhExceptionWrapper) -> Unit
    ) {
        searchJob?.cancel()
        searchJob = launchCollect {
            // Any other result type matches neither branch and is ignored.
            when (val result = connectRepository.submitLocation(url, null)) {
                is ConnectSuccess<*> -> onSuccess(result.value as FilterSearchResult)
                is FailureResult2 -> onFailure(result.errorWrapper)
            }
        }
    }

    /**
     * Records the result even when its container is null, which leaves Apply nothing to return and
     * makes it search again.
     */
    private suspend fun onSearchSuccess(searchResult: FilterSearchResult) {
        pendingFilterContainer = searchResult.filterContainer
        // Both containers move to the server's version, discarding local edits that the server has
        // now folded in.
        searchResult.filterContainer?.let {
            currentFilterContainer = it
            lastFilterContainer = it
            val state = findFilterNode(it)
            if (state != null) {
                savedStateHandle["key.top_bar_title"] = state.overview.title
                filterOptionMapper.updateSelection(state)
            }
        }
        errorFlow.emit(SearchSuccessState)
    }

    /**
     * With no parentFilterId, every group's top-level items are searched; otherwise the target
     * must be a direct child of the SegmentedFilterModel with that id. E.g. parent "p" and target
     * "h" resolve only if a segmented item "p" lists a hierarchical filter "h"; an item "p" of
     * another type is skipped and null is returned. The first match wins when ids repeat.
     */
    fun findFilterNode(filterContainerModel: FilterContainerModel?): HierarchicalMultiSelectFilterModel? {
        val parentId = navArgs.parentFilterId
        val targetId = navArgs.hierarchicalFilterId
        return if (filterContainerModel != null) {
            if (parentId == null) {
                filterContainerModel.filterGroups.flatMap { it.items }
                    .filterIsInstance<HierarchicalMultiSelectFilterModel>()
                    .firstOrNull { it.id == targetId }
            } else {
                val parentNode = filterContainerModel.filterGroups
                    .flatMap { it.items }
                    .filterIsInstance<SegmentedFilterModel>()
                    .firstOrNull { it.id == parentId }
                    ?: return null
                parentNode.filters
                    .filterIsInstance<HierarchicalMultiSelectFilterModel>()
                    .firstOrNull { it.id == targetId }
            }
        } else {
            null
        }
    }

    /**
     * Does nothing, not even show loading, when no URL was ever saved.
     */
    private fun loadData() {
        // Unlike retry and onApplyClick, a missing URL stops here instead of being sent as "".
        val url = savedStateHandle.get<String>("key.search_url.hierarchical_filter") ?: return
        val title = savedStateHandle.get<String>("key.top_bar_title") ?: ""

        filterState.update { current ->
            current.copy(
                filter = current.filter.copy(
                    overview = current.filter.overview.copy(title = title)
                ),
                isInitialLoading = true,
                initialLoadingErrorState = null
            )
        }

        // Failures here fill the full-screen initial error state instead of the snackbar used for
        // later searches.
        fetchSearchResultList(
            url = url,
            onFailure = { error ->
                filterState.update { current ->
                    current.copy(
                        isInitialLoading = false,
                        initialLoadingErrorState = HierarchicalFilterState.ErrorState(
                            title = error.errorMessage.title,
                            message = error.errorMessage.message,
                            isOffline = error.errorMessage.isOfflineErrorMessage
                        )
                    )
                }
            }
        )
    }

    /**
     * Shows the current, possibly edited, selection again before re-sending the same saved URL.
     */
    private fun retry() {
        val container = currentFilterContainer
        val state = container?.let { findFilterNode(it) }
        if (state != null) {
            filterOptionMapper.updateSelection(state)
        }
        filterOptionMapper.setLoading()
        val url = savedStateHandle.get<String>("key.search_url.hierarchical_filter") ?: ""
        fetchSearchResultList(url)
    }

    /**
     * Joining first ensures the pending container reflects the latest edit instead of a stale or
     * missing one.
     */
    private suspend fun onApplyClick() {
        // Wait for on-going search
        searchJob?.join()

        val pendingContainer = pendingFilterContainer
        // This branch is also taken on the first Apply after an init with an initial container,
        // and on a second Apply after a successful one.
        if (pendingContainer == null) {
            // Last search attempt failed. Resubmit search.
            filterOptionMapper.setLoading()
            val url = savedStateHandle.get<String>("key.search_url.hierarchical_filter") ?: ""

            // Navigates back only if this fresh search returns a container; a null container ends
            // without an event.
            launchSearch(
                url = url,
                onSuccess = { searchResult ->
                    searchResult.filterContainer?.let {
                        filterAppliedFlow.emit(
                            NavigateBackWithResult2(result = it)
                        )
                    }
                },
                onFailure = { error ->
                    showError(error, ::onApplyClickRetry)
                }
            )
            return
        }

        // Cleared so a repeated Apply cannot emit the same container twice without a new search.
        pendingFilterContainer = null
        filterAppliedFlow.emit(
            NavigateBackWithResult2(
                result = pendingContainer
            )
        )
    }

    /**
     * Snackbar actions take a plain function, so the suspending Apply is wrapped in a new
     * coroutine here.
     */
    private fun onApplyClickRetry() {
        launchCollect { onApplyClick() }
    }

    /**
     * If the container or node is not available yet, waits for the running search and tries once
     * more with whatever container it left, returning silently if there is still none.
     */
    private suspend fun onMultiSelectResultReceived(
        result: MultiSelectFilterResult
    ) {
        val container = currentFilterContainer
        val state = container?.let { findFilterNode(it) }
        if (container != null && state != null) {
            val updatedState = updateSelectedOption(state, result)
            applyFilter(updatedState, container)
            return
        }

        SharedUtils.throwIllegalState("filterContainerLocal is null", WhLogger)

        // The container may still be loading; retry once the running search is done
        searchJob?.join()

        val resolvedContainer = currentFilterContainer ?: return
        val resolvedState = findFilterNode(resolvedContainer) ?: return
        val updatedState = updateSelectedOption(resolvedState, result)
        applyFilter(updatedState, resolvedContainer)
    }

    /**
     * Delegates to the mapper, passing the child filter and the parent option value from the
     * result.
     */
    private fun updateSelectedOption(state: HierarchicalMultiSelectFilterModel, result: MultiSelectFilterResult): HierarchicalMultiSelectFilterModel {
        return filterModelMapper2.updateSelectedOption(state, result.filter, result.parentId)
    }

    /**
     * Clears the pending container so the next Apply searches again, and reverts the visible
     * selection to the last confirmed state. The snackbar stays until dismissed or acted on.
     */
    private suspend fun showError(error: WhExceptionWrapper, retry: () -> Unit) {
        pendingFilterContainer = null
        val state = lastFilterContainer?.let { findFilterNode(it) }
        if (state != null) {
            filterOptionMapper.updateSelection(state)
        }
        errorFlow.emit(
            SnackbarState(
                SnackbarMessage(
                    duration = SnackbarDuration.Indefinite,
                    message = error.errorMessage.message,
                    actionLabel = stringProvider.context.getString(R.string.retry),
                    action = retry
                )
            )
        )
    }

    /**
     * Deselects every option in every group and drops all child selections, then searches with the
     * cleared filter. A missing container is reported, and a missing node is ignored without a
     * report.
     */
    private fun clearAll() {
        val container = currentFilterContainer
        val state = container?.let { findFilterNode(it) }
        if (container == null) {
            SharedUtils.throwIllegalState("filterContainerLocal is null", WhLogger)
            return
        }
        if (state == null) return

        val updatedState = state.copy(
            overview = HierarchicalMultiSelectFilterOverviewModel.withoutSelectedOptions(state.overview),
            optionGroups = state.optionGroups.map { group ->
                group.copy(
                    options = group.options.map {
                        it.copy(isSelected = false, childFilter = null, childSelectionTitle = null)
                    }
                )
            }
        )
        applyFilter(updatedState, container)
    }

    /**
     * The result comes back under "key.hierarchical_filter_options_modal_result" with parentId set
     * to this option's value, which updateSelectedOption later uses to place it.
     */
    private suspend fun openChildFilter(option: HierarchicalMultiSelectFilterOptionState) {
        val childFilter = option.childFilter ?: return
        filterAppliedFlow.emit(
            OpenFilterOptions2(
                MultiSelectFilterArguments(
                    filter = childFilter,
                    parentId = option.value,
                    resultKey = "key.hierarchical_filter_options_modal_result"
                )
            )
        )
    }

    /**
     * Only the option whose value matches loses its child filter and title and keeps its
     * isSelected flag, while the overview is reset for the whole filter.
     */
    private fun clearMultiSelect(option: HierarchicalMultiSelectFilterOptionState) {
        val container = currentFilterContainer
        val state = container?.let { findFilterNode(it) }
        if (container == null) {
            SharedUtils.throwIllegalState("filterContainerLocal is null", WhLogger)
            return
        }
        if (state == null) return

        val targetValue = option.value
        val updatedState = state.copy(
            overview = HierarchicalMultiSelectFilterOverviewModel.withoutSelectedOptions(state.overview),
            optionGroups = state.optionGroups.map { group ->
                group.copy(
                    options = group.options.map {
                        // Matching is by value across all groups, so equal values in different
                        // groups are all cleared.
                        if (it.value == targetValue) {
                            it.copy(childFilter = null, childSelectionTitle = null)
                        } else {
                            it
                        }
                    }
                )
            }
        )
        filterOptionMapper.updateSelection(updatedState)
        applyFilter(updatedState, container)
    }

    /**
     * E.g. options A (selected, child X) and B: unchecking A gives A unselected with no child and
     * no title, and B is unchanged; checking B only sets isSelected.
     */
    private fun checkParent(option: HierarchicalMultiSelectFilterOptionState, checked: Boolean) {
        val container = currentFilterContainer
        val selectedNode = container?.let { findFilterNode(it) }
        if (container == null) {
            SharedUtils.throwIllegalState("filterContainerLocal is null", WhLogger)
            return
        }
        if (selectedNode == null) return

        val targetValue = option.value
        val updatedState = selectedNode.copy(
            optionGroups = selectedNode.optionGroups.map { group ->
                group.copy(
                    options = group.options.map { currentOption ->
                        if (currentOption.value == targetValue) {
                            if (checked) {
                                currentOption.copy(
                                    isSelected = true
                                )
                            } else {
                                currentOption.copy(
                                    isSelected = false,
                                    childFilter = null,
                                    childSelectionTitle = null
                                )
                            }
                        } else {
                            currentOption
                        }
                    }
                )
            }
        )
        // When this filter sits inside a segmented parent, that parent's child with this filter's id
        // is replaced by the updated state before merging. A top-level filter leaves the container unchanged.
        val updatedContainer = navArgs.parentFilterId?.let { parentFilterId ->
            container.copy(
                filterGroups = container.filterGroups.map { group ->
                    FilterGroupModel(
                        items = group.items.map { filter ->
                            if (filter.id == parentFilterId && filter is SegmentedFilterModel) {
                                filter.copy(
                                    filters = filter.filters.map { if (it.id == updatedState.id) updatedState else it }
                                )
                            } else {
                                filter
                            }
                        },
                        title = group.title
                    )
                }
            )
        } ?: container
        // Hands the edited node and the possibly patched container to the shared merge-and-search
        // step.
        applyFilter(updatedState, updatedContainer)
    }

    /**
     * Every local edit ends here: show it, merge it, persist the new URL, then search.
     * currentFilterContainer is updated before the result arrives, so later edits build on
     * unconfirmed changes, while lastFilterContainer stays the rollback point.
     */
    private fun applyFilter(updatedState: HierarchicalMultiSelectFilterModel, baseContainer: FilterContainerModel) {
        filterOptionMapper.updateSelection(updatedState)
        // Read after updateSelection, so whatever that call writes into filterState is what gets
        // merged.
        val currentFilters = filterState.value.filter
        val mergedContainer = filterModelMapper.merge(
            filterContainerModel = baseContainer,
            filterModel = currentFilters,
        )

        currentFilterContainer = mergedContainer

        // Saved before searching, so retry and Apply re-send this exact URL.
        val url = urlBuilder.buildUrl(mergedContainer, null)
        savedStateHandle["key.search_url.hierarchical_filter"] = url
        filterOptionMapper.setLoading()
        // As in retry, an empty URL is passed on when the container gives none.
        fetchSearchResultList(url ?: "")
    }
}
