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
import org.koin.compose.koinInject
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import unnamed.CategoryTreeDisplayMode
import unnamed.CategoryTreeParams
import unnamed.DismissSnackbar
import unnamed.LocalDismissHandler
import unnamed.LocalHostViewModelStoreOwner
import unnamed.LocalResultStore
import unnamed.LocationSubmitter
import unnamed.NavigateBack
import unnamed.NavigateBackWithResult
import unnamed.NavigateToSearchResult
import unnamed.SearchNavigator3
import unnamed.ShowSnackbar

@Composable
fun CategoryTreeModalHost(
    nestedNavigator: SearchNavigator3,
    state: CategoryTreeDisplayMode,
    filterHost: FilterHost,
) {
  val resultStore = LocalResultStore.current
  // ViewModel shared with host screen (parent)
  val hostViewModel =
      koinViewModel<SearchHostViewModel>(viewModelStoreOwner = LocalHostViewModelStoreOwner.current)
  // Dependencies registered per filter host
  val deps = koinInject<LocationSubmitter>(qualifier = named(filterHost))
  // Scoped to the modal's own ViewModelStoreOwner, so it is cleared with the modal, while
  // hostViewModel outlives it in the host's store. The tree starts from the filter container that
  // the filter screens last set.
  val vm =
      koinViewModel<CategoryTreeViewModel>(
          parameters = { parametersOf(CategoryTreeParams(hostViewModel.filterContainer, state), deps) },
      )
  val snackbarHostState = remember { SnackbarHostState() }
  val coroutineScope = rememberCoroutineScope()
  val uiState by vm.uiState.collectAsStateWithLifecycle()

  val dismissHandler: (() -> Unit)? =
      if (state is CategoryTreeDisplayMode.FilterResultState) {
        LocalDismissHandler.current
      } else {
        null
      }

  FlowEffect(vm.resultEvents) { effect ->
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

  FlowEffect(vm.navigationEvents) { event ->
    when (event) {
      is NavigateBackWithResult -> {
        hostViewModel.performAction(
            SearchHostViewModel.Action.UpdateFilterContainer(event.result)
        )
        // Flags the host that a category tree result arrived; the host view model is updated just
        // before, so the flag and the new filter chip state are set together.
        resultStore.put(true, "key.category_tree_result")
        // Only a filter sheet has a back handler; for other states this line does
        // nothing and the modal is not closed here.
        dismissHandler?.invoke()
      }
      is NavigateToSearchResult -> nestedNavigator.openSearchList(event.searchUrl)
      NavigateBack -> nestedNavigator.navigateBack()
    }
  }

  CategoryTreeLayout(uiState, snackbarHostState, vm::performAction, state, null)
}
