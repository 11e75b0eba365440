/*
 * Builds the Compose UI of a conversation screen. ConversationComposeScreenHost gets a
 * ConversationViewModel from Koin, collects its UI state and event flows, registers the
 * activity-result launchers, and passes lifecycle, picker and permission results back to the model
 * before handing the state to ConversationScreenContent. MessageList places the top bar, bottom
 * content, snackbar host and message list in a Scaffold and works out which date header applies to
 * the first visible row. ConversationRow maps each list option and its message direction to a row
 * composable and turns clicks into ConversationUiEvent values sent through one onEvent callback.
 * The remaining composables draw placeholders, skeletons, dividers and the pagination footer.
 */
package at.syrodor.chat.features.conversation

import android.app.Activity
import android.content.Context
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import at.syrodor.chat.R
import at.syrodor.chat.features.conversation.compose.components.AttachmentActionBanner
import at.syrodor.chat.features.conversation.state.ConversationScreenState
import at.syrodor.chat.features.conversation.state.MessageDirection
import at.syrodor.designsystem.progress.CircularProgressIndicatorSize
import at.syrodor.multistackscreenflow.fragment.CollectFlowEvents
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Chooses between two placeholders and the composer banner from the header flags. The default
 * source is saved with SourceHolder.Saver and keyed on actions.draft.version, so a new draft
 * version rebuilds it from actions.draft, while an unchanged version keeps the saved holder across
 * recreation.
 */
@Composable
fun ConversationStateContent(
    hint: ConversationHeader?,
    actions: ConversationActions,
    onAction1: (Any) -> Unit,
    onAction2: (Any) -> Unit,
    onAction3: (Any) -> Unit,
    onAction4: (Any) -> Unit,
    modifier: Modifier,
    source: SourceHolder = rememberSaveable(actions.draft.version, saver = SourceHolder.Saver) {
        SourceHolder(actions.draft)
    },
) {
    // Order matters: if hasNoMessages and hasError are both true, the empty placeholder wins. A
    // null hint falls through to the banner, whose send click passes the current source to
    // onAction3.
    when {
        hint?.hasNoMessages == true -> ConversationPlaceholder(
            text = stringResource(R.string.conversation_no_messages),
            icon = painterResource(2131230915),
            backgroundColor = LocalDesignTheme.current.colors.neutralSurface,
            contentColor = LocalDesignTheme.current.colors.neutralContent,
            modifier = modifier,
        )
        hint?.hasError == true -> ConversationPlaceholder(
            text = stringResource(R.string.conversation_error),
            icon = painterResource(2131231039),
            backgroundColor = LocalDesignTheme.current.colors.warningSurface,
            contentColor = LocalDesignTheme.current.colors.warningContent,
            modifier = modifier,
        )
        else -> AttachmentActionBanner(
            source = source,
            onAction4 = onAction4,
            isSendEnabled = actions.isSendEnabled,
            isSending = actions.isSending,
            attachments = actions.attachments,
            isAttachmentEnabled = actions.isAttachmentEnabled,
            onAction1 = onAction1,
            onAction2 = onAction2,
            onSendClick = { onAction3(source) },
            modifier = modifier,
        )
    }
}

@Composable
fun ConversationComposeScreenHost(
    viewModelOwner: ConversationScreenHostOwner?,
    navigator: ConversationNavigator,
    modifier: Modifier = Modifier,
) {
    val activity: Activity? = LocalActivity.current
    // Without a hosting activity, the composition's own context is used, so handlers always
    // receive a non-null Context.
    val context: Context = activity ?: LocalContext.current
    val scrollOffsetPx = with(LocalDensity.current) { LocalDesignSpacing.current.small.roundToPx() }
    // The owner may be null and is passed unchanged as the Koin definition parameter.
    val model = koinViewModel<ConversationViewModel>(parameters = { parametersOf(viewModelOwner) })
    val state by model.uiState.collectAsStateWithLifecycle()
    val coroutineScope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    val lazyListState = rememberLazyListState()

    val documentLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        model.onDocumentSelected(uri)
    }
    // Lets the user pick at most 10 photos or videos. The callback receives the list of picked
    // URIs, which is empty when the picker is cancelled.
    val mediaLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(10)) { uris ->
        model.onMediaSelected(uris)
    }
    // Only a success flag comes back; the target URI is supplied where the launcher is started in
    // handleConversationNavigationEvent.
    val cameraLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        model.onPhotoTaken(success)
    }
    // The activity is passed with the result and may be null when no activity hosts the
    // composition.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        model.onPermissionResult(granted, activity)
    }
    val settingsLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        model.onSettingsResult(result)
    }

    // Pairs each resume with a pause: onScreenResumed runs on every resume, and onScreenPaused
    // runs on pause or when the host leaves composition.
    LifecycleResumeEffect(Unit) {
        model.onScreenResumed()
        onPauseOrDispose { model.onScreenPaused() }
    }
    val conversationId = state.conversationId
    // Keyed on the id, so onConversationShown runs on every resume and again while resumed
    // whenever the conversation id changes.
    LifecycleResumeEffect(conversationId) {
        model.onConversationShown(conversationId)
        onPauseOrDispose { }
    }

    // Keeps the connection flow collected while the screen is started; the value itself is not read.
    model.connectionState.collectAsStateWithLifecycle(initialValue = ConnectionIdle)

    // Every launcher, the scope and the snackbar state are passed along, so navigation events can
    // start pickers, permission requests or settings without owning them.
    CollectFlowEvents(model.navigationEvents) { event ->
        handleConversationNavigationEvent(
            event,
            navigator,
            activity,
            context,
            documentLauncher,
            permissionLauncher,
            settingsLauncher,
            coroutineScope,
            cameraLauncher,
            mediaLauncher,
            snackbarHostState,
        )
    }
    // showSnackbar suspends until the snackbar is dismissed, so each message runs in its own
    // coroutine from the remembered scope.
    CollectFlowEvents(model.snackbarEvents) { message ->
        coroutineScope.launch { snackbarHostState.showSnackbar(message) }
    }

    val visibleMessageIds = model.visibleMessageIds.collectAsStateWithLifecycle()
    // Restarts whenever the visible id collection changes, which cancels a scroll animation still
    // running from the previous run.
    LaunchedEffect(visibleMessageIds.value) {
        // Only jumps when the first item is visible and its scroll offset is within the threshold.
        // The threshold is the small spacing converted to pixels.
        if (lazyListState.firstVisibleItemIndex == 0 && lazyListState.firstVisibleItemScrollOffset <= scrollOffsetPx) {
            // Example: with a 16 px threshold, a first-item offset of 10 px scrolls back to item
            // 0, but an offset of 40 px leaves the list where it is. onMessagesSeen runs in both
            // cases.
            lazyListState.animateScrollToItem(0)
        }
        model.onMessagesSeen(visibleMessageIds.value)
    }

    ConversationScreenContent(state, snackbarHostState, model::onEvent, lazyListState)
}

@Composable
fun MessageList(
    messages: List<ConversationOption>,
    paginationState: ErrorKind?,
    menuItems: List<ConversationMenuItem>,
    actions: ConversationActions?,
    networkState: ConversationScreenState.NetworkState,
    header: ConversationHeader?,
    contentState: ConversationContentState?,
    topBarState: ConversationTopBarState?,
    suggestions: List<ConversationSuggestion>,
    onEvent: (ConversationUiEvent) -> Unit,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    lazyListState: LazyListState = rememberLazyListState(),
) {
    // Both flags live here so they survive top bar and list recomposition; the menu flag goes to
    // the top bar and the index to ConversationMessages.
    val showTopBarMenu = remember { mutableStateOf(false) }
    val selectedIndex = remember { mutableIntStateOf(0) }
    // For every item, the date separator of the group it belongs to, used as a sticky date.
    val stickyDate = remember(messages) {
        val dates = ArrayList<DateSeparatorOption?>(messages.size)
        // For an empty list, dates stays empty and the derived sticky date is always null.
        if (messages.isNotEmpty()) {
            // Walks from the last item to the first and carries the last separator seen. For [D1,
            // m1, m2, D2, m3] this yields [D1, D2, D2, D2, null] in list order, so each item maps
            // to the nearest separator at or after its index.
            for (item in messages.asReversed()) {
                dates.add(item as? DateSeparatorOption ?: dates.lastOrNull())
            }
        }
        val datesInListOrder = dates.asReversed()
        // Reads firstVisibleItemIndex inside derivedStateOf, so readers recompose only when the
        // resolved separator changes, not on every scroll. getOrNull returns null for an index
        // past the end.
        derivedStateOf { datesInListOrder.getOrNull(lazyListState.firstVisibleItemIndex) }
    }

    // imePadding on the Scaffold shrinks the whole layout, bars included, when the keyboard is
    // shown.
    Scaffold(
        modifier = modifier.imePadding(),
        topBar = {
            ConversationTopBar(header, topBarState, menuItems, onEvent, networkState, showTopBarMenu)
        },
        bottomBar = {
            ConversationBottomContent(header, actions, onEvent)
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        content = { paddingValues ->
            ConversationMessages(
                contentState,
                onEvent,
                actions,
                lazyListState,
                suggestions,
                messages,
                header,
                paginationState,
                selectedIndex,
                stickyDate,
                Modifier.padding(paddingValues),
            )
        },
    )
}

/**
 * Draws a centred skeleton bar a quarter of the width wide, as tall as medium spacing, with
 * small-shape corners.
 */
@Composable
fun ConversationDivider() {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        SkeletonBox(
            modifier = Modifier
                .clip(LocalDesignShapes.current.small)
                .height(LocalDesignSpacing.current.medium)
                .fillMaxWidth(0.25f),
        )
    }
}

/**
 * s is passed as the partner name to incoming image and attachment rows and positionally to
 * IncomingTextMessage. Outgoing rows get retry and delete callbacks; incoming rows do not.
 */
@Composable
fun ConversationRow(
    mz: ConversationOption,
    s: String,
    onEvent: (ConversationUiEvent) -> Unit,
    modifier: Modifier,
) {
    // A hidden date separator is drawn with zero alpha, so it still takes up its space in the
    // list.
    when (mz) {
        is DateSeparatorOption -> DateSeparator(
            text = mz.text,
            modifier = if (mz.isHidden) modifier.alpha(0f) else modifier,
        )

        is BannerOption -> when (mz) {
            // The inner when has only two branches, so PrimaryBannerOption and
            // SecondaryBannerOption are treated as the only banner values.
            PrimaryBannerOption -> PrimaryInfoBanner(modifier = modifier)
            SecondaryBannerOption -> SecondaryInfoBanner(modifier = modifier)
        }

        is ChatMessageOption -> when (mz.message.direction) {
            MessageDirection.INCOMING -> IncomingTextMessage(mz, s, modifier)
            MessageDirection.OUTGOING -> OutgoingTextMessage(
                item = mz,
                onRetryClick = { onEvent(ConversationUiEvent.RetryMessage(mz)) },
                onDeleteClick = { onEvent(ConversationUiEvent.DeleteMessage(mz)) },
                modifier = modifier,
            )
        }

        is AttachmentOption -> when (mz.message.direction) {
            MessageDirection.INCOMING -> IncomingAttachmentMessage(
                item = mz,
                onClick = { onEvent(ConversationUiEvent.OpenAttachment(mz)) },
                partnerName = s,
                modifier = modifier,
            )
            MessageDirection.OUTGOING -> OutgoingAttachmentMessage(
                item = mz,
                onClick = { onEvent(ConversationUiEvent.OpenAttachment(mz)) },
                onRetryClick = { onEvent(ConversationUiEvent.RetryMessage(mz)) },
                onDeleteClick = { onEvent(ConversationUiEvent.DeleteMessage(mz)) },
                modifier = modifier,
            )
        }

        is ImageMessageOption -> {
            // With no images, the row draws nothing and no ImagesShown event is sent.
            if (mz.images.isEmpty()) return
            // The effect below is keyed only on the message id. Reading onEvent through
            // rememberUpdatedState lets it call the latest callback without restarting, so
            // ImagesShown fires once per message id while the row stays composed.
            val currentOnEvent by rememberUpdatedState(onEvent)
            LaunchedEffect(mz.message.id) {
                currentOnEvent(ConversationUiEvent.ImagesShown(mz))
            }
            when (mz.message.direction) {
                MessageDirection.INCOMING -> IncomingImageMessage(
                    item = mz,
                    onImageClick = { index -> onEvent(ConversationUiEvent.OpenImage(mz, index)) },
                    partnerName = s,
                    modifier = modifier,
                )
                MessageDirection.OUTGOING -> OutgoingImageMessage(
                    item = mz,
                    onImageClick = { index -> onEvent(ConversationUiEvent.OpenImage(mz, index)) },
                    onRetryClick = { onEvent(ConversationUiEvent.RetryMessage(mz)) },
                    onDeleteClick = { onEvent(ConversationUiEvent.DeleteMessage(mz)) },
                    modifier = modifier,
                )
            }
        }

        is ErrorOption -> ErrorMessageRow(
            item = mz,
            onRetryClick = { onEvent(ConversationUiEvent.RetryMessage(mz)) },
            modifier = modifier,
        )

        NewMessagesDividerOption -> NewMessagesDivider(modifier = modifier)
    }
}

@Composable
fun ConversationSkeleton(
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val listState = rememberLazyListState()

    // Runs once when the skeleton enters composition and moves the placeholder list to its first
    // item.
    LaunchedEffect(Unit) {
        listState.scrollToItem(0)
    }

    Scaffold(
        modifier = modifier,
        topBar = { ConversationSkeletonTopBar(onBackClick = onBackClick) },
        bottomBar = { ConversationSkeletonBottomBar() },
        content = { paddingValues ->
            ConversationSkeletonList(listState = listState, contentPadding = paddingValues)
        },
    )
}

/**
 * Lays out content in a full-width Box, aligned to the top centre.
 */
@Composable
fun ColumnContainer(
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopCenter,
        content = content,
    )
}

/**
 * Draws the pagination footer: a small spinner with medium padding while loading, or an error
 * banner whose click calls onRetry.
 */
@Composable
fun LoadingOrEmptyState(
    kz: ErrorKind,
    onRetry: () -> Unit,
    modifier: Modifier,
) {
    when (kz) {
        PaginationLoading -> Box(
            modifier = modifier.padding(LocalDesignSpacing.current.medium),
            contentAlignment = Alignment.Center,
        ) {
            CircularLoadingIndicator(
                size = CircularProgressIndicatorSize.SMALL,
            )
        }

        PaginationError -> ErrorBanner(
            onClick = onRetry,
        )
    }
}
