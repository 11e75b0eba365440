/*
 * Routes each navigation event to one of four callbacks that the caller supplies, passing on the
 * event's url, title or ids; the handler does no navigation itself.
 */
package at.syrodor.mytransactions.features.detail.ui

import unnamed.MyTransactionsDetailNavigationEvent
import unnamed.NavigateBack
import unnamed.NavigateToConversation
import unnamed.OpenCustomTab
import unnamed.OpenWebViewData

internal class MyTransactionsDetailNavigationHandler(
    private val onNavigateBack: () -> Unit,
    private val onOpenWebView: (url: String, title: String) -> Unit,
    private val onOpenCustomTab: (url: String) -> Unit,
    private val onNavigateToConversation: (listId: String, transactionId: String) -> Unit,
) : suspend (MyTransactionsDetailNavigationEvent) -> Unit {
    override suspend fun invoke(event: MyTransactionsDetailNavigationEvent) {
        // An event that is none of these four types matches no branch and does nothing.
        when (event) {
            is NavigateBack -> onNavigateBack()
            is OpenWebViewData -> onOpenWebView(event.url, event.title)
            is OpenCustomTab -> onOpenCustomTab(event.url)
            is NavigateToConversation -> onNavigateToConversation(event.listId, event.transactionId)
        }
    }
}
