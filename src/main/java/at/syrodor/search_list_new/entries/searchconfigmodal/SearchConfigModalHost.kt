/*
 * Hosts the category modal: it gets a view model built from the modal arguments, shows its state,
 * and reacts to its one-shot events. A picked category is stored as a result and then closes the
 * modal. A plain dismissal only closes it.
 */
package at.syrodor.search_list_new.entries.searchconfigmodal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import at.syrodor.multistackscreenflow.fragment.FlowEffect

import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import at.syrodor.search_list_new.entries.searchconfigmodal.SearchConfigModalScreen

import unnamed.CategoryResult
import unnamed.Dismissed
import unnamed.LocalDismissHandler
import unnamed.LocalResultStore
import unnamed.SearchConfigModalArguments

@Composable
fun SearchConfigModalHost(modalArguments: SearchConfigModalArguments) {
    val resultStore = LocalResultStore.current
    // The modal arguments go to Koin as parameters, which is how the view model receives its
    // modalConfig.
    val viewModel: SearchConfigModalViewModel = koinViewModel(parameters = { parametersOf(modalArguments) })
    val dismissHandler = LocalDismissHandler.current
    val uiState by viewModel.stateFlow.collectAsStateWithLifecycle()

    FlowEffect(viewModel.actionFlow) {
        when (it) {
            is CategoryResult -> {
                // The result is put into the store before the dismiss handler runs, so it is
                // already there when the modal closes.
                resultStore.put(it.result, "key.category_modal_result")
                dismissHandler()
            }
            Dismissed -> {
                dismissHandler()
            }
        }
    }
    SearchConfigModalScreen(uiState, viewModel::performAction, null)
}
