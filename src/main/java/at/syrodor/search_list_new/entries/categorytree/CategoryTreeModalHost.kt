package at.syrodor.search_list_new.entries.categorytree

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import at.syrodor.multistackscreenflow.fragment.FlowEffect
import at.syrodor.search_list_new.SearchHostViewModel
import at.syrodor.search_list_new.navigation.FilterHost
import kotlinx.coroutines.launch
import org.koin.compose.currentKoinScope
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

@Composable
fun CategoryTreeModalHost(
    nestedNavigator: SearchNavigator3,
    state: CategoryTreeState,
    filterHost: FilterHost,
) {
  val resultStore = LocalResultStore.current
  val hostViewModelStoreOwner = LocalHostViewModelStoreOwner.current

  val scope = currentKoinScope()
  // ViewModel shared with host screen (parent)
  val hostViewModel =
      createViewModel<SearchHostViewModel>(
          scope = scope,
          viewModelStore = hostViewModelStoreOwner.viewModelStore,
          creationExtras = getViewModelCreationExtras(hostViewModelStoreOwner),
      )
  // Dependencies registered per filter host
  val filterQualifier = named(filterHost)
  // Re-resolved only when the filter host or Koin scope changes, so recomposition reuses the same
  // dependencies.
  val deps = remember(filterQualifier, scope) { scope.get<FilterDependencies>(filterQualifier) }
  val viewModelStoreOwner =
      checkNotNull(androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
      }
  // Scoped to the modal's own ViewModelStoreOwner, so it is cleared with the modal, while
  // hostViewModel outlives it in the host's store.
  val vm =
      createViewModel<CategoryTreeViewModel>(
          scope = scope,
          viewModelStore = viewModelStoreOwner.viewModelStore,
          creationExtras = getViewModelCreationExtras(viewModelStoreOwner),
          parameters = { parametersOf(hostViewModel, state, deps) },
      )
  val snackbarHostState = remember { SnackbarHostState() }
  val coroutineScope = rememberCoroutineScope()
  val uiState by vm.uiState.collectAsStateWithLifecycle()

  val dismissHandler: (() -> Unit)? =
      if (state is CategoryTreeState.ParcelableString) {
        LocalOnBack.current
      } else {
        null
      }

  vm.resultEvents.FlowEffect { effect ->
    when (effect) {
      is ShowSnackbar -> {
        // showSnackbar suspends until the snackbar is dismissed, so it runs in a
        // composition-scoped coroutine rather than blocking the effect collector.
        coroutineScope.launch { snackbarHostState.showSnackbar(effect.message) }
      }
      DismissSnackbar -> {
        // Does nothing when no snackbar is currently shown.
        snackbarHostState.currentSnackbarData?.dismiss()
      }
    }
  }

  vm.navigationEvents.FlowEffect { event ->
    when (event) {
      is NavigateBackWithResult -> {
        hostViewModel.performAction(
            SearchHostViewModel.Action.UpdateFilterContainer(event.result)
        )
        // Flags the host that a category tree result arrived; the host view model is updated just
        // before, so the flag and the new filter chip state are set together.
        resultStore["key.category_tree_result"] = true
        // Only a ParcelableString state has a back handler; for other states this line does
        // nothing and the modal is not closed here.
        dismissHandler?.invoke()
      }
      is NavigateToSearchResult -> nestedNavigator.openSearchList(event.searchUrl)
      NavigateBack -> nestedNavigator.navigateBack()
    }
  }

  CategoryTreeLayout(uiState, snackbarHostState, vm::performAction, state, null)
}
