/*
 * Shows a searchable multi-select filter in a modal bottom sheet, backed by a Koin view model
 * created from the arguments. Its state is collected with lifecycle awareness, rendered by
 * ModalBottomSheetContent, and user actions go back to performAction. UI events show or clear
 * snackbars, and a navigation event stores its result before dismissing the sheet.
 */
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
import unnamed.FilterOptionsLoaded
import unnamed.GoBackWithResult2
import unnamed.LocalDismissHandler
import unnamed.LocalResultStore
import unnamed.ModalBottomSheetContent
import unnamed.SearchableMultiSelectModalArguments
import unnamed.ShowSnackbar

@Composable
public fun SearchableMultiSelectModalHost(arguments: SearchableMultiSelectModalArguments) {
    val resultStore = LocalResultStore.current
    val model = koinViewModel<SearchableMultiSelectFilterViewModel> { parametersOf(arguments) }
    // remember keeps one SnackbarHostState across recompositions, so a later FilterOptionsLoaded
    // can dismiss a snackbar shown by an earlier ShowSnackbar.
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    val state by model.uiState.collectAsStateWithLifecycle()
    val onDismiss = LocalDismissHandler.current
    FlowEffect(model.uiEvents) { event: Any ->
        when (event) {
            is ShowSnackbar -> {
                // showSnackbar suspends until the snackbar goes away, so each one runs in its own
                // coroutine instead of holding up the event collector.
                coroutineScope.launch {
                    snackbarHostState.showSnackbar(event.message.message, event.message.actionLabel, duration = event.message.duration)
                }
            }

            FilterOptionsLoaded -> {
                // Loaded options clear the snackbar currently shown (an earlier load's error);
                // with none showing it does nothing.
                snackbarHostState.currentSnackbarData?.dismiss()
            }
        }
    }

    FlowEffect(model.navigationEvents) { effect: GoBackWithResult2 ->
        resultStore.put(effect.result, "key.searchable_multi_select")
        onDismiss()
    }

    ModalBottomSheetContent(
        state,
        true,
        rememberModalBottomSheetState(),
        model::performAction,
        null,
    )
}
