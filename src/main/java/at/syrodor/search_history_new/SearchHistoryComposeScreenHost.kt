/*
 * Puts the search history screen on the Compose UI. The host collects the view model's state,
 * turns navigation events into the caller's callbacks and messages into snackbars, and hands every
 * user action to the view model's performAction. SearchHistoryContent draws from the state alone
 * and reports taps as actions, choosing between a spinner, an error panel and the list.
 * SearchHistoryRow draws one search and picks its actions by edit mode. State flows down and
 * actions flow up, so the content composables never change anything themselves.
 */
@file:JvmName("SearchHistoryComposeScreenHostComposable")

package at.syrodor.search_history_new

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import at.syrodor.R
import at.syrodor.multistackscreenflow.fragment.FlowEffect
import kotlinx.coroutines.launch
import unnamed.NavigateBack
import unnamed.NavigateToCreateAlert
import unnamed.NavigateToSearch
import unnamed.SearchHistoryItemState
import unnamed.SearchHistoryState
import unnamed.SnackbarVisualsHolder
import unnamed.ToolbarAction

/**
 * Hosts the search history screen: collects the view model's state and its one-shot event and
 * message channels, and routes user actions back to the view model. SearchHistoryFragment calls it;
 * SearchHistoryComposeScreenHostKt.java is the decompiled form, whose content stands merged into
 * SideSheetHelper.kt.
 */
@Composable
fun SearchHistoryComposeScreenHost(
    viewModel: SearchHistoryViewModel,
    onNavigateBack: () -> Unit,
    onNavigateToSearch: (url: String, verticalId: Int) -> Unit,
    onNavigateToCreateAlert: (NavigateToCreateAlert) -> Unit,
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, and each
    // new value it delivers recomposes the screen.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Kept across recompositions with remember so one snackbar host shows all messages. The scope
    // below belongs to this composition, and its launched snackbars are cancelled when the
    // composition leaves.
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // NavigateToSearch hands on its url and vertical id as separate values, while
    // NavigateToCreateAlert is passed whole for the caller to read.
    FlowEffect(viewModel.eventChannel, arrayOf(onNavigateBack, onNavigateToSearch, onNavigateToCreateAlert)) { event ->
        when (event) {
            NavigateBack -> onNavigateBack()
            is NavigateToSearch -> onNavigateToSearch(event.url, event.verticalId)
            is NavigateToCreateAlert -> onNavigateToCreateAlert(event)
        }
    }
    FlowEffect(viewModel.messageChannel, arrayOf(scope)) { message: SnackbarVisualsHolder ->
        // The snackbar shown now gives way to the new one.
        snackbarHostState.currentSnackbarData?.dismiss()
        // showSnackbar suspends until the snackbar is dismissed or times out, so it runs in its
        // own coroutine and the collector can take the next message at once.
        scope.launch { snackbarHostState.showSnackbar(message.visuals) }
    }
    // performAction goes in as a bound reference, so the content never holds the view model and
    // can be drawn from any state.
    SearchHistoryContent(state, snackbarHostState, viewModel::performAction)
}

/**
 * The search history screen: a toolbar with the state's navigation and actions, the search alert
 * banner, and the searches (tap opens, long press selects, edit mode shows a check box each).
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
internal fun SearchHistoryContent(
    state: SearchHistoryState,
    snackbarHostState: SnackbarHostState,
    onAction: (SearchHistoryViewModel.Action) -> Unit,
) {
    // A failed dismissal leaves its row in the list; once shown again the mark is cleared.
    LaunchedEffect(state.handledItemId) {
        // Keyed on handledItemId, this runs on first composition and whenever the id changes. A
        // null id sends nothing, so the reset action only follows a non-null id.
        if (state.handledItemId != null) onAction(SearchHistoryViewModel.Action.OnDismissResetHandled)
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.search_history_title)) },
                navigationIcon = {
                    IconButton(onClick = { onAction(SearchHistoryViewModel.Action.OnToolbarNavigationClick) }) {
                        // The back button's icon and description both come from the state as
                        // resource ids.
                        Icon(painterResource(state.toolbar.navigation.icon), stringResource(state.toolbar.navigation.contentDescription))
                    }
                },
                actions = {
                    state.toolbar.actions.filterIsInstance<ToolbarAction>().forEach { action ->
                        IconButton(onClick = {
                            onAction(SearchHistoryViewModel.Action.OnToolbarActionClick(action.type as SearchHistoryViewModel.Action.Toolbar))
                        }) {
                            // The action's description is used as given, not looked up as a string
                            // resource like the navigation icon's.
                            Icon(painterResource(action.actionIcon), action.contentDescription)
                        }
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            // Copied into a local so the smart cast to non-null holds inside the branch below,
            // which a property read through state would not allow.
            val error = state.error
            // The spinner and the error panel replace the list only while there are no searches,
            // so with rows present a reload or an error leaves the list shown. When loading and
            // error are both set on an empty list, the spinner wins.
            when {
                state.loading && state.searches.isEmpty() -> CircularProgressIndicator(Modifier.align(Alignment.Center))
                error != null && state.searches.isEmpty() -> Column(Modifier.align(Alignment.Center).padding(16.dp)) {
                    Text(error.message)
                    Text(error.details)
                    Button(onClick = { onAction(SearchHistoryViewModel.Action.OnRetry) }) {
                        Text(stringResource(R.string.search_history_retry))
                    }
                }
                else -> LazyColumn(Modifier.fillMaxSize()) {
                    // The banner, keyed "banner", comes before any search row.
                    if (state.showBanner) {
                        item(key = "banner") {
                            Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                                Text(stringResource(R.string.search_history_alert_banner), Modifier.weight(1f))
                                TextButton(onClick = { onAction(SearchHistoryViewModel.Action.OnBannerDismiss) }) {
                                    Text(stringResource(R.string.general_close))
                                }
                            }
                        }
                    }
                    // Rows are keyed by timeId, so a row's remembered state follows its search
                    // when others are removed. LazyColumn throws if two searches share a timeId,
                    // since keys must be unique.
                    items(state.searches, key = { it.timeId }) { item ->
                        SearchHistoryRow(item, state.editMode, item.timeId in state.selectedIds, onAction)
                    }
                }
            }
        }
    }
}

/**
 * One search row. In edit mode a tap toggles its selection. Otherwise a tap opens the search, a
 * long press sends OnItemLongPress, and the row offers create-alert and delete buttons.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun SearchHistoryRow(
    item: SearchHistoryItemState,
    editMode: Boolean,
    selected: Boolean,
    onAction: (SearchHistoryViewModel.Action) -> Unit,
) {
    // The whole row is the click target, and long press is ignored in edit mode, so
    // OnItemLongPress is only sent from normal mode.
    Row(
        Modifier
            .fillMaxWidth()
            .combinedClickable(
                onClick = {
                    onAction(
                        if (editMode) SearchHistoryViewModel.Action.OnItemSelectionToggle(item)
                        else SearchHistoryViewModel.Action.OnItemClick(item),
                    )
                },
                onLongClick = { if (!editMode) onAction(SearchHistoryViewModel.Action.OnItemLongPress(item)) },
            )
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (editMode) {
            // The check box sends the same toggle as a tap on the row, so both paths act on
            // selectedIds alike.
            Checkbox(checked = selected, onCheckedChange = { onAction(SearchHistoryViewModel.Action.OnItemSelectionToggle(item)) })
        }
        Column(Modifier.weight(1f)) {
            // Each text line is left out when its value is null, so a row shows from none to three
            // lines.
            item.keyword?.let { Text(it) }
            item.infoText?.let { Text(it) }
            item.lastSearch?.let { Text(it) }
        }
        // The alert and delete buttons are hidden in edit mode, where tapping a row only toggles
        // its selection.
        if (!editMode) {
            TextButton(onClick = { onAction(SearchHistoryViewModel.Action.OnCreateAlert(item)) }) {
                Text(stringResource(R.string.search_history_create_alert))
            }
            IconButton(onClick = { onAction(SearchHistoryViewModel.Action.OnItemDismiss(item)) }) {
                // The delete icon reuses the bulk delete string as its content description.
                Icon(painterResource(R.drawable.ic_delete), stringResource(R.string.searchHistoryBulkDeleteStart))
            }
        }
    }
}
