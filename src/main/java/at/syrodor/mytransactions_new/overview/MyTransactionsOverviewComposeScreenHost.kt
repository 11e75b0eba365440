/*
 * Hosts the transactions overview screen. It obtains its view model through Hilt and observes the
 * UI state in a lifecycle-aware way. Back-navigation events from the view model are forwarded to
 * the caller, and the screen is rendered with the state and the action callback.
 */
package at.syrodor.mytransactions_new.overview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.collectLatest
import unnamed.BackNavigation

@Composable
fun MyTransactionsOverviewComposeScreenHost(
    onNavigateBack: () -> Unit,
) {
    val viewModel: MyTransactionsOverviewViewModel = hiltViewModel()
    val uiStateValue by viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on the flow instance, so collection restarts only if that instance changes;
    // collectLatest cancels unfinished handling of an earlier event when a newer one arrives.
    LaunchedEffect(viewModel.navigateBack) {
        viewModel.navigateBack.collectLatest { event ->
            when (event) {
                BackNavigation -> onNavigateBack()
            }
        }
    }

    MyTransactionsOverviewComposeScreen(uiStateValue, viewModel::performAction, onNavigateBack)
}
