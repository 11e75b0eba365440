/*
 * Shows the hierarchical filter as a bottom sheet and connects it to the search flow. It takes the
 * host's shared view model and a location submitter qualified by the host, builds a
 * HierarchicalFilterViewModel from them, and draws HierarchicalFilterSheet from that model's
 * filter state. Sheet actions go straight to performAction. Three flow effects carry data outward:
 * options-modal results from the result store go to handleMultiSelectResult, errors become
 * snackbar messages through handleModalEffect, and applied filters go to handleSearchHostEffect
 * with the navigator, the shared view model, the store and the dismiss handler.
 */
package at.syrodor.search_list_new.entries.hierarchicalfilter

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import at.syrodor.multistackscreenflow.fragment.FlowEffect
import at.syrodor.search_list_new.SearchHostViewModel
import at.syrodor.search_list_new.navigation.FilterHost
import at.syrodor.search_list_new.entries.hierarchicalfilter.handleModalEffect
import at.syrodor.search_list_new.entries.hierarchicalfilter.handleMultiSelectResult
import at.syrodor.search_list_new.entries.hierarchicalfilter.handleSearchHostEffect
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import unnamed.LocalDismissHandler
import unnamed.HierarchicalFilterParams
import unnamed.HierarchicalFilterSheet
import unnamed.MultiSelectFilterResult
import unnamed.LocalHostViewModelStoreOwner
import unnamed.LocationSubmitter
import unnamed.SearchNavigator3
import unnamed.LocalResultStore

@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun HierarchicalFilterModalHost(navigator: SearchNavigator3, filterKey: String, host: FilterHost) {
    val resultStore = LocalResultStore.current
    // The host's shared view model, and the filter search source registered for this filter host
    val viewModel = koinViewModel<SearchHostViewModel>(viewModelStoreOwner = LocalHostViewModelStoreOwner.current)
    // The qualifier is built from host, so every FilterHost that opens this modal needs its own
    // named LocationSubmitter binding, or koinInject fails.
    val location = koinInject<LocationSubmitter>(qualifier = named(host))

    // The hierarchical filter view model lives in the modal's own store and starts from the filter
    // container that the filter screens last set.
    val hierarchicalFilterVM = koinViewModel<HierarchicalFilterViewModel>(
        parameters = { parametersOf(HierarchicalFilterParams(viewModel.filterContainer, filterKey, null), location) },
    )

    // Remembered so the same snackbar state survives recomposition, and handleModalEffect always
    // shows messages on it.
    val snackbarHostState = remember { SnackbarHostState() }
    // The scope ends with this composable, which cancels any snackbar coroutine handleModalEffect
    // launched in it.
    val coroutineScope = rememberCoroutineScope()

    // Collection pauses while the lifecycle is below STARTED, so the sheet shows the latest state
    // again once it resumes.
    val filterState = hierarchicalFilterVM.filterState.collectAsStateWithLifecycle()
    val onFinish = LocalDismissHandler.current

    // This is just another name for the result store. It is read and written under the
    // options-modal result key below.
    val savedStateHandle = resultStore


    // The observed value may be null, so it is cast to a nullable MultiSelectFilterResult and
    // handleMultiSelectResult must accept null.
    FlowEffect(savedStateHandle.observe("key.hierarchical_filter_options_modal_result")) { value ->
        handleMultiSelectResult(hierarchicalFilterVM, savedStateHandle, value as MultiSelectFilterResult?)
    }

    FlowEffect(hierarchicalFilterVM.errorFlow) {
        handleModalEffect(coroutineScope, snackbarHostState, it)
    }

    // The shared view model is passed so the applied filter reaches the host, and onFinish lets
    // the handler close the modal.
    FlowEffect(hierarchicalFilterVM.filterAppliedFlow) {
        handleSearchHostEffect(navigator, viewModel, savedStateHandle, onFinish, it)
    }


    // The filter applies on each change here (auto-apply), so the sheet shows no apply button.
    HierarchicalFilterSheet(
        filterState.value,
        { action -> hierarchicalFilterVM.performAction(action) },
        true,
        rememberModalBottomSheetState(),
        null,
    )
}
