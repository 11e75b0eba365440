/*
 * Publishes bought-transaction state: load either republishes the stored paging flow or sets
 * Loading, then inside runNetworkSync builds a pager, maps its pages to UI items, caches them,
 * stores the flow and publishes Success. onError publishes an Error state.
 */
package at.syrodor.mytransactions.um

import android.os.Bundle
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.runNetworkSync
import at.syrodor.stores.impl.UserContextStore
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MyTransactionsBoughtPagingFlowUseCaseModel(bundle: Bundle) :
    MyTransactionsUseCaseModel<MyTransactionsBoughtState>(bundle) {

    /**
     * Null until load first builds the flow; once set, later loads skip building a pager.
     */
    private var pagingFlow: Flow<PagingData<MyTransactionsItemUiModel>>? = null

    val myTransactionsRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MyTransactionsRepository(this) }

    fun fetchMyTransactionsBoughtFlow() {
        launch { load() }
    }

    override suspend fun load() {
        // An already built paging flow is reused instead of creating a new pager
        pagingFlow?.let {
            setState(MyTransactionsBoughtState.Success(it))
            return
        }
        setState(MyTransactionsBoughtState.Loading)

        runNetworkSync(this) {
            // A stored request URL wins; otherwise the key is built from the user context's link,
            // so userContextStore must be a UserContextStore or the cast throws.
            val initialKey = currentRequestUrl
                ?: MyTransactionsUseCaseModel.buildUrlWithRows(
                    (userContextStore as UserContextStore).links?.myTransactionsLink
                )
            // Loads 50 items first, then pages of 30, fetching more when 30 unseen items remain.
            val pager = Pager(
                config = PagingConfig(
                    pageSize = 30,
                    prefetchDistance = 30,
                    initialLoadSize = 50
                ),
                initialKey = initialKey,
                pagingSourceFactory = { MyTransactionsPagingSourceFactory(this) }
            )
            // cachedIn keeps loaded pages, so a new collector gets them without reloading.
            val pagingData = pager.flow
                .map { pagingData -> pagingData.map { MyTransactionsItemMapper.toUiModel(it) } }
                .cachedIn(this)

            pagingFlow = pagingData
            setState(MyTransactionsBoughtState.Success(pagingFlow!!))
        }
    }

    override suspend fun onError(errorMessage: ErrorMessage) {
        setState(MyTransactionsBoughtState.Error(errorMessage))
    }
}
