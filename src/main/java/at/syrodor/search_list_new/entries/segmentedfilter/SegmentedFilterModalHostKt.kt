package at.syrodor.search_list_new.entries.segmentedfilter

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import at.syrodor.multistackscreenflow.fragment.FlowEffect
import at.syrodor.search_list_new.SearchHostViewModel
import at.syrodor.search_list_new.navigation.FilterHost
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import unnamed.FilterBar
import unnamed.LocalHostViewModelStoreOwner
import unnamed.LocalDismissHandler
import unnamed.LocalResultStore
import unnamed.ResultStore
import unnamed.SearchNavigator3

@Composable
fun SegmentedFilterModalHost(
    searchNavigator: SearchNavigator3,
    filterContext: String,
    filterHost: FilterHost,
) {
    val resultStore: ResultStore = LocalResultStore.current
    // The host view model comes from the host's store owner, not the local one, so filter results
    // reach the screen that owns the search.
    val hostViewModel: SearchHostViewModel = koinViewModel(viewModelStoreOwner = LocalHostViewModelStoreOwner.current)
    // Constructor parameters for the segmented filter view model
    val viewModelParameters = remember(hostViewModel, filterContext) {
        { parametersOf(hostViewModel, filterContext) }
    }
    // Fails fast when no owner is provided, because the segmented filter view model must be scoped
    // to this modal's own store.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
    val viewModel: SegmentedFilterViewModel = koinViewModel(
        viewModelStoreOwner = viewModelStoreOwner,
        parameters = viewModelParameters,
    )
    val snackbarHostState = remember { SnackbarHostState() }
    val state by viewModel.state.collectAsStateWithLifecycle()
    val onClose = LocalDismissHandler.current
    // Handles one-off events emitted by the segmented filter view model
    FlowEffect(viewModel.events) {
        when (it) {
            is SegmentedFilterViewModel.Effect.ApplyFilter -> {
                // The filter is applied to the host before the modal closes, so the result is
                // delivered while the host is still reachable.
                hostViewModel.performAction(SearchHostViewModel.Action.ApplyFilter(it.result))
                onClose()
            }
            is SegmentedFilterViewModel.Effect.HierarchicalFilter -> {
                // Hierarchical filters open as a further screen inside the modal; the modal stays
                // open.
                searchNavigator.navigate(HierarchicalFilterScreenProps(filter = it.filter))
            }
            else -> Unit
        }
    }
    FilterBar(
        state = state,
        snackbarState = snackbarHostState,
        filterReference = remember(viewModel) { viewModel::performAction },
        filterHost = filterHost,
        null,
    )
}
