/*
 * A filter overview view model built on a FilterManager, whose current filter state is combined
 * with its use-case id suffix flag and mapped through toState into the exposed state. Actions go
 * straight to FilterManager setters. Events from the FilterActionDelegate's event flow, collected
 * from init, persist a new search URL, clear or apply results, and send failures to a toast, an
 * error or a scheduled retry. Impressions are tracked on each loaded result and clicks on each
 * NavigateTo effect, using the current tagger from navigationHolder.
 */
package at.syrodor.search_list_new.entries.filteroverview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class FilterOverviewViewModel(
    private val preferences: SaveProvider,
    private val filterActionDelegate: FilterActionDelegate,
    private val filterManager: FilterManager,
    private val navigationHolder: WidgetNavigationTaggerHolder,
    private val resultHandler: FilterResultHandler
) : ViewModel() {

    sealed interface Action {
        data class SpecialToggleFilterSwitch(
            val filter: SpecialFilter,
            val isChecked: Boolean,
        ) : Action

        data class TextFilterUpdated(val filterId: String, val newValue: String) : Action

        data class SingleSelectFilterResultReceived(val result: SingleSelectFilterState) : Action
    }

    /**
     * The combine upstream runs only while something collects. Until its first emission, readers
     * see FilterOverviewState.EMPTY_STATE.
     */
    val state: StateFlow<FilterOverviewState> =
        filterManager.currentFilterState.combine(filterManager.isTrackingUseCaseIdSuffixFilterENABLED) { currentFilterState, isUseCaseIdSuffixEnabled ->
            currentFilterState.toState(isUseCaseIdSuffixEnabled)
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            FilterOverviewState.EMPTY_STATE,
        )

    /**
     * NavigateTo effects from the manager's effect flow are handed to onNavigateToPage.
     */
    val effect = tap(filterManager.effectFlow) {
        if (it is FilterManager.Effect.NavigateTo) onNavigateToPage(it)
    }

    init {
        collectFilterActionDelegateEvents()
    }

    /**
     * Callers must invoke this; init does not. With a URL, that URL is requested; without one, the
     * delegate's request is made with no URL. Both success paths set the tagging data before
     * onSearchSuccess. A failure here shows the error message directly and does not go through
     * onSearchFailure.
     */
    fun initViewModel(filterContainer: FilterContainerModel?, searchUrl: String?) {
        filterContainer?.let {
            viewModelScope.launch { navigationHolder.setTaggingData(it.taggingData) }
        }
        searchUrl?.let { url ->
            filterActionDelegate.requestFilterResult(
                url,
                onSuccess = { result ->
                    navigationHolder.setTaggingData(result.filterContainer?.taggingData)
                    onSearchSuccess(result)
                },
                onFailure = { wrapper, _ -> resultHandler.showError(wrapper.errorMessage) },
            )
        } ?: filterActionDelegate.requestFilterResult(
            onSuccess = { result ->
                navigationHolder.setTaggingData(result.filterContainer?.taggingData)
                onSearchSuccess(result)
            },
            onFailure = { wrapper, _ -> resultHandler.showError(wrapper.errorMessage) },
        )
    }

    fun onAction(action: Action) {
        when (action) {
            is Action.SpecialToggleFilterSwitch -> filterManager.setSpecialFilter(action.filter, action.isChecked)
            is Action.TextFilterUpdated -> filterManager.setTextFilter(action.filterId, action.newValue)
            is Action.SingleSelectFilterResultReceived -> filterManager.setFilterFromSelectResult(action.result)
        }
    }

    /**
     * StartingNetworkRequest persists the new URL under "key.search_url.filter" and clears the
     * shown results before the request runs. The value is passed to put first and the key second.
     */
    private fun collectFilterActionDelegateEvents() = viewModelScope.with(filterActionDelegate.filterActionEventFlow) {
        when (it) {
            is FilterActionDelegate.Event.StartingNetworkRequest -> {
                preferences.put(it.newSearchUrl, "key.search_url.filter")
                resultHandler.clearResults()
            }

            is FilterActionDelegate.Event.ApplyLoadedState -> resultHandler.applyLoaded(it.filterContainer)

            is FilterActionDelegate.Event.SearchFailure -> onSearchFailure(it.wrapper, it.filterContainer) {
                // The retry lambda does not suspend, so the retry request is launched in
                // viewModelScope.
                viewModelScope.launch { filterActionDelegate.retryFilterResultRequest(it) }
            }

            is FilterActionDelegate.Event.SearchSuccess -> onSearchSuccess(it.result)
        }
    }

    /**
     * A result without a container is treated as an error, not as a load.
     */
    private suspend fun onSearchSuccess(result: FilterSearchResult) {
        val container = result.filterContainer
        if (container == null) onWrapperError(result.wrapper)
        else onFilterResultLoaded(result)
    }

    private suspend fun onSearchFailure(
        wrapper: WhExceptionWrapper,
        container: FilterContainerModel?,
        retry: () -> Unit
    ) {
        // With a container, the filters stay visible, the error is reported by status code, and a
        // retry is scheduled after a delay derived from the error. Without one, the error is
        // handled by its user message instead.
        if (container != null) {
            resultHandler.applyLoaded(container)
            onWrapperErrorWithFilter(wrapper)
            resultHandler.scheduleRetry(scheduleDelay = getErrorRetryScheduleDelay(wrapper), retry)
        } else {
            onWrapperError(wrapper)
        }
    }

    private fun onWrapperError(wrapper: WhExceptionWrapper) {
        // A null or blank ackUserMessage counts as retriable. Otherwise the error is retriable
        // only when the whole message matches REGEX_RETRIABLE_ERROR, since String.matches requires
        // a full match. Retriable errors show a toast; all other errors show the error message.
        val isRetriableError = wrapper.ackUserMessage.takeIf {
            !it.isNullOrBlank()
        }?.matches(REGEX_RETRIABLE_ERROR) ?: true
        if (isRetriableError) {
            resultHandler.showToast(getToastErrorMessageToShow(wrapper))
        } else {
            resultHandler.showError(wrapper.errorMessage)
        }
    }

    private fun onWrapperErrorWithFilter(wrapper: WhExceptionWrapper) {
        // A statusCode of 0 falls back to httpStatusCode, and any resulting code from 500 to 599
        // is retriable. For example, statusCode 0 with httpStatusCode 503 shows a toast, while
        // statusCode 404 shows the error whatever the HTTP code is.
        val isRetriableError = (wrapper.statusCode.takeIf {
            it != 0
        } ?: wrapper.httpStatusCode) in 500..599
        if (isRetriableError) {
            resultHandler.showToast(getToastErrorMessageToShow(wrapper))
        } else {
            resultHandler.showError(wrapper.errorMessage)
        }
    }

    /**
     * onSearchSuccess calls this only after checking that the container is non-null, so
     * requireNotNull passes on that path. The impression is tracked before the container is
     * applied.
     */
    private fun onFilterResultLoaded(result: FilterSearchResult) {
        trackImpression()
        resultHandler.applyLoaded(requireNotNull(result.filterContainer))
    }

    /**
     * Builds the tracking model from the manager's current use-case id. Nothing is tracked when
     * navigationHolder has no current tagger.
     */
    private fun trackImpression() {
        val filterOverview = FilterOverview(
            filterManager.currentFilterState.value.useCaseId,
        )
        navigationHolder.getCurrentTagger()?.trackImpression(filterOverview)
    }

    private fun trackTagClick() {
        val filterOverview = FilterOverview(
            filterManager.currentFilterState.value.useCaseId,
        )
        navigationHolder.getCurrentTagger()?.trackClick(filterOverview)
    }

    private fun onNavigateToPage(effect: FilterManager.Effect.NavigateTo) {
        // The click is tracked before navigation starts.
        trackTagClick()
        FilterNavigator.onNavigateToPage(effect)
    }
}
