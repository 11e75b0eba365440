package at.syrodor.search_list_new.entries.multiselectfilter

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import at.syrodor.multistackscreenflow.fragment.FlowEffect
import at.syrodor.search_list_new.SearchHostViewModel
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import unnamed.LocalDismissHandler
import unnamed.LocalHostViewModelStoreOwner
import unnamed.LocalResultStore
import unnamed.MultiSelectFilterArguments
import unnamed.MultiSelectFilterModalHostSheet

@Composable
fun MultiSelectFilterModalHost(
    arguments: MultiSelectFilterArguments,
    resultReceiver: (Any) -> Unit,
) {
    val resultStore = LocalResultStore.current
    // This view model is created with this modal's arguments and belongs to the modal's own store,
    // unlike the host view model below.
    val multiSelectFilterViewModel = koinViewModel<MultiSelectFilterViewModel> { parametersOf(arguments) }

    // The search host view model lives in the host's store, not in this modal's.
    val multiSelectViewModel =
        koinViewModel<SearchHostViewModel>(viewModelStoreOwner = LocalHostViewModelStoreOwner.current)

    val dismissController = LocalDismissHandler.current

    val state by multiSelectFilterViewModel.optionsState.collectAsStateWithLifecycle()

    // Activity results come back to the filter view model. The launcher is passed on when the
    // screen is dismissed, so the dismiss flow can start an activity.
    val launcher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
                resultHandler ->
            multiSelectFilterViewModel.onLauncherResult(resultHandler)
        }

    // The keys never change, so onDispose runs only once, when this host leaves composition.
    DisposableEffect(Unit, null) {
        onDispose { multiSelectFilterViewModel.onDispose() }
    }

    // Actions go up to the shared host view model, and its host events come back down into the
    // filter view model. That gives a two-way link between the two.
    multiSelectFilterViewModel.action.FlowEffect { action ->
        multiSelectViewModel.handleAction(action)
    }

    multiSelectViewModel.hostEvents.FlowEffect { action ->
        multiSelectHostEffects(
            arguments,
            multiSelectFilterViewModel,
            action
        )
    }

    multiSelectFilterViewModel.effects.FlowEffect { action ->
        when (action) {
            // Dismissal goes through collectMultiSelectResults, which gets the result store, the
            // dismiss handler and the receiver.
            MultiSelectFilterScreenEffect.DismissScreen ->
                collectMultiSelectResults(
                    resultStore,
                    arguments,
                    dismissController,
                    resultReceiver,
                    launcher,
                    action
                )
        }
    }

    MultiSelectFilterModalHostSheet(
        state,
        multiSelectFilterViewModel::selectedValues,
        null,
    )
}
