/*
 * Drives the bought-transactions list screen through Loading, Loaded and Error states.
 * fetchMyTransactionsBoughtList starts load through launchRequest. load publishes Loading, then
 * fetches one page inside NetworkSyncer.runRequest and publishes Loaded with the result. onError
 * publishes Error carrying the given message.
 */
package at.syrodor.mytransactions.um

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkSyncer
import at.syrodor.stores.impl.UserContextStore
import org.koin.core.component.inject
import unnamed.MyTransactionsBoughtListApi
import unnamed.MyTransactionsBoughtListError
import unnamed.MyTransactionsBoughtListLoaded
import unnamed.MyTransactionsBoughtListLoading
import unnamed.MyTransactionsBoughtListState

class MyTransactionsBoughtListUseCaseModel(args: Bundle) : MyTransactionsUseCaseModel<MyTransactionsBoughtListState>(args) {

    private val api: MyTransactionsBoughtListApi by inject()

    override suspend fun load() {
        // Loading is published before the request starts, so the screen shows progress while it
        // runs.
        updateState(MyTransactionsBoughtListLoading)
        NetworkSyncer.runRequest(this) {
            // A set currentRequestUrl takes precedence. Otherwise the URL is built from the user
            // context's bought-transactions link via buildUrlWithRows.
            val url = currentRequestUrl ?: MyTransactionsUseCaseModel.buildUrlWithRows((userContextStore() as UserContextStore).userContextLinks?.boughtTransactionsLink)
            val result = api.fetchPage(url)
            val state = MyTransactionsBoughtListLoaded(result)
            updateState(state)
        }
    }

    override suspend fun onError(message: ErrorMessage) {
        updateState(MyTransactionsBoughtListError(message))
    }

    fun fetchMyTransactionsBoughtList() {
        launchRequest {
            load()
        }
    }
}
