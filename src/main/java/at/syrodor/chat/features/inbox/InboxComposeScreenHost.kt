/*
 * Hosts the inbox screen: it gets its view model from Koin, collects the screen state with
 * lifecycle awareness and renders it through ScreenContent, which sends user actions back through
 * performAction. Two effect streams are handled alongside it. UI effects scroll the list or show
 * snackbars, and navigation effects go to the navigateToConversation callback. The list and
 * snackbar states are remembered here, so the effect handlers and the content act on the same
 * instances.
 */
package at.syrodor.chat.features.inbox

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import at.syrodor.multistackscreenflow.fragment.FlowEffect
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import unnamed.NavigateToConversationEffect
import unnamed.ScreenContent
import unnamed.ScrollToTopEffect
import unnamed.ShowSnackbarEffect

@Composable
fun InboxComposeScreenHost(
    modifier: Modifier = Modifier,
    navigateToConversation: (conversationId: String, title: String) -> Unit
) {
    val viewModel: InboxViewModel = koinViewModel()
    val currentScreenState by viewModel.screenState.collectAsStateWithLifecycle()
    val listState = rememberLazyListState()
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()

    FlowEffect(viewModel.uiEffects) { flowEffect ->
        when (flowEffect) {
            is ScrollToTopEffect -> {
                // Only jump to the top when already near it, unless forced
                if (listState.firstVisibleItemIndex > 1 && !flowEffect.forceScroll) return@FlowEffect
                scope.launch { listState.f(0) }
            }
            is ShowSnackbarEffect -> {
                // showSnackbar suspends until the snackbar is dismissed, so it runs in its own
                // coroutine and does not hold up the effect handler.
                scope.launch {
                    snackbarHostState.showSnackbar(flowEffect.visuals)
                }
            }
        }
    }

    FlowEffect(viewModel.navigationEffects) { flowEffect ->
        when (flowEffect) {
            is NavigateToConversationEffect -> {
                navigateToConversation(flowEffect.conversationId, flowEffect.title)
            }
        }
    }

    // Keyed on Unit, so onScreenShown runs each time the host enters composition, not on every
    // recomposition.
    DisposableEffect(Unit) {
        viewModel.onScreenShown()
        onDispose { }
    }

    // Back is intercepted only while a dialog is set; otherwise it goes to the normal back
    // handling.
    BackHandler(enabled = currentScreenState.dialog != null, onBack = viewModel::onBackPressed)

    ScreenContent(
        screenState = currentScreenState,
        listState = listState,
        snackbarHostState = snackbarHostState,
        performAction = viewModel::performAction
    )
}
