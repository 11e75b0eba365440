/*
 * Hosts the multi-select screen inside a modal: it obtains the view model from the current
 * ViewModelStoreOwner, renders its state, and turns each result event into a stored modal result
 * followed by a dismiss. The view model is the only source of both state and results, and the
 * screen talks back to it only through performAction.
 */
package at.syrodor.aza_new.selection.multi

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import at.syrodor.multistackscreenflow.fragment.FlowEffect
import unnamed.AdInsertionMultiSelectArguments
import unnamed.ComposeModifier
import unnamed.LocalDismissHandler
import unnamed.LocalResultStore
import unnamed.ModifierCompanion
import unnamed.createViewModel
import unnamed.creationExtrasOf
import unnamed.dependencyParametersOf
import unnamed.dependencyScopeOf

/**
 * Modal entry point for [AdInsertionMultiSelectViewModel].
 * Wires internal result → modal result centrally; navigates back.
 *
 * ⚠️ Modal only — uses [LocalResultStore] and [LocalDismissHandler].
 */
@Composable
fun AdInsertionMultiSelectModalHost(
    arguments: AdInsertionMultiSelectArguments,
    modifier: ComposeModifier
) {
    // A lambda is remembered rather than the parameters themselves, and it is recreated only when
    // arguments change.
    val parameters = remember(arguments) { { dependencyParametersOf(arguments) } }
    // Without an owner there is no store to keep the view model in, so the composition fails at
    // once with an explicit error.
    val viewModelStoreOwner = LocalViewModelStoreOwner.current ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val viewModel = createViewModel(
        AdInsertionMultiSelectViewModel::class,
        viewModelStoreOwner.viewModelStore,
        creationExtrasOf(viewModelStoreOwner),
        dependencyScopeOf(),
        parameters
    )
    val state by viewModel.stateHolder.collectAsStateWithLifecycle()
    val resultStore = LocalResultStore.current
    val dismissBottomSheet = LocalDismissHandler.current
    // The result is put before dismissing so it is already in the store when the sheet closes;
    // unlike ModalResultHandler, this host dismisses after every event without checking a flag.
    FlowEffect(viewModel.resultFlow) { event ->
        resultStore.put(event.result, event.modalResultKey)
        dismissBottomSheet()
    }

    // The screen always gets a plain modifier; the host's modifier is not forwarded.
    MultiSelectScreen(
        state = state,
        onAction = viewModel::performAction,
        modifier = ModifierCompanion
    )
}
