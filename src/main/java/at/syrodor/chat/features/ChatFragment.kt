/*
 * Fragment that renders the chat conversation Composable from fields its owner sets before
 * rendering: a navigator, an entry point and two optional callbacks. The Compose lambdas read the
 * callback fields at call time, so clearing them in onDestroyView makes later calls do nothing.
 */
package at.syrodor.chat.features

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import at.syrodor.multistackscreenflow.fragment.BaseFragment
import unnamed.ChatNavigator
import unnamed.ParcelableSource

/**
 * Purpose: Wraps the ChatConversationEntry Composable in a Fragment.
 */

class ChatFragment : BaseFragment() {

    /**
     * Must be assigned before renderContent runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var chatNavigator: ChatNavigator

    var navigateBackCallback: (() -> Unit)? = null

    var fullScreenCallback: ((isFullScreen: Boolean) -> Unit)? = null

    var conversationEntryPoint: ParcelableSource? = null

    override fun onScreenResumed() { }

    @Composable
    override fun renderContent() {
        // remember(this) keeps the same lambda instances across recompositions of this fragment;
        // each lambda looks up the current callback field when invoked.
        ChatConversationEntry(
            conversationEntryPoint = conversationEntryPoint,
            navigator = chatNavigator,
            navigateBack = remember(this) { { navigateBackCallback?.invoke() } },
            setFullScreen = remember(this) { { isFullScreen: Boolean -> fullScreenCallback?.invoke(isFullScreen) } }
        )
    }

    override fun onDestroyView() {
        // Clearing both callbacks before super drops the fragment's references to the owner's
        // handlers once the view is gone.
        navigateBackCallback = null
        fullScreenCallback = null
        super.onDestroyView()
    }
}
