/*
 * Renders the delete-reasons Compose screen from the view model's lifecycle-aware state and sends
 * user actions back through performAction. Two launched effects consume the view model's flows:
 * navigation commands call the back callback with the reload and sold flags, and snackbar events
 * replace any visible snackbar.
 */
package at.syrodor.reasons_new.deletereasons

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import unnamed.NavigateBackAction2
import unnamed.NavigationCommand2
import unnamed.ShowSnackbarEvent
import unnamed.SnackbarEvent

@Composable
fun DeleteReasonsComposeScreenHost(
    viewModel: DeleteReasonsViewModel,
    onNavigateBack: (Boolean, Boolean) -> Unit,
) {
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()

    CollectSoldReasonsNavigationCommands(
        commands = viewModel.navigationEvents,
        onNavigateBack = onNavigateBack,
    )
    CollectUiEffects(
        effects = viewModel.snackbarEvents,
        snackbarHostState = snackbarHostState,
        coroutineScope = coroutineScope,
    )

    DeleteReasonsScreen(uiState = uiState, snackbarHostState = snackbarHostState, performAction = viewModel::performAction)
}

@Composable
private fun CollectSoldReasonsNavigationCommands(
    commands: Flow<NavigationCommand2>,
    onNavigateBack: (Boolean, Boolean) -> Unit,
) {
    // Keyed on the flow, so collection restarts only when a different flow instance arrives and
    // stops when this leaves composition.
    LaunchedEffect(commands) {
        commands.collect { command ->
            when (command) {
                is NavigateBackAction2 -> onNavigateBack(command.forceReload, command.isAdvertSold)
            }
        }
    }
}

@Composable
private fun CollectUiEffects(
    effects: Flow<SnackbarEvent>,
    snackbarHostState: SnackbarHostState,
    coroutineScope: CoroutineScope,
) {
    LaunchedEffect(effects) {
        effects.collect { effect ->
            when (effect) {
                is ShowSnackbarEvent -> {
                    // showSnackbar suspends until its snackbar is gone, so dismissing first lets
                    // the new message appear at once.
                    snackbarHostState.currentSnackbarData?.dismiss()
                    // Launching separately keeps the collector free to take the next event while
                    // this snackbar is shown.
                    coroutineScope.launch {
                        snackbarHostState.showSnackbar(effect.visuals)
                    }
                }
            }
        }
    }
}
