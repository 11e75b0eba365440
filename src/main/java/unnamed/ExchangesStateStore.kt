package unnamed

import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileExchangesTabState.ShareState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds the exchanges tab's state; it starts loading, with no rows.
 */
class ExchangesStateStore {
    val state = MutableStateFlow(
        TenantProfileExchangesTabState(
            isLoading = true,
            error = null,
            items = emptyList(),
            isEmpty = false,
            paginationState = null,
            isActionInProgress = false,
            isCreateProfileDialogVisible = false,
        )
    )

    fun setShowCreateProfileDialog(visible: Boolean) {
        state.update { it.copy(isCreateProfileDialogVisible = visible) }
    }

    fun setActionInProgress(inProgress: Boolean) {
        state.update { it.copy(isActionInProgress = inProgress) }
    }

    /** Gives the exchange [exchangeId] the share state [shareState]; the other rows stay as they are. */
    fun updateShareState(exchangeId: String, shareState: ShareState) {
        state.update { current ->
            current.copy(items = current.items.map { item ->
                if (item is ExchangeItem && item.exchangeId == exchangeId) item.copy(shareState = shareState) else item
            })
        }
    }
}
