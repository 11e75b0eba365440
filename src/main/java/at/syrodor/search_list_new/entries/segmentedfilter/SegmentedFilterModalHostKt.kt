package at.syrodor.search_list_new.entries.segmentedfilter

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import at.syrodor.multistackscreenflow.fragment.FlowEffect
import at.syrodor.search_list_new.SearchHostViewModel
import at.syrodor.search_list_new.navigation.FilterHost
import at.syrodor.search_list_new.entries.segmentedfilter.handleModalEvent
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import unnamed.ComposeHelpers5
import unnamed.LocalHostViewModelStoreOwner
import unnamed.LocalDismissHandler
import unnamed.LocalResultStore
import unnamed.ResultStore
import unnamed.SearchNavigator3
import unnamed.SegmentedFilterAction

@OptIn(ExperimentalMaterial3Api::class)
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
    // The nested filter sheets of the segments hide through this sheet state.
    val sheetState = rememberModalBottomSheetState()
    val state by viewModel.state.collectAsStateWithLifecycle()
    val onClose = LocalDismissHandler.current
    // Handles one-off events emitted by the segmented filter view model
    FlowEffect(viewModel.events) {
        // The results go to the host view model and the result store before the modal closes, so
        // they are delivered while the host is still reachable; the filter options open on top.
        handleModalEvent(it, hostViewModel, resultStore, onClose, searchNavigator)
    }
    ComposeHelpers5.FilterBar(
        state,
        sheetState,
        remember(viewModel) { { action: Any? -> viewModel.performAction(action as SegmentedFilterAction) } },
        filterHost,
        null,
        currentComposer,
        0,
    )
}
