/*
 * Drives a search-history screen: the UI sends Action values to handleAction, which routes each to
 * loading, item clicks, single and bulk deletion, alert creation or banner handling. All screen
 * state lives in the store's state flow (exposed as uiState), and each handler changes it by
 * copying the current value; the toolbar state is rebuilt through createToolbarState whenever list
 * emptiness or selection may change. One-off navigation events leave through eventChannel and
 * snackbar texts through messageChannel. Repository calls return either ConnectSuccess or
 * FailureResult2, and each handler branches on that result.
 */
package at.syrodor.search_history_new

import androidx.compose.material3.SnackbarDuration
import at.syrodor.R
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.update
import unnamed.AppConfig
import unnamed.ConnectSuccess
import unnamed.DataObjectMarker
import unnamed.FailureResult2
import unnamed.NavigateBack
import unnamed.NavigateToCreateAlert
import unnamed.NavigateToSearch
import unnamed.ScopeContexts
import unnamed.SearchHistoryAnalytics
import unnamed.SearchHistoryError
import unnamed.SearchHistoryFilter
import at.syrodor.data.repositories.user.UserCredentialRepository
import unnamed.SnackbarMessage
import unnamed.SnackbarVisualsHolder
import unnamed.SearchHistoryBulkDeleteResultModel
import unnamed.SearchHistoryItemState
import unnamed.SearchHistoryListModel

/**
 * Keeps no screen state of its own beyond the two outgoing flows; everything else is read from and
 * written to the store passed in.
 */
class SearchHistoryViewModel(
    multiStackNavigator: ScopeContexts,
    private val stateHolder: SearchHistoryStore,
    private val repository: SearchHistoryFilter,
    private val userRepository: UserCredentialRepository,
    private val resourceProvider: AppConfig,
    private val tracker: SearchHistoryAnalytics,
) : BaseViewModel<SearchHistoryViewModel.Action>(multiStackNavigator) {

    /**
     * Every input the screen can send; handleAction has a branch for each case, so a new case
     * needs a matching branch there.
     */
    sealed interface Action {

        data object OnRefresh : Action

        data object OnRetry : Action

        data object OnTagScreen : Action

        data class OnItemClick(val item: SearchHistoryItemState) : Action

        /**
         * Removes one entry through the item's dismissUrl; see dismissItem.
         */
        data class OnItemDismiss(val item: SearchHistoryItemState) : Action

        data class OnItemSelectionToggle(val item: SearchHistoryItemState) : Action

        /**
         * Enters edit mode and toggles the pressed item in a single action.
         */
        data class OnItemLongPress(val item: SearchHistoryItemState) : Action

        /**
         * Clears handledItemId, which dismissItem sets after a failed single delete.
         */
        data object OnDismissResetHandled : Action

        data class OnCreateAlert(val item: SearchHistoryItemState) : Action

        data object OnBannerDismiss : Action

        data class OnToolbarActionClick(val type: Toolbar) : Action

        data object OnToolbarNavigationClick : Action

        /**
         * BulkDeleteEnter only switches to edit mode; BulkDeleteConfirm runs bulkDelete on
         * whatever is currently selected.
         */
        sealed interface Toolbar : DataObjectMarker {
            data object BulkDeleteEnter : Toolbar
            data object BulkDeleteConfirm : Toolbar
        }
    }

    /**
     * Same flow object as the store's state, so updates made here and those made inside store
     * methods act on one shared value.
     */
    internal val uiState = stateHolder.state

    /**
     * Created with no replay or extra buffer, so emit waits for active collectors and an event
     * emitted while nothing collects is lost; it carries NavigateBack, NavigateToSearch and
     * NavigateToCreateAlert.
     */
    val eventChannel = MutableSharedFlow<Any>()
    val messageChannel = MutableSharedFlow<SnackbarVisualsHolder>()

    /**
     * Both loads are started independently on construction, so there is no fixed order between
     * list loading and banner loading.
     */
    init {
        launchCollect(this) { loadSearchHistory() }
        launchCollect(this) { loadUserState() }
    }

    override suspend fun handleAction(action: Action) {
        when (action) {
            is Action.OnTagScreen -> tracker.trackMyLastSearchesPage()
            is Action.OnRefresh -> loadSearchHistory()
            is Action.OnRetry -> loadSearchHistory()
            is Action.OnItemClick -> handleItemClicked(action.item)
            is Action.OnItemDismiss -> dismissItem(action.item)
            is Action.OnItemSelectionToggle -> stateHolder.toggleSelection(action.item.timeId)
            is Action.OnItemLongPress -> {
                // Edit mode is set before the toggle so the long-pressed item becomes the first
                // selection of the new edit session.
                stateHolder.setEditMode(true)
                stateHolder.toggleSelection(action.item.timeId)
            }
            is Action.OnCreateAlert -> onCreateAlert(action.item)
            is Action.OnBannerDismiss -> dismissBanner()
            is Action.OnDismissResetHandled -> uiState.update { it.copy(handledItemId = null) }
            is Action.OnToolbarActionClick -> when (action.type) {
                Action.Toolbar.BulkDeleteEnter -> {
                    stateHolder.setEditMode(true)
                }

                Action.Toolbar.BulkDeleteConfirm -> bulkDelete()
            }

            // The navigation icon doubles as an edit-mode exit: only outside edit mode does it
            // navigate back.
            Action.OnToolbarNavigationClick -> {
                if (uiState.value.editMode) {
                    stateHolder.setEditMode(false)
                } else {
                    eventChannel.emit(NavigateBack)
                }
            }
        }
    }

    /**
     * Shared by startup, refresh, retry and the partial-failure path of bulkDelete; it sets
     * loading and clears any old error before the request.
     */
    private suspend fun loadSearchHistory() {
        uiState.update { it.copy(loading = true, error = null) }
        when (val result = repository.getSearchHistory()) {
            is ConnectSuccess<*> -> {
                // ConnectSuccess is matched with a star projection, so the payload must be cast;
                // any other payload type throws here.
                val value = result.value as SearchHistoryListModel
                // transformAll is expected to yield item states; the unchecked cast is not
                // verified at runtime until elements are used.
                @Suppress("UNCHECKED_CAST")
                val mappedItemList = stateHolder.repository.transformAll(value.searches) as List<SearchHistoryItemState>
                // Edit mode, selection and refreshing are kept from the current state; only list
                // emptiness comes from the new result.
                uiState.update {
                    it.copy(
                        loading = false,
                        searches = mappedItemList,
                        bulkDeleteUrl = value.bulkDeleteUrl,  // Store from API
                        error = null,
                        toolbar = stateHolder.createToolbarState(
                            it.editMode,
                            mappedItemList.isNotEmpty(),
                            it.selectedIds.isNotEmpty(),
                            it.refreshing,
                        ),
                    )
                }
            }
            is FailureResult2 -> {
                val errorMessage = result.errorWrapper.errorMessage
                val error = SearchHistoryError(
                    message = errorMessage.title,
                    details = errorMessage.message,
                    isOffline = errorMessage.isOfflineErrorMessage,
                )
                // On failure the previously loaded searches stay in place; only loading and error
                // change.
                uiState.update { it.copy(loading = false, error = error) }
            }
        }
    }

    /**
     * Deletes all selected entries with one request to the bulkDeleteUrl received from the last
     * successful load.
     */
    private suspend fun bulkDelete() {
        val bulkDeleteUrl = uiState.value.bulkDeleteUrl
        // Without a stored URL, for example before any load succeeded, nothing is sent and a
        // snackbar is shown instead.
        if (bulkDeleteUrl == null) {
            messageChannel.emit(
                SnackbarVisualsHolder(
                    SnackbarMessage(
                        duration = SnackbarDuration.Short,
                        message = resourceProvider.context.getString(R.string.search_history_bulk_delete_error),
                    ),
                ),
            )
            return
        }
        val selectedList = uiState.value.selectedIds.toList()
        // An empty selection ends here, before tracking and before any request.
        if (selectedList.isEmpty()) return
        // Track the delete once per distinct vertical of the selected items
        val selectedItems = uiState.value.searches.filter { it.timeId in uiState.value.selectedIds }
        // Example: selected items with verticalIds 1, 1 and 3 give groups for 1 and 3, so the
        // tracker receives [1, 3].
        val verticalGroups = selectedItems.groupBy { it.verticalId }
        val distinctVerticals = verticalGroups.map { it.key }.distinct()
        tracker.trackBulkDeleteSearchHistory(distinctVerticals)

        // Call single API for all selected items
        stateHolder.setEditable(true)
        // selectedList is a snapshot taken before the call, while the success branch below filters
        // by the selection held in state at update time.
        when (val result = repository.bulkDeleteSearchHistory(selectedList, bulkDeleteUrl)) {
            is ConnectSuccess<*> -> {
                val response = result.value as SearchHistoryBulkDeleteResultModel
                val failedIds = response.failedIds
                uiState.update { current ->
                    val nextSearches = if (failedIds.isEmpty()) {
                        current.searches.filterNot { it.timeId in current.selectedIds }
                    } else {
                        current.searches
                    }
                    current.copy(
                        refreshing = false,
                        selectedIds = emptySet(),
                        editMode = false,
                        searches = nextSearches,
                        toolbar = stateHolder.createToolbarState(
                            false,
                            nextSearches.isNotEmpty(),
                            false,
                            false,
                        ),
                    )
                }
                // Example: 3 selected and 1 failed leaves all 3 in the list, exits edit mode,
                // shows the plural text for count 1, then reloads.
                if (failedIds.isNotEmpty()) {
                    // count is passed twice, once to choose the plural form and once as the format
                    // argument.
                    val count = failedIds.size
                    messageChannel.emit(
                        SnackbarVisualsHolder(
                            SnackbarMessage(
                                duration = SnackbarDuration.Short,
                                message = resourceProvider.context.resources.getQuantityString(
                                    R.plurals.search_history_bulk_delete_partial_error,
                                    count,
                                    count,
                                ),
                            ),
                        ),
                    )
                    // Reload list to sync with server state
                    loadSearchHistory()
                }
            }
            is FailureResult2 -> {
                // On failure, selection and edit mode are left unchanged, so the user can confirm
                // again.
                stateHolder.setEditable(false)
                val errorMessage = result.errorWrapper.errorMessage
                messageChannel.emit(
                    SnackbarVisualsHolder(
                        SnackbarMessage(
                            duration = SnackbarDuration.Short,
                            message = errorMessage.message,
                        ),
                    ),
                )
            }
        }
    }

    /**
     * Asks for banner visibility only when the user is authenticated and hands the loaded value to
     * setLoading; otherwise the store is left untouched.
     */
    private suspend fun loadUserState() {
        // The banner visibility is only loaded when the user check returns true
        if (userRepository.isUserAuthenticated()) {
            val shown = repository.loadBannerVisibility()
            stateHolder.setLoading(shown)
        }
    }

    /**
     * The click is tracked before the URL check, so it is counted even when navigation cannot
     * happen.
     */
    private suspend fun handleItemClicked(item: SearchHistoryItemState) {
        tracker.trackSearchHistoryItemClick(item.verticalId)

        val executeUrl = item.executeUrl
        if (executeUrl == null) {
            messageChannel.emit(
                SnackbarVisualsHolder(
                    SnackbarMessage(
                        duration = SnackbarDuration.Short,
                        message = resourceProvider.context.getString(R.string.search_history_error_load),
                    ),
                ),
            )
            return
        }

        eventChannel.emit(NavigateToSearch(url = executeUrl, verticalId = item.verticalId))
    }

    /**
     * Tracks the dismiss, then removes the item on the server through its own dismissUrl; a
     * missing URL shows a snackbar and sends nothing.
     */
    private suspend fun dismissItem(item: SearchHistoryItemState) {
        tracker.trackDismissSearchHistoryItem(item.verticalId)

        val dismissUrl = item.dismissUrl
        if (dismissUrl == null) {
            messageChannel.emit(
                SnackbarVisualsHolder(
                    SnackbarMessage(
                        duration = SnackbarDuration.Short,
                        message = resourceProvider.context.getString(R.string.search_history_delete_error),
                    ),
                ),
            )
            return
        }

        stateHolder.setEditable(true)
        when (val result = repository.dismissSearchHistoryItem(dismissUrl)) {
            is ConnectSuccess<*> -> {
                uiState.update {
                    // Removal matches on timeId, so every entry sharing that id is dropped from
                    // the list.
                    val nextSearches = it.searches.filterNot { s -> s.timeId == item.timeId }
                    it.copy(
                        refreshing = false,
                        searches = nextSearches,
                        toolbar = stateHolder.createToolbarState(
                            it.editMode,
                            nextSearches.isNotEmpty(),
                            it.selectedIds.isNotEmpty(),
                            false,
                        ),
                    )
                }
            }
            is FailureResult2 -> {
                // On failure the item stays in the list and handledItemId marks it until
                // OnDismissResetHandled clears it.
                uiState.update {
                    it.copy(
                        refreshing = false,
                        handledItemId = item.timeId,
                        toolbar = stateHolder.createToolbarState(
                            it.editMode,
                            it.searches.isNotEmpty(),
                            it.selectedIds.isNotEmpty(),
                            false,
                        ),
                    )
                }
                val msg = result.errorWrapper.errorMessage
                messageChannel.emit(
                    SnackbarVisualsHolder(
                        SnackbarMessage(
                            duration = SnackbarDuration.Short,
                            message = msg.message,
                        ),
                    ),
                )
            }
        }
    }

    /**
     * Navigates to alert creation only when the item has a create URL; the options URL is passed
     * on even if null.
     */
    private suspend fun onCreateAlert(item: SearchHistoryItemState) {
        tracker.trackActivateSearchAgent(item.verticalId)
        val createUrl = item.searchAgentCreateUrl
        if (createUrl != null) {
            // A missing or non-numeric user id becomes null rather than failing the navigation.
            val userId = userRepository.getCurrentUserId()?.toIntOrNull()
            eventChannel.emit(
                NavigateToCreateAlert(
                    createUrl = createUrl,
                    optionsUrl = item.searchAgentOptionsUrl,
                    description = item.keyword,
                    verticalId = item.verticalId,
                    userId = userId,
                ),
            )
        } else {
            messageChannel.emit(
                SnackbarVisualsHolder(
                    SnackbarMessage(
                        duration = SnackbarDuration.Short,
                        message = resourceProvider.context.getString(R.string.search_history_create_alert_error),
                    ),
                ),
            )
        }
    }

    /**
     * Persists that the banner was shown, then hides it locally with setLoading(false).
     */
    private suspend fun dismissBanner() {
        repository.setBannerShown()
        stateHolder.setLoading(false)
    }
}
