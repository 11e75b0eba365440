/*
 * Hosts the inbox Compose UI and connects it to InboxViewModel. State is collected with lifecycle
 * awareness and rendered by InboxScreen, and user actions flow back through performAction. Two
 * event streams are handled here: side effects for scrolling and snackbars, and navigation events
 * that open a chat through chatNavigator. Resume and tag-screen callbacks are turned into
 * view-model actions as well.
 */
package at.syrodor.chat.features.inbox

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import at.syrodor.multistackscreenflow.fragment.BaseFragment
import at.syrodor.multistackscreenflow.fragment.CollectEvents
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ChatNavigator
import unnamed.InboxScreen
import unnamed.OpenChatEvent
import unnamed.ScrollToTopSideEffect
import unnamed.ShowSnackbarSideEffect

class InboxFragment : BaseFragment() {

    private val viewModel: InboxViewModel by viewModel()
    /**
     * Must be assigned before any OpenChatEvent arrives; reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var chatNavigator: ChatNavigator

    override fun onResume() {
        super.onResume()
        // Sends ScreenResume each time the fragment resumes, not only on first creation.
        viewModel.performAction(InboxViewModel.Action.ScreenResume)
    }

    @Composable
    override fun ScreenContent() {
        val state by viewModel.state.collectAsStateWithLifecycle()
        val listState = rememberLazyListState()
        val snackbarHostState = remember { SnackbarHostState() }
        val scope = rememberCoroutineScope()
        CollectEvents(viewModel.sideEffects, null, null) { sideEffect ->
            when (sideEffect) {
                is ScrollToTopSideEffect -> {
                    // Scrolls only when the list is already near the top, so a user scrolled
                    // further down keeps their place unless force is set. For example,
                    // firstVisibleItemIndex 5 with force false does nothing.
                    if (listState.firstVisibleItemIndex <= 1 || sideEffect.force) {
                        // scrollToItem and showSnackbar are suspend functions, so each is launched
                        // in the scope remembered for this composition.
                        scope.launch {
                            listState.scrollToItem(0)
                        }
                    }
                }

                is ShowSnackbarSideEffect -> scope.launch { snackbarHostState.showSnackbar(sideEffect.visuals) }
            }
        }
        CollectEvents(viewModel.navigationEvents, null, null) { event ->
            when (event) {
                is OpenChatEvent -> chatNavigator.toChat(
                    chatId = event.chatId,
                    entryPoint = event.entryPoint,
                )
            }
        }
        // Back is intercepted only while a dialog is set, and then sends TagScreen through
        // onTagScreen. Otherwise back goes to the default handling.
        BackHandler(enabled = state.dialog != null) { onTagScreen() }
        InboxScreen(
            state = state,
            listState = listState,
            snackbarHostState = snackbarHostState,
            onAction = viewModel::performAction,
        )
    }

    override fun onTagScreen() {
        viewModel.performAction(InboxViewModel.Action.TagScreen)
    }
}
