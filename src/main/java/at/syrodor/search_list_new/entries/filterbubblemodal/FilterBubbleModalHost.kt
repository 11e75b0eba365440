/*
 * Hosts the filter-bubble modal in the same way: it resolves FilterBubbleModalViewModel from the
 * current store and dependency scope with the arguments as parameters, then renders its
 * lifecycle-collected state. Actions go back through performAction. The view model's effects
 * decide how the modal ends. A result effect writes its result to the shared result store under a
 * fixed key and then dismisses. A dismiss effect only closes the modal.
 */
package at.syrodor.search_list_new.entries.filterbubblemodal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import at.syrodor.multistackscreenflow.fragment.FlowEffect
import unnamed.CreationExtras
import unnamed.DependencyScope
import unnamed.BuiltinSerializers
import unnamed.FilterBubbleModalArguments
import unnamed.FilterBubbleModalDismissEvent
import unnamed.FilterBubbleModalResultEvent
import unnamed.LocalDismissHandler
import unnamed.LocalResultStore
import unnamed.ResultStore
import unnamed.ViewModelStoreOwner
import unnamed.currentDependencyScope
import unnamed.currentViewModelStoreOwner
import unnamed.defaultExtras
import unnamed.parametersOf
import unnamed.resolveViewModel

@Composable
public fun FilterBubbleModalHost(arguments: FilterBubbleModalArguments) {
    val resultStore: ResultStore = LocalResultStore.current
    val provideArgs = { parametersOf(arguments) }
    // Throws IllegalStateException with this message when no owner is in scope, rather than
    // creating a view model without a store.
    val storeOwner: ViewModelStoreOwner = checkNotNull(currentViewModelStoreOwner()) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val extras: CreationExtras = defaultExtras(storeOwner)
    val dependencyScope: DependencyScope = currentDependencyScope()
    val viewModel: FilterBubbleModalViewModel = resolveViewModel(
        FilterBubbleModalViewModel::class,
        storeOwner.viewModelStore,
        extras,
        dependencyScope,
        provideArgs
    )
    val dismissHandler: () -> Unit = LocalDismissHandler.current
    // Collected only while the lifecycle is at least STARTED, so the modal renders the latest
    // state whenever it is visible.
    val stateFlow = viewModel.stateFlow.collectAsStateWithLifecycle()
    FlowEffect(viewModel.effects) { effect ->
        when (effect) {
            is FilterBubbleModalResultEvent -> {
                // Hands the chosen filters back to the caller before closing.
                resultStore.put(effect.result, "key.filter_bubble_modal_result")
                // Runs after put, so the caller can already read the result from the store when
                // the modal closes.
                dismissHandler()
            }
            // Closes without writing anything to the result store.
            FilterBubbleModalDismissEvent -> dismissHandler()
        }
    }
    BuiltinSerializers.renderListItem(stateFlow.value, viewModel::performAction, null, currentComposer, 0)
}
