/*
 * Connects the hierarchical filter view model to navigation, the search host view model and
 * snackbars. Results pass between screens through a ResultStore under string keys.
 */
package at.syrodor.search_list_new.entries.hierarchicalfilter

import androidx.compose.material3.SnackbarHostState
import at.syrodor.search_list_new.SearchHostViewModel
import at.syrodor.search_list_new.entries.filtersmodal.FilterOptionsResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation.NavigationRoute
import navigation.Navigator
import unnamed.ResultStore

// Forwards a multi-select result to the view model and clears it from the store
fun handleFilterOptionsResult(
    hierarchicalFilterViewModel: HierarchicalFilterViewModel,
    resultStore: ResultStore,
    result: FilterOptionsResult?,
) {
    // A null result means nothing arrived, so the store is left untouched.
    result ?: return
    hierarchicalFilterViewModel.performAction(
        HierarchicalFilterViewModel.Action.MultiSelectResultReceived(result)
    )
    // The key is cleared only after the action is dispatched, so if performAction throws, the
    // result stays stored.
    resultStore.remove("key.filter_options_modal_result")
}

fun handleHierarchicalFilterEvent(
    navigator: Navigator,
    searchHostViewModel: SearchHostViewModel,
    resultStore: ResultStore,
    event: HierarchicalFilterEvent,
) {
    when (event) {
        is NavigateEvent -> navigator.navigate(NavigationRoute(event.route))
        is UpdateFilterEvent -> {
            searchHostViewModel.performAction(
                SearchHostViewModel.Action.UpdateFilterContainer(event.container)
            )
            // The flag is stored before navigating back, so it is already in the store when the
            // previous screen becomes current.
            resultStore.put(true, "key.hierarchical_filter_has_result")
            navigator.navigateBack()
        }
        DismissEvent -> navigator.navigateBack()
    }
}

suspend fun showEffectMessage(
    snackbarHostState: SnackbarHostState,
    effect: ShowMessageEffect,
) {
    snackbarHostState.showSnackbar(effect.message)
}

suspend fun handleEffect(
    effect: HierarchicalFilterEffect,
    coroutineScope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
) {
    when (effect) {
        is ShowMessageEffect ->  coroutineScope.launch {
            showEffectMessage(snackbarHostState, effect)
        }
        // With no snackbar showing, currentSnackbarData is null and nothing happens.
        NoEffect -> snackbarHostState.currentSnackbarData?.dismiss()
    }
}

internal fun hierarchicalFilterActionReference(
    viewModel: HierarchicalFilterViewModel,
): (HierarchicalFilterAction) -> Unit = viewModel::performAction
