/*
 * Connects the view model to a modal host: it listens for the view model's result events, saves
 * each confirmed selection under its result key and then dismisses the modal, and returns the view
 * model's action handler for the screen to call.
 */
package at.syrodor.aza_new.selection.multi

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import unnamed.ResultStore
import unnamed.SelectionConfirmed

@Composable
internal fun AdInsertionMultiSelectModalHost(
    viewModel: AdInsertionMultiSelectViewModel,
    resultStore: ResultStore,
    dismissHandler: () -> Unit
): (AdInsertionMultiSelectViewModel.Action) -> Unit {
    // Stores the confirmed selection and closes the modal
    LaunchedEffect(viewModel) {
        viewModel.resultFlow.collect { event ->
            when (event) {
                is SelectionConfirmed -> {
                    resultStore.put(event.result, event.resultKey)
                    dismissHandler()
                }
            }
        }
    }
    return viewModel::performAction
}
