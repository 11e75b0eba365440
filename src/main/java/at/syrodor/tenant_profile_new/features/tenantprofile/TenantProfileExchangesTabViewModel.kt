/*
 * Drives a tab that lists tenant-profile exchanges. Actions from the UI reach handleAction, which
 * loads pages through the repository, changes the state held by viewState, or emits one-off
 * navigation and snackbar events. The first page loads on creation and again on Retry, and
 * LoadMore appends further pages by following nextPageUrl. Each share click picks grant, revoke or
 * a profile check from the item's ShareState. Grant and revoke always set the action-in-progress
 * flag around their request, and the profile check sets it when it fetches. Whether the user has a
 * profile is cached in shareResult between clicks.
 */
package at.syrodor.tenant_profile_new.features.tenantprofile

import androidx.compose.material3.SnackbarDuration
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileExchangesTabState.ShareState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import unnamed.AppConfig
import unnamed.ConnectSuccess
import unnamed.CreateProfileConfirmEvent
import unnamed.ErrorState22
import unnamed.ExchangeItem
import unnamed.ExchangeItemMapper
import unnamed.ExchangesStateStore
import unnamed.ExchangesTabAction
import unnamed.FailureResult2
import unnamed.LoadingItem
import unnamed.MessagingNavigation
import unnamed.NavigateToAdvertDetail
import unnamed.OpenWebViewAction
import unnamed.PaginationError
import unnamed.PaginationLoading
import unnamed.TenantProfileRepository
import unnamed.ScopeContexts
import unnamed.SnackbarHolder
import unnamed.SnackbarMessage
import unnamed.TenantProfileExchangeListPageModel
import unnamed.TenantProfileExchangesTabState

class TenantProfileExchangesTabViewModel(
    coroutineContexts: ScopeContexts,
    val viewState: ExchangesStateStore,
    val repository: TenantProfileRepository,
    val itemMapper: ExchangeItemMapper,
    val resources: AppConfig,
) : BaseViewModel<ExchangesTabAction>(coroutineContexts) {

    /**
     * Groups the actions that handleAction accepts, and each of them implements
     * ExchangesTabAction.
     */
    interface Action {
        data object Retry : ExchangesTabAction

        data object LoadMore : ExchangesTabAction

        data class ExchangeItemClick(val exchangeId: String) : ExchangesTabAction

        data class MessagingClick(val exchangeId: String) : ExchangesTabAction

        data class ShareButtonClick(val exchangeId: String) : ExchangesTabAction

        data class NotesClick(val exchangeId: String) : ExchangesTabAction

        data object ShadowMapBannerClick : ExchangesTabAction

        data object CreateProfileDialogDismiss : ExchangesTabAction

        data object CreateProfileDialogConfirm : ExchangesTabAction
    }

    /**
     * This is the same flow object as viewState.state, so updates made through either name are
     * seen through both.
     */
    val stateFlow: MutableStateFlow<TenantProfileExchangesTabState> = viewState.state
    /**
     * Neither shared flow has replay or a buffer, so an event emitted while nothing collects it is
     * dropped.
     */
    val eventFlow: MutableSharedFlow<Any> = MutableSharedFlow()
    val snackbarFlow: MutableSharedFlow<Any> = MutableSharedFlow()

    // Pagination
    var nextPageUrl: String? = null

    // Shadow map banner
    var shadowMapUrl: String? = null

    // Whether the user has a tenant profile; null until it has been fetched
    var shareResult: Boolean? = null

    init {
        // The first page is requested as soon as the view model is created.
        launchCollect(this) { loadFirstPage() }
    }

    /**
     * Item-based actions look the exchange up in the current state, and an unknown exchangeId
     * makes them do nothing.
     */
    override suspend fun handleAction(action: ExchangesTabAction) {
        when (action) {
            is Action.Retry -> loadFirstPage()
            is Action.LoadMore -> loadNextPage()
            is Action.ExchangeItemClick -> findExchangeItem(action.exchangeId)?.let { emitExchangeNavigation(it) }
            is Action.MessagingClick -> {
                val item = findExchangeItem(action.exchangeId)
                // Messaging needs both ids, and an item missing either is ignored without any
                // feedback.
                if (item?.adUuid != null && item.lessorUuid != null) {
                    eventFlow.emit(MessagingNavigation(item.adUuid, item.lessorUuid))
                }
            }
            is Action.ShareButtonClick -> findExchangeItem(action.exchangeId)?.let { item ->
                if (!viewState.state.value.isActionInProgress) {
                    when (item.shareState) {
                        ShareState.DISABLED -> Unit
                        ShareState.REVOKE -> revokeAccess(item)
                        ShareState.SHARE -> {
                            val grantUrl = item.grantLessorAccessUrl
                            // A grant URL on the item takes precedence. A SHARE item whose
                            // grantLessorAccessUrl is null goes to shareProfile instead.
                            if (grantUrl != null) grantAccess(item, grantUrl) else shareProfile(item)
                        }
                    }
                }
            }
            is Action.NotesClick -> Unit
            is Action.ShadowMapBannerClick -> shadowMapUrl?.let { url ->
                val title = resources.context.getString(2131953702)
                eventFlow.emit(OpenWebViewAction(url, title))
            }
            is Action.CreateProfileDialogDismiss -> viewState.setShowCreateProfileDialog(false)
            is Action.CreateProfileDialogConfirm -> {
                // Reset so the profile is fetched again on the next share
                viewState.setShowCreateProfileDialog(false)
                shareResult = null

                eventFlow.emit(CreateProfileConfirmEvent)
            }
        }
    }

    suspend fun loadFirstPage() {
        // Clearing error here lets Retry hide the previous error while the new load runs.
        viewState.state.update { it.copy(isLoading = true, error = null) }

        // This is fetched before the list because building the item list below depends on it.
        shadowMapUrl = repository.getTenantProfilePremiumShadowMapUrl()

        val exchangeUrl = repository.getTenantProfileExchangeListUrl()
        when (val result = repository.getTenantProfileExchangeListPage(exchangeUrl)) {
            is ConnectSuccess<*> -> {
                val page = result.value as TenantProfileExchangeListPageModel
                nextPageUrl = page.nextPageUrl
                val items = itemMapper.mapItems(page.items)

                val itemsList = buildList {
                    // A LoadingItem is put first only when there is a shadow map URL and at least
                    // one exchange. Three exchanges give four entries, while zero exchanges give
                    // an empty list with isEmpty true.
                    if (shadowMapUrl != null && items.isNotEmpty()) {
                        add(LoadingItem)
                    }
                    addAll(items)
                }
                viewState.state.update {
                    it.copy(
                        isLoading = false,
                        error = null,
                        items = itemsList,
                        isEmpty = items.isEmpty(),
                        paginationState = null,
                    )
                }
            }
            is FailureResult2 -> {
                val msg = result.errorWrapper.errorMessage
                viewState.state.update {
                    // isEmpty stays false on failure, so the state shows the error rather than the
                    // empty case.
                    it.copy(
                        isLoading = false,
                        error = ErrorState22(msg.title, msg.message, msg.isOfflineErrorMessage),
                        items = emptyList(),
                        isEmpty = false,
                        paginationState = null,
                    )
                }
            }
        }
    }

    suspend fun loadNextPage() {
        val current = stateFlow.value
        // This skips while the first page is loading or another page request is running. A null
        // nextPageUrl means there are no more pages.
        if (current.isLoading || current.paginationState is PaginationLoading) return
        val url = nextPageUrl ?: return
        viewState.state.update { it.copy(paginationState = PaginationLoading.PAGINATION) }
        when (val result = repository.getTenantProfileExchangeListPage(url)) {
            is ConnectSuccess<*> -> {
                val page = result.value as TenantProfileExchangeListPageModel
                nextPageUrl = page.nextPageUrl
                val newItems = itemMapper.mapItems(page.items)
                // New items are appended with no LoadingItem prefix, since only loadFirstPage adds
                // one.
                viewState.state.update { it.copy(items = it.items + newItems, paginationState = null) }
            }
            is FailureResult2 -> {
                // nextPageUrl is left unchanged on failure, so the next LoadMore requests the same
                // page again.
                viewState.state.update { it.copy(paginationState = PaginationError.INSTANCE) }
            }
        }
    }

    fun findExchangeItem(exchangeId: String): ExchangeItem? =
        stateFlow.value.items.filterIsInstance<ExchangeItem>().find { it.exchangeId == exchangeId }

    suspend fun emitExchangeNavigation(item: ExchangeItem) {
        // Items without an adId produce no navigation.
        val adId = item.adId ?: return
        eventFlow.emit(NavigateToAdvertDetail(adId, item.imageUrl))
    }

    suspend fun shareProfile(item: ExchangeItem) {
        // The profile is fetched only while shareResult is null. A true or false answer is reused
        // on later clicks until CreateProfileDialogConfirm resets it.
        if (shareResult == null) {
            viewState.setActionInProgress(true)
            when (val result = repository.getTenantProfile()) {
                is ConnectSuccess<*> -> shareResult = result.value != null
                is FailureResult2 -> showSnackbar(result.errorWrapper.errorMessage.message)
            }
            viewState.setActionInProgress(false)
        }
        // After a failed fetch shareResult stays null, so only the snackbar appears and the next
        // click fetches again. With a profile the click navigates like an item click, and without
        // one the create-profile dialog opens.
        when (shareResult) {
            true -> emitExchangeNavigation(item)
            false -> viewState.setShowCreateProfileDialog(true)
            null -> Unit
        }
    }

    suspend fun grantAccess(item: ExchangeItem, grantUrl: String) {
        viewState.setActionInProgress(true)
        // On success the item switches to REVOKE, so its next click revokes access. On failure its
        // state stays unchanged and the error message is shown.
        when (val result = repository.grantTenantProfileLessorAccess(grantUrl)) {
            is ConnectSuccess<*> -> viewState.updateShareState(item.exchangeId, ShareState.REVOKE)
            is FailureResult2 -> showSnackbar(result.errorWrapper.errorMessage.message)
        }
        viewState.setActionInProgress(false)
    }

    suspend fun revokeAccess(item: ExchangeItem) {
        viewState.setActionInProgress(true)
        when (val result = repository.revokeTenantProfileLessorAccess(item.exchangeId)) {
            is ConnectSuccess<*> -> {
                // After a revoke, an item whose advert was deleted becomes DISABLED and can't be
                // shared again. Any other item returns to SHARE.
                val newState = if (item.isAdvertDeleted) ShareState.DISABLED else ShareState.SHARE
                viewState.updateShareState(item.exchangeId, newState)
            }
            is FailureResult2 -> showSnackbar(result.errorWrapper.errorMessage.message)
        }
        viewState.setActionInProgress(false)
    }

    suspend fun showSnackbar(message: String) {
        // Messages show with short duration, on a flow kept separate from navigation events.
        snackbarFlow.emit(SnackbarHolder(SnackbarMessage(SnackbarDuration.Short, message)))
    }
}
