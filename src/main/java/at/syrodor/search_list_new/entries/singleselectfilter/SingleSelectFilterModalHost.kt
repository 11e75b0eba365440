/*
 * Shows the single-select filter options in a modal and forwards each user action to the view
 * model. When the view model emits a go-back event, the host stores that event's result under a
 * fixed key and then closes the modal.
 */
package at.syrodor.search_list_new.entries.singleselectfilter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import at.syrodor.multistackscreenflow.fragment.FlowEffect
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import unnamed.GoBackWithResult
import unnamed.LocalDismissHandler
import unnamed.LocalResultStore
import unnamed.SingleSelectFilterArguments
import unnamed.ViewRectUtils

@Composable
fun SingleSelectFilterModalHost(
    arguments: SingleSelectFilterArguments
) {
    val resultStore = LocalResultStore.current
    // Koin receives the arguments as parameters, so the view model can seed its state from the
    // filter they carry.
    val viewModel: SingleSelectFilterViewModel = koinViewModel { parametersOf(arguments) }

    val dismissModal = LocalDismissHandler.current

    val state = viewModel.state.collectAsStateWithLifecycle().value
    FlowEffect(viewModel.events) { event ->
        when (event) {
            is GoBackWithResult -> {
                // The result is put in the store before dismissModal runs, so it is already stored
                // when the modal closes.
                resultStore.put(event.result, key = MODAL_RESULT_KEY)
                dismissModal()
            }
        }
    }
    ViewRectUtils.FilterOptionList(
        state,
        { action: Any? -> viewModel.performAction(action as SingleSelectFilterViewModel.Action) },
        null,
        currentComposer,
        0,
    )
}

/**
 * Key under which the filter result is placed in the result store.
 */
private const val MODAL_RESULT_KEY = "key.single_select_filter_modal_result"
