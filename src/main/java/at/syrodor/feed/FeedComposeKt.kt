/*
 * Builds the Compose UI of the feed screen. FeedComposeScreenHost gets FeedViewModel from Koin and
 * collects its UI state in a lifecycle-aware way. It sends one-off events to outer callbacks or an
 * activity-result launcher, and sends snackbar messages to a snackbar host. It then passes the
 * state and the view model's onAction to FeedScaffold, which wires the snackbar host, floating
 * button and content together. FeedContent places an optional toolbar above a refreshable widget
 * list, reports whether the list is scrolled, and can overlay an error dialog; FeedStateView picks
 * an error view.
 */
package at.syrodor.feed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import at.syrodor.multistackscreenflow.fragment.CollectEvents
import at.syrodor.widgets.ui.renderer.WidgetRenderer
import org.koin.androidx.compose.koinViewModel
import unnamed.AlignmentDefaults
import unnamed.AnnotatedText
import unnamed.ArrangementDefaults
import unnamed.ErrorDialog
import unnamed.ErrorState2
import unnamed.FeedFloatingActionButton
import unnamed.FeedScaffoldContent
import unnamed.FeedScreenState
import unnamed.FeedShapes
import unnamed.FeedWidgetList
import unnamed.GenericErrorView
import unnamed.LocalAppTheme
import unnamed.NoConnectionErrorView
import unnamed.RefreshableContent
import unnamed.SemanticsTags
import unnamed.ToolbarWidget
import unnamed.WidgetAction

/**
 * Shows a full-size, centred error view: network errors get the no-connection view, and any other
 * error gets the generic view with the state's title and message; both retry through
 * tryAgainOnClick.
 */
@Composable
fun FeedStateView(
    errorState: ErrorState2,
    tryAgainOnClick: () -> Unit,
    modifier: Modifier
) {
    Box(
        modifier = modifier.then(SemanticsTags.fullSize),
        contentAlignment = AlignmentDefaults.center
    ) {
        if (errorState.isNetworkError) {
            NoConnectionErrorView(onTryAgainClick = tryAgainOnClick)
        } else {
            GenericErrorView(
                title = errorState.title,
                message = errorState.message,
                onTryAgainClick = tryAgainOnClick
            )
        }
    }
}

/**
 * The opt-in is needed because testTagsAsResourceId is experimental; setting it exposes descendant
 * test tags as resource ids for UI automation; onBack goes to both the floating button and the
 * content as their action callback.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun FeedScaffold(
    onBack: (FeedAction) -> Unit,
    scaffoldState: FeedScreenState,
    topBar: SnackbarHostState,
    modifier: Modifier = Modifier
) {
    Scaffold(
        modifier = modifier.semantics { testTagsAsResourceId = true },
        snackbarHost = { SnackbarHost(hostState = topBar) },
        floatingActionButton = { FeedFloatingActionButton(scaffoldState, onBack) },
        content = { paddingValues -> FeedScaffoldContent(scaffoldState, onBack, paddingValues) }
    )
}

@Composable
fun FeedComposeScreenHost(
    backTopBarOnClick: () -> Unit,
    tryAgainOnClick: () -> Unit,
    onToolbarActionClicked: (WidgetAction) -> Unit
) {
    // koinViewModel scopes the instance to the current ViewModelStoreOwner, so it outlives
    // recompositions.
    val model: FeedViewModel = koinViewModel()
    // Collection pauses while the lifecycle is below STARTED.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // Remembered so queued snackbars survive recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current
    // The launcher must be registered during composition; results return to the view model
    // together with the context captured here.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        model.onActivityResult(context, result)
    }
    // LaunchIntent goes through the launcher, so its result comes back through the callback above.
    CollectEvents(model.events) { event ->
        when (event) {
            is FeedEvent.NavigateBack -> backTopBarOnClick()
            is FeedEvent.TryAgain -> tryAgainOnClick()
            is FeedEvent.LaunchIntent -> launcher.launch(event.intent)
            is FeedEvent.ToolbarAction -> onToolbarActionClicked(event.action)
        }
    }
    // showSnackbar suspends until the snackbar is dismissed or times out.
    CollectEvents(model.snackbarMessages) { message ->
        snackbarHostState.showSnackbar(message)
    }
    // Every FeedAction raised inside the scaffold goes to the view model.
    FeedScaffold(
        onBack = model::onAction,
        scaffoldState = uiState,
        topBar = snackbarHostState
    )
}

@Composable
fun FeedContent(
    toolbar: ToolbarWidget?,
    items: List<*>,
    isRefreshing: Boolean,
    showErrorDialog: Boolean,
    leaveOnClick: () -> Unit,
    supportOnClick: () -> Unit,
    tryAgainOnClick: () -> Unit,
    searchSubmit: (String) -> Unit,
    searchEdit: (Boolean) -> Unit,
    onToolbarActionClicked: (WidgetAction) -> Unit,
    modifier: Modifier = Modifier
) {
    val listState = rememberLazyListState()
    // derivedStateOf notifies only when the boolean flips: scrolling from index 0 to 1 yields
    // true, while 1 to 5 changes nothing, which avoids recomposing on every scroll.
    val isScrolled by remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }
    // Reports scroll state changes of the feed list to the caller
    LaunchedEffect(isScrolled, searchEdit) {
        // Runs once with false on first composition, and again whenever a new searchEdit instance
        // arrives.
        searchEdit(isScrolled)
    }
    Column(
        modifier = modifier.background(LocalAppTheme.current.colors.background, FeedShapes.background),
        verticalArrangement = ArrangementDefaults.top,
        horizontalAlignment = AlignmentDefaults.start
    ) {
        if (toolbar != null) {
            WidgetRenderer.Render(toolbar, onToolbarActionClicked)
        }
        // Pull-to-refresh reuses tryAgainOnClick.
        RefreshableContent(isRefreshing = isRefreshing, onRefresh = tryAgainOnClick) {
            FeedWidgetList(listState, items, searchSubmit, onToolbarActionClicked)
        }
    }
    // Drawn outside the Column as an overlay; dismissing it and pressing Leave both call
    // leaveOnClick.
    if (showErrorDialog) {
        ErrorDialog(
            onDismissRequest = leaveOnClick,
            leaveButtonText = stringResource(R.string.topbar_leave_text),
            onSupportClick = supportOnClick,
            description = AnnotatedText(stringResource(R.string.error_server_description)),
            supportButtonText = stringResource(R.string.error_server_support_button),
            onLeaveClick = leaveOnClick,
            tryAgainButtonText = stringResource(R.string.error_server_try_again)
        )
    }
}
