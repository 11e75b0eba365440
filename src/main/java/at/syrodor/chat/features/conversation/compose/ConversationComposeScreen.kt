/*
 * Renders the conversation UI from a StateFlow of UiState and routes user and lifecycle events
 * back through two callbacks. State is collected with lifecycle awareness, and the callbacks are
 * held through updated-state references, so effects and lambdas that outlive a recomposition still
 * call the newest ones. The composable chooses between empty, content, loading and error views.
 * Keyed effects scroll the list when a message is sent or a target index appears. On dispose it
 * sends ClearState, and a back press while the input is focused is turned into KeyboardActionDone.
 */
package at.syrodor.chat.features.conversation.compose

import android.content.Context
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.UiAction
import unnamed.UiState

@Composable
fun ConversationComposeScreen(
    uiStateFlow: StateFlow<UiState>,
    onConversationComposeEvent: (ConversationComposeViewModel.UiEvent) -> Unit,
    onUiAction: (action: UiAction) -> Unit,
) {
    val conversationListState = rememberLazyListState()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Converts 8dp to pixels at the current density (for example 16px at density 2). The result is
    // the gap left below a scrolled-to message.
    val smallSpacingPx = with(LocalDensity.current) { 8.dp.toPx() }
    val onUiActionRef = rememberUpdatedState(onUiAction)
    val onConversationComposeEventRef = rememberUpdatedState(onConversationComposeEvent)
    val coroutineScope = rememberCoroutineScope()
    val focusRequester = remember { FocusRequester() }
    val uiState = uiStateFlow.collectAsStateWithLifecycle().value

    DisposableEffect(key1 = Unit) {
        onDispose {
            // The clear is sent directly on dispose, since the remembered scope is being cancelled
            // at this point. It reads the latest callback through the updated-state
            // reference.
            onUiActionRef.value(UiAction.ClearState)
        }
    }
    // Sends HandledDetail from a coroutine, and the trailing Unit makes the lambda's type () ->
    // Unit instead of returning the Job.
    val onUiActionReceived = {
        coroutineScope.launch { onUiActionRef.value(UiAction.HandledDetail) }
        Unit
    }
    // With a missing intent or context the detail is only marked handled. Otherwise, if starting
    // the activity throws, the supplied action is sent instead.
    val onOfferClick = { intent: Intent?, context: Context?, action: UiAction ->
        if (intent == null || context == null) {
            onUiActionReceived()
        } else {
            runCatching { intent.safeStartActivity(context, lifecycleOwner.lifecycle) }
                .onFailure { onUiActionRef.value(action) }
        }
        Unit
    }

    // handleResultError is launched only when the back-stack result carries an error, and it is
    // flagged as not coming from sending a message.
    LifecycleEffect2(uiState.messageSentEvent, onUiActionReceived) { context: Context, backStackResult: BackStackResult ->
        backStackResult.resultError?.let { resultError ->
            coroutineScope.launch {
                context.handleResultError(
                    backStackResult = backStackResult,
                    error = resultError,
                    isFromSendMessage = false,
                )
            }
        }
    }

    // Active only while the input is focused, so back navigation behaves normally at other times.
    BackHandler(enabled = uiState.isInputFocused) {
        onUiAction(UiAction.KeyboardActionDone)
    }

    // Content is shown only for this filter. Otherwise loading takes priority over an error, and
    // when neither applies nothing is drawn.
    if (uiState.conversationFilter == FilterConversationFlag) {
        if (uiState.isEmpty) {
            EmptyConversationComposeUi(uiState.emptyStateTitle, uiState.emptyStateMessage)
        } else {
            ErrorAwareConversationComposeUi(
                uiState = uiState,
                conversationListState = conversationListState,
                onUiAction = onUiAction,
                focusRequester = focusRequester,
                onOfferClick = onOfferClick,
                smallSpacingPx = smallSpacingPx,
                onConversationComposeEvent = onConversationComposeEventRef.value,
            )
        }
    } else {
        when {
            uiState.isLoading -> LoadingOverlay(isVisible = true)
            uiState.errorInfo != null -> ErrorComposable(errorInfo = uiState.errorInfo)
        }
    }

    // Re-runs whenever messageSentEvent changes to a different value, and a null event does
    // nothing.
    LaunchedEffect(key1 = uiState.messageSentEvent, block = {
        if (uiState.messageSentEvent != null) {
            conversationListState.scrollToItem(0)
        }
    })
    LaunchedEffect(
        key1 = uiState.scrollToMessageIndex,
        block = {
            if (uiState.scrollToMessageIndex != null) {
                val viewportEndOffset = conversationListState.layoutInfo.viewportEndOffset
                val afterContentPadding = conversationListState.layoutInfo.afterContentPadding
                // Places the target message near the bottom edge of the visible list area.
                val scrollOffset = viewportEndOffset - afterContentPadding - smallSpacingPx.toInt()
                conversationListState.animateScrollToItem(uiState.scrollToMessageIndex, -scrollOffset)
                // animateScrollToItem suspends until the animation ends, so ScrolledToMessage is
                // sent only after scrolling finishes.
                onUiActionRef.value(UiAction.ScrolledToMessage)
            }
        }
    )
}
