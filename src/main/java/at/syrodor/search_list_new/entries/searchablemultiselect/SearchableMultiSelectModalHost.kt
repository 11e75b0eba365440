@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package at.syrodor.search_list_new.entries.searchablemultiselect

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import at.syrodor.multistackscreenflow.fragment.FlowEffect
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import unnamed.Dismiss
import unnamed.GoBackWithResult
import unnamed.LocalDismissHandler
import unnamed.Message
import unnamed.ModalBottomSheetContent
import unnamed.ResultStoreOwner
import unnamed.SearchableMultiSelectEffect
import unnamed.SearchableMultiSelectModalArguments
import unnamed.SearchableMultiSelectUiEvent

@Composable
public fun SearchableMultiSelectModalHost(arguments: SearchableMultiSelectModalArguments) {
    val resultStore = ResultStoreOwner.current
    // The arguments are passed as Koin parameters so the ViewModel is built with this modal's
    // arguments.
    val model = koinViewModel<SearchableMultiSelectFilterViewModel> { parametersOf(arguments) }
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    val state by model.state.collectAsStateWithLifecycle()
    val onDismiss = LocalDismissHandler.current
    model.uiEvents.FlowEffect { event: SearchableMultiSelectUiEvent ->
        when (event) {
            is Message -> {
                coroutineScope.launch {
                    // showSnackbar suspends until the snackbar is dismissed or times out, so it
                    // runs in its own coroutine; the collector can keep handling events meanwhile.
                    snackbarHostState.showSnackbar(event.visuals)
                }
            }

            Dismiss -> {
                // Dismiss only clears the snackbar currently shown; with none showing it does
                // nothing.
                snackbarHostState.currentSnackbarData?.dismiss()
            }
        }
    }

    model.effects.FlowEffect { effect: SearchableMultiSelectEffect ->
        when (effect) {
            is GoBackWithResult -> {
                // The result is stored before onDismiss so it is already set when the sheet
                // closes; readers fetch it with this same key.
                resultStore.setResult(effect.result, "key.searchable_multi_select")
                onDismiss()
            }
        }
    }

    ModalBottomSheetContent(
        state,
        true,
        rememberModalBottomSheetState(),
        model::performAction,
        null,
    )
}
