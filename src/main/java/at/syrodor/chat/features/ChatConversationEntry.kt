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
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.findFragment
import androidx.core.view.doOnAttach
import android.view.View
import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.inbox.InboxFragment
import unnamed.AdInsertionHostItem
import unnamed.AdvertDetail
import unnamed.DeepLink
import unnamed.ChatNavigator
import unnamed.ConversationEntryContext
import unnamed.InboxType
import unnamed.OutboxType
import unnamed.ParcelableSource

/**
 * The chat's root: its back stack starts at the inbox, or at the conversation when the chat is
 * opened from an entry point. Every destination but the inbox shows full screen; back goes down the
 * stack and, from its root, leaves the chat. The snackbar host lies over the content, clear of the
 * system bars. The inbox is the messaging UI's inbox (its fragment, a child of the chat's fragment),
 * and a conversation opens in the messaging UI's conversation screen, as the inbox opens one.
 */
@Composable
fun ChatConversationEntry(
    conversationEntryPoint: ParcelableSource?,
    navigator: ChatNavigator,
    navigateBack: () -> Unit,
    setFullScreen: (isFullScreen: Boolean) -> Unit,
) {
    val backStack = remember {
        mutableStateListOf(if (conversationEntryPoint == null) InboxType.INSTANCE else OutboxType)
    }
    val snackbarHostState = remember { SnackbarHostState() }
    val entryContext = remember(backStack, navigateBack) { ConversationEntryContext(backStack, navigateBack, navigator) }
    val top = backStack.lastOrNull()
    val currentSetFullScreen by rememberUpdatedState(setFullScreen)
    LaunchedEffect(top) { currentSetFullScreen(top !is InboxType) }
    BackHandler(enabled = backStack.size > 1) { entryContext.navigateBack() }
    Box(Modifier.fillMaxSize()) {
        if (top is InboxType) MessagingInbox(Modifier.fillMaxSize())
        if (top === OutboxType) {
            val context = LocalContext.current
            LaunchedEffect(conversationEntryPoint) {
                conversationIntent(context, conversationEntryPoint)?.let { context.startActivity(it) }
                entryContext.navigateBack()
            }
        }
        SnackbarHost(
            snackbarHostState,
            Modifier.align(Alignment.BottomCenter).windowInsetsPadding(WindowInsets.systemBars),
        )
    }
}

/** The messaging UI's inbox, as a child fragment of the fragment that shows the chat. */
@Composable
private fun MessagingInbox(modifier: Modifier) {
    val host = LocalView.current.findFragment<Fragment>()
    val containerId = rememberSaveable { View.generateViewId() }
    AndroidView(
        factory = { context ->
            FragmentContainerView(context).apply {
                id = containerId
                // The fragment goes into its container once the container is in the chat fragment's views.
                doOnAttach {
                    val fragments = host.childFragmentManager
                    if (fragments.findFragmentById(containerId) == null) {
                        val inbox = fragments.findFragmentByTag(InboxFragment.TAG) ?: InboxFragment.newInstance()
                        fragments.beginTransaction().replace(containerId, inbox, InboxFragment.TAG).commitNowAllowingStateLoss()
                    }
                }
            }
        },
        modifier = modifier,
    )
    // The fragment leaves with its container, so that no restored inbox looks for a container that is not there yet.
    DisposableEffect(host) {
        onDispose {
            val fragments = host.childFragmentManager
            fragments.findFragmentByTag(InboxFragment.TAG)?.takeIf { !fragments.isDestroyed }
                ?.let { fragments.beginTransaction().remove(it).commitNowAllowingStateLoss() }
        }
    }
}

/** The conversation of [entryPoint]: a conversation by its id, or the one about an ad with its seller. */
private fun conversationIntent(context: android.content.Context, entryPoint: ParcelableSource?) = when (entryPoint) {
    is DeepLink -> MessagingUI.objectLocator.provideConversationActivityIntent(context, entryPoint.conversationServerId, null, null, null, null)
    is AdvertDetail -> entryPoint.conversationServerId
        ?.let { MessagingUI.objectLocator.provideConversationActivityIntent(context, it, null, null, null, null) }
        ?: MessagingUI.objectLocator.provideConversationActivityIntent(
            context, CreateConversationData(entryPoint.adId.toString(), "ad", entryPoint.participantUuid), null,
        )
    else -> null
}
