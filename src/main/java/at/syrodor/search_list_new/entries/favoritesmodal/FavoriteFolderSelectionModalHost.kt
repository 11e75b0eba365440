/*
 * Hosts the favorite-folder selection modal by resolving its view model from the current
 * view-model store and dependency scope, with the arguments supplied as creation parameters. The
 * view model's state is collected with lifecycle awareness and rendered, and user actions go back
 * to it through performAction. Each result event it emits goes to
 * handleFavoriteFolderSelectionEvent, together with the result store, the original arguments and
 * the dismiss handler.
 */
package at.syrodor.search_list_new.entries.favoritesmodal

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import at.syrodor.multistackscreenflow.fragment.FlowEffect
import unnamed.CreationExtras
import unnamed.DependencyScope
import unnamed.FavoriteFolderSelectionArguments
import unnamed.FavoriteFolderSelectionModal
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
public fun FavoriteFolderSelectionModalHost(arguments: FavoriteFolderSelectionArguments) {
    val resultStore: ResultStore = LocalResultStore.current
    val provideArgs = { parametersOf(arguments) }
    // Fails with an IllegalStateException carrying this message when no owner is in scope, so the
    // view model can never be resolved against a missing store.
    val storeOwner: ViewModelStoreOwner = checkNotNull(currentViewModelStoreOwner()) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val extras: CreationExtras = defaultExtras(storeOwner)
    val dependencyScope: DependencyScope = currentDependencyScope()
    val viewModel: FavoriteFolderSelectionViewModel = resolveViewModel(
        FavoriteFolderSelectionViewModel::class,
        storeOwner.viewModelStore,
        extras,
        dependencyScope,
        provideArgs
    )
    val dismissHandler: () -> Unit = LocalDismissHandler.current
    // The state is collected only while the lifecycle is at least STARTED, and each new value
    // recomposes the modal below.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    // Hands the selection back to the caller, then closes the modal.
    FlowEffect(viewModel.resultEvents) { result ->
        handleFavoriteFolderSelectionEvent(result, resultStore, arguments, dismissHandler)
    }
    FavoriteFolderSelectionModal(uiState.value, viewModel::performAction, null)
}
