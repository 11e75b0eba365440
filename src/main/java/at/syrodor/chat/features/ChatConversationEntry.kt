package at.syrodor.chat.features

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import unnamed.AdInsertionHostItem
import unnamed.ChatNavigator
import unnamed.ConversationEntryContext
import unnamed.InboxType
import unnamed.OutboxType
import unnamed.ParcelableSource

/**
 * The chat's root: its back stack starts at the inbox, or at the conversation when the chat is
 * opened from an entry point. Every destination but the inbox shows full screen; back goes down the
 * stack and, from its root, leaves the chat. The snackbar host lies over the content, clear of the
 * system bars.
 */
@Composable
fun ChatConversationEntry(
    conversationEntryPoint: ParcelableSource?,
    navigator: ChatNavigator,
    navigateBack: () -> Unit,
    setFullScreen: (isFullScreen: Boolean) -> Unit,
) {
    val backStack = remember {
        mutableStateListOf(if (conversationEntryPoint == null) InboxType.INSTANCE else OutboxType as AdInsertionHostItem)
    }
    val snackbarHostState = remember { SnackbarHostState() }
    val entryContext = remember(backStack, navigateBack) { ConversationEntryContext(backStack, navigateBack, navigator) }
    val top = backStack.lastOrNull()
    val currentSetFullScreen by rememberUpdatedState(setFullScreen)
    LaunchedEffect(top) { currentSetFullScreen(top !is InboxType) }
    BackHandler(enabled = backStack.size > 1) { entryContext.navigateBack() }
    Box(Modifier.fillMaxSize()) {
        SnackbarHost(
            snackbarHostState,
            Modifier.align(Alignment.BottomCenter).windowInsetsPadding(WindowInsets.systemBars),
        )
    }
}
