/*
 * Routes each navigation effect from the view model to one of three callbacks supplied by the
 * screen host.
 */
package at.syrodor.mytransactions_new.features.detail.ui

import unnamed.NavigateBackEffect
import unnamed.NavigateToConversationEffect
import unnamed.NavigationEffect
import unnamed.OpenWebViewEffect

/**
 * Dispatches a navigation effect from the VM to the matching navigation callback.
 */
internal class NavigationEffectCollector(
    private val onNavigateBack: () -> Unit,
    private val onOpenWebView: (url: String, title: String) -> Unit,
    private val onNavigateToConversation: (conversationId: String, contextItemForMessages: String?) -> Unit,
) {
    suspend operator fun invoke(effect: NavigationEffect) {
        // Using the when's value through let makes it an expression, which must be exhaustive, so
        // a new NavigationEffect subtype will not compile until it gets a branch here.
        when (effect) {
            is NavigateBackEffect -> onNavigateBack()
            is OpenWebViewEffect ->
                onOpenWebView(effect.url, effect.title)
            is NavigateToConversationEffect ->
                onNavigateToConversation(effect.conversationId, effect.contextItemForMessages)
        }.let { }
    }
}
