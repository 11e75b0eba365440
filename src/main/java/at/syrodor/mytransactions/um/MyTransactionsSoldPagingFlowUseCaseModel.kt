/*
 * Turns sold transactions into a paged UI stream. The first load emits Loading, then inside
 * collectPagingFlow builds a Pager, maps pages through toPagingItem, inserts month separators
 * where dates change and caches the flow in that scope. The built flow stays in pagingFlow, so
 * later loads emit Content straight from it.
 */
package at.syrodor.mytransactions.um

import android.os.Bundle
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.collectPagingFlow
import at.syrodor.stores.impl.UserContextStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MyTransactionsSoldPagingFlowUseCaseModel(savedStateHandle: Bundle) :
    MyTransactionsUseCaseModel<MyTransactionsUiState>(savedStateHandle) {

    val pagingFlowLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { lazyPagingFlowFactory() }
    var pagingFlow: Flow<PagingData<Any>>? = null
    override suspend fun load() {
        pagingFlow?.let { emitState(MyTransactionsUiState.Content(it)) }
            ?: run {
                emitState(MyTransactionsUiState.Loading)
                collectPagingFlow {
                    val requestUrl = currentRequestUrl
                        ?: buildUrlWithRows((userContextStore as UserContextStore).userContextLinks?.transactionsLink)
                    // The first load fetches 50 items, then pages of 30, and more loading starts
                    // within 30 items of the loaded edge; requestUrl is the initial page key.
                    pagingFlow = Pager(
                        PagingConfig(
                            pageSize = 30,
                            prefetchDistance = 30,
                            initialLoadSize = 50
                        ), requestUrl, { MyTransactionsPagingSourceFactory(this) }
                    ).flow.map { pagingData ->
                        pagingData.map(::toPagingItem)
                            .insertSeparators(::insertMonthSeparators)
                    }.cachedIn(this)
                    emitState(MyTransactionsUiState.Content(pagingFlow!!))
                }
            }
    }

    override suspend fun onError(errorMessage: ErrorMessage?) {
        emitState(MyTransactionsUiState.Error(errorMessage))
    }

    fun fetchMyTransactionsSoldFlow() {
        launchInScope { load() }
    }
}
