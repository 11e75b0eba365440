/*
 * Wires the feed's view model into Compose. State is collected into the layout, and two coroutines
 * consume its one-off flows: navigation and permission requests in one, snackbars in the other.
 * User input flows back only through performAction. The permission launcher is created before the
 * effect that passes it on, so requests from the view model can start it.
 */
package at.syrodor.feed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import at.syrodor.R
import at.syrodor.feed.handleScreenHostEvent
import at.syrodor.widgets.ui.renderer.WidgetNavigationAction
import at.syrodor.widgets.ui.renderer.WidgetRenderer
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import unnamed.ShowSnackbarEvent
import unnamed.WidgetAction

/**
 * The feed's screen: the fragment's FeedViewModel (same store, so the same instance), its state (the
 * header and the widgets) drawn with pull-to-refresh, its one-off requests passed to the given callbacks and its snackbars shown.
 */
@OptIn(ExperimentalMaterial3Api::class, KoinInternalApi::class)
@Composable
fun FeedComposeScreenHost(
    navigateToAppSettings: () -> Unit,
    navigateToDebugMenu: () -> Unit,
    processWidgetNavigation: (WidgetNavigationAction) -> Unit
) {
    // Throws if no store owner is provided, since the view model must live in an owner's store.
    val owner = checkNotNull(LocalViewModelStoreOwner.current)
    // Keyed on the owner, so the view model is looked up again only when the owner changes, not on
    // every recomposition.
    val viewModel = remember(owner) {
        // An owner that has a default factory passes its default creation extras. Any other owner
        // passes empty extras.
        val extras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        resolveViewModel(FeedViewModel::class, owner.viewModelStore, extras = extras, scope = GlobalContext.get().scopeRegistry.rootScope)
    }
    // Collection pauses while the lifecycle is below STARTED, so a backgrounded screen does not
    // redraw.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    // Remembered per view model, so every widget receives the same lambda instance across
    // recompositions.
    val onWidgetAction: (WidgetAction) -> Unit = remember(viewModel) {
        { action -> viewModel.performAction(FeedViewModel.Action.FeedWidgetInteraction(action)) }
    }
    // One host state, shared by the Scaffold's snackbar host and the event collector below.
    val snackbarHostState = remember { SnackbarHostState() }
    // Any grant reloads the feed with the location; a refusal of both shows the denied dialog.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grants ->
        viewModel.performAction(
            if (grants.values.any { it }) FeedViewModel.Action.LocationPermissionGranted
            else FeedViewModel.Action.LocationPermissionDenied
        )
    }
    // Keyed on the view model: collection restarts only for a new instance and is cancelled when
    // the host leaves composition.
    LaunchedEffect(viewModel) {
        // Kept in its own coroutine because the snackbar collector suspends while each message
        // shows. Sharing a coroutine would hold navigation and permission requests behind a
        // visible snackbar.
        viewModel.actionFlow.collect { event ->
            handleScreenHostEvent(event, navigateToAppSettings, navigateToDebugMenu, permissionLauncher, processWidgetNavigation)
        }
    }
    // showSnackbar suspends until the snackbar goes, so queued messages are shown one at a time.
    LaunchedEffect(viewModel) {
        // Events other than ShowSnackbarEvent are ignored here.
        viewModel.eventFlow.collect { event ->
            if (event is ShowSnackbarEvent) snackbarHostState.showSnackbar(event.visuals)
        }
    }
    // The Scaffold's inner padding goes to the refresh box, so the content is laid out inside it.
    Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) }) { padding ->
        PullToRefreshBox(
            isRefreshing = state.isRefreshing,
            onRefresh = { viewModel.performAction(FeedViewModel.Action.RefreshFeed) },
            modifier = Modifier.fillMaxSize().padding(padding)
        ) {
            // Copied to a local so the null check in the branch below smart-casts it for title and
            // message.
            val error = state.errorState
            // Branches are tried in order, so loading wins. For example, isLoading true with a
            // non-null error shows only the spinner.
            when {
                state.isLoading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
                // Shows the error's texts with a retry button that sends ReloadClick.
                error != null -> Column(
                    Modifier.fillMaxSize().padding(24.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(error.title, style = MaterialTheme.typography.titleMedium)
                    Text(error.message, style = MaterialTheme.typography.bodyMedium)
                    Button(onClick = { viewModel.performAction(FeedViewModel.Action.ReloadClick) }) {
                        Text(stringResource(R.string.retry))
                    }
                }
                else -> LazyColumn(Modifier.fillMaxSize()) {
                    // The header row appears only when headerState is non-null, under the fixed
                    // key "header".
                    state.headerState?.let { header ->
                        item(key = "header") {
                            Text(header.title, Modifier.padding(16.dp), style = MaterialTheme.typography.headlineSmall)
                        }
                    }
                    // Each widget drawn by the widget renderer by its type; its taps and other interactions go to the view model.
                    items(state.widgetStates) { widget ->
                        WidgetRenderer.INSTANCE.renderElementByType(widget, onWidgetAction, Modifier, currentComposer, 0)
                    }
                }
            }
        }
    }
    // Drawn after the Scaffold, so it sits above the feed. It stays while the state flag is true:
    // dismissing sends DismissDeniedLocationPermissionDialog, and the settings button sends
    // AppSettingsButtonClick.
    if (state.showLocationPermissionDeniedDialog) {
        AlertDialog(
            onDismissRequest = { viewModel.performAction(FeedViewModel.Action.DismissDeniedLocationPermissionDialog) },
            title = { Text(stringResource(R.string.no_permission_headline)) },
            text = { Text(stringResource(R.string.no_permission_body)) },
            confirmButton = {
                TextButton(onClick = { viewModel.performAction(FeedViewModel.Action.AppSettingsButtonClick) }) {
                    Text(stringResource(R.string.settings))
                }
            }
        )
    }
}
