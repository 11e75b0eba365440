/*
 * Hosts the transaction detail screen's Compose content inside a fragment. The fragment builds its
 * view model from an injected factory and sends the screen's back, web view and conversation
 * callbacks to an optional navigation listener. Both fields are assigned from outside before the
 * content is composed. The listener is cleared when the view is destroyed, and callbacks after
 * that point do nothing.
 */
package at.syrodor.mytransactions_new.features.detail

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider

import at.syrodor.multistackscreenflow.fragment.BaseFragment
import at.syrodor.mytransactions_new.features.detail.ui.MyTransactionsDetailComposeScreenHost

import kotlin.LazyThreadSafetyMode

import unnamed.MyTransactionsDetailFactory
import unnamed.NavigationListener

class MyTransactionsDetailFragment : BaseFragment() {

    var navigationListener: NavigationListener? = null
    lateinit var factory: MyTransactionsDetailFactory

    /**
     * Created on first access with this fragment as the store owner, so factory must be assigned
     * before composeContent runs or the lateinit read throws.
     */
    private val viewModel: MyTransactionsDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, factory)[MyTransactionsDetailViewModel::class.java]
    }

    override fun onComposeDisposed() {}

    override fun onDestroyView() {
        // Cleared before super so the listener is not held past the view; callbacks fired later
        // see null and are ignored.
        navigationListener = null
        super.onDestroyView()
    }

    @Composable
    override fun composeContent() {
        MyTransactionsDetailComposeScreenHost(
            viewModel = viewModel,
            onNavigateBack = { navigationListener?.navigateBack() },
            onOpenWebView = { url, title ->
                navigationListener?.openWebView(url, title)
            },
            onNavigateToConversation = { conversationId, contextItemForMessages ->
                navigationListener?.navigateToConversation(conversationId, contextItemForMessages)
            }
        )
    }
}
