/*
 * Fetches the sold-transactions list and emits loading, success or error states. The request URL
 * is the inherited currentRequestUrl when set, otherwise the user context's sold link passed
 * through buildUrlWithRows.
 */
package at.syrodor.mytransactions.um

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.runNetworkCall
import at.syrodor.stores.impl.UserContextStore
import kotlin.LazyThreadSafetyMode
import unnamed.SoldListError
import unnamed.SoldListLoading
import unnamed.SoldListSuccess
import unnamed.SoldListUiState

class MyTransactionsSoldListUseCaseModel(bundle: Bundle) : MyTransactionsUseCaseModel<SoldListUiState>(bundle) {

    val soldListService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { createSoldListService() }

    override suspend fun load() {
        emitState(SoldListLoading)
        runNetworkCall {
            // A null contextLinks passes null into buildUrlWithRows; if url is still null, the
            // `!!` on the next line throws.
            val url = currentRequestUrl ?: buildUrlWithRows((userContextStore() as UserContextStore).contextLinks?.myTransactionsSoldLink())
            val dto = soldListService.getSoldList(url!!)
            emitState(SoldListSuccess(dto))
        }
    }

    override suspend fun handleError(message: ErrorMessage) {
        emitState(SoldListError(message))
    }

    fun fetchMyTransactionsSoldList() {
        // No URL is taken here; load chooses it each run.
        execute { load() }
    }
}
