/*
 * Connects the personalization list's view model to Compose. The host collects the state and sends
 * navigation and snackbar events, through two FlowEffects, to handlers it remembers. It gives the
 * content one remembered action handler. The content draws a toolbar, then either a spinner or the
 * hint and preference rows. Each tap, toggle or back press goes back to the view model as an
 * Action. The rows keep no state of their own, so what they show comes only from the state.
 */
package at.syrodor.personalization_new.features.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import at.syrodor.R
import at.syrodor.models.search.SearchListData
import at.syrodor.multistackscreenflow.fragment.FlowEffect
import at.syrodor.personalization_new.features.list.PersonalizationListViewModel.Action
import unnamed.PersonalizationListState

/**
 * The personalization list's host: collects the view model's state, hands its navigation events to
 * the fragment's callbacks (PersonalizationListNavigationCollector) and its snackbar events to the
 * snackbar host (SnackbarEffectHandler), and shows the list with its actions going back to the view
 * model (PersonalizationListActionHandler).
 */
@Composable
internal fun PersonalizationListComposeScreenHost(
    viewModel: PersonalizationListViewModel,
    onNavigateBack: () -> Unit,
    onNavigateToDetail: (adId: String, categoryId: String, categoryName: String) -> Unit,
    onNavigateToSearchList: (SearchListData) -> Unit,
) {
    // Collects only while the lifecycle is at least started, and `by` makes each new state
    // recompose the host.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Remembered so that the same host survives recomposition; the snackbar handler and the
    // SnackbarHost in the content share it.
    val snackbarHostState = remember { SnackbarHostState() }
    // Tied to the composition: coroutines launched in it are cancelled when the host leaves the
    // screen.
    val coroutineScope = rememberCoroutineScope()
    // A changed callback makes a new collector, so no stale callback is called.
    val navigationCollector = remember(onNavigateBack, onNavigateToDetail, onNavigateToSearchList) {
        PersonalizationListNavigationCollector(onNavigateBack, onNavigateToDetail, onNavigateToSearchList)
    }
    FlowEffect(viewModel.navigationEvents, null) { navigationCollector(it) }
    // Keyed on the scope, so a new handler is made only when the scope itself changes.
    val snackbarHandler = remember(coroutineScope) { SnackbarEffectHandler(coroutineScope, snackbarHostState) }
    FlowEffect(viewModel.snackbarEvents, null) { snackbarHandler(it) }
    // Keyed on the view model, so the content gets the same action handler across recompositions
    // while the view model stays the same.
    val onAction = remember(viewModel) { PersonalizationListActionHandler(viewModel) }
    PersonalizationListContent(state, snackbarHostState, onAction)
}

/**
 * The toolbar (back and the state's actions), the hint, and one row per preference: its title and
 * description open its details, its switch turns it on or off; a progress while loading.
 */
@Composable
private fun PersonalizationListContent(
    state: PersonalizationListState,
    snackbarHostState: SnackbarHostState,
    onAction: (Any) -> Unit,
) {
    // The outer Box lets the SnackbarHost, drawn last, lie over the column at the bottom centre.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { onAction(Action.OnBackClick) }) {
                    Icon(painter = painterResource(R.drawable.ic_c_back), contentDescription = null)
                }
                // This weighted spacer takes the free width, so the toolbar actions sit at the end
                // of the row.
                Box(modifier = Modifier.weight(1f))
                // Each action's type is cast to Action.Toolbar only when it is clicked, so a type
                // of another kind throws on the click, not when it is drawn.
                state.toolbarActions.forEach { toolbarAction ->
                    IconButton(onClick = { onAction(Action.OnToolbarActionClick(toolbarAction.type as Action.Toolbar)) }) {
                        Icon(painter = painterResource(toolbarAction.actionIcon), contentDescription = toolbarAction.contentDescription)
                    }
                }
            }
            // While loading, only the spinner shows in place of the hint and rows; the toolbar
            // stays usable.
            if (state.isLoading) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            } else {
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // The hint item appears only when a hint exists, and its title and description
                    // are each drawn only if present.
                    state.hint?.let { hint ->
                        item {
                            Column(modifier = Modifier.padding(16.dp)) {
                                hint.title?.let { Text(text = it) }
                                hint.description?.let { Text(text = it) }
                            }
                        }
                    }
                    // No key is given, so the rows are identified by position. The click is set
                    // before the padding, so the padding is also part of the tap area.
                    items(state.elements) { element ->
                        Row(
                            modifier = Modifier.fillMaxWidth().clickable { onAction(Action.OnItemClick(element.xmlName)) }.padding(16.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Column(modifier = Modifier.weight(1f)) {
                                Text(text = element.title)
                                Text(text = element.description)
                                Text(text = element.editLabel)
                            }
                            // The switch shows only `element.enabled`, so it moves only after the
                            // view model changes the state in reply to the toggle action.
                            Switch(
                                checked = element.enabled,
                                onCheckedChange = { onAction(Action.OnTogglePreference(element.xmlName, it)) },
                            )
                        }
                    }
                }
            }
        }
        // Aligned to the bottom of the whole screen, above the list.
        SnackbarHost(hostState = snackbarHostState, modifier = Modifier.align(Alignment.BottomCenter))
    }
}
