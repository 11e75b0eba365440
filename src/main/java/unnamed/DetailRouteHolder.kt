package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds the transaction detail screen's state, which starts loading: an error replaces the loading
 * flag, and the buyer protection plus claim's loading flag is set on the loaded content.
 */
class DetailRouteHolder {
    val stateFlow = MutableStateFlow(MyTransactionsDetailScreenState(isLoading = true, error = null, viewState = null))

    fun setError(errorMessage: ErrorMessageModel) {
        stateFlow.update { it.copy(isLoading = false, error = ErrorState8(errorMessage)) }
    }

    fun updateState(isBuyerProtectionPlusClaimLoading: Boolean) {
        stateFlow.update {
            it.copy(viewState = it.viewState?.copy(isBuyerProtectionPlusClaimLoading = isBuyerProtectionPlusClaimLoading))
        }
    }
}
