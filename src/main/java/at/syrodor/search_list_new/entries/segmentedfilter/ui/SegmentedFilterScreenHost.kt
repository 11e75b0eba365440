@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package at.syrodor.search_list_new.entries.segmentedfilter.ui

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import at.syrodor.multistackscreenflow.fragment.FlowEffect
import at.syrodor.search_list_new.SearchHostViewModel
import at.syrodor.search_list_new.entries.hierarchicalfilter.HierarchicalFilterViewModel
import at.syrodor.search_list_new.entries.hierarchicalfilter.handleMultiSelectResult
import at.syrodor.search_list_new.entries.radiuslocationsearch.RadiusLocationSearchFilterViewModel
import at.syrodor.search_list_new.entries.radiuslocationsearch.ui.RadiusLocationSearchSheet
import at.syrodor.search_list_new.entries.searchablemultiselect.SearchableMultiSelectFilterViewModel
import at.syrodor.search_list_new.entries.segmentedfilter.RadiusLocationSearchFilterAction
import at.syrodor.search_list_new.entries.segmentedfilter.SearchableMultiselectFilterAction
import at.syrodor.search_list_new.entries.segmentedfilter.HierarchicalFilterAction
import unnamed.NavigateBackWithResult2
import unnamed.OpenFilterOptions2
import at.syrodor.search_list_new.navigation.FilterHost

import kotlinx.coroutines.launch

import unnamed.LocationSubmitter
import unnamed.SearchableMultiSelectModalArguments
import unnamed.RadiusLocationSearchModalArguments
import unnamed.ModalBottomSheetContent
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import unnamed.HierarchicalFilterParams
import unnamed.HierarchicalFilterSheet
import unnamed.LocalHostViewModelStoreOwner
import unnamed.LocalResultStore
import unnamed.MultiSelectFilterResult
import androidx.compose.ui.Modifier
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.currentKoinScope
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

@Composable
fun ShowSearchableMultiSelect(
    filter: SearchableMultiSelectModalArguments?,
    sheetState: SheetState,
    onClose: (Any?) -> Unit
) {
    val scope = rememberCoroutineScope()
    // Parameters handed to the view model when it is created
    val args = remember(filter) { { parametersOf(filter) } }
    // The filter view models are scoped to the nearest provided store owner, so composing without
    // one fails here with this message.
    val owner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val viewModel: SearchableMultiSelectFilterViewModel = koinViewModel(viewModelStoreOwner = owner, parameters = args)
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Applying the selection hides the sheet, and the selection goes to the caller as the
    // segmented filter's apply action.
    FlowEffect(viewModel.navigationEvents) { effect ->
        scope.launch { sheetState.hide() }
        onClose(SearchableMultiselectFilterAction.ApplyResult(effect.result))
    }
    
    // Auto-apply style behaviour is off here; isSheetState is passed as false.
    ModalBottomSheetContent(
        state = state,
        isSheetState = false,
        sheetState = sheetState,
        onEvent = { event -> viewModel.performAction(event) },
        null
    )
}
@Composable
fun ShowRadiusLocationSearch(
    filter: RadiusLocationSearchModalArguments?,
    key: String,
    sheetState: SheetState,
    onClose: (Any?) -> Unit,
    host: FilterHost
) {
    // View model shared with the hosting activity
    val activityOwner = LocalHostViewModelStoreOwner.current
    // Passing no parameters means this lookup does not define how the shared view model is
    // constructed; it reuses whatever the activity store already holds.
    val activityViewModel: SearchHostViewModel = koinViewModel(viewModelStoreOwner = activityOwner)
    val qualifier = named(host)
    val diScope = currentKoinScope()
    // The submitter is looked up under a qualifier derived from the host, so each filter host can
    // get its own LocationSubmitter; it is resolved again only when the host qualifier or the DI
    // scope changes.
    val submitter = remember(qualifier, diScope) { diScope.get<LocationSubmitter>(qualifier) }
    // The lambda defers building the parameters until the view model is actually created;
    // remembering it on these four keys gives a new lambda whenever any of them changes.
    val args = remember(activityViewModel, filter, key, submitter) { { parametersOf(activityViewModel, filter, key, submitter) } }
    val owner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val viewModel: RadiusLocationSearchFilterViewModel = koinViewModel(viewModelStoreOwner = owner, parameters = args)
    val scope = rememberCoroutineScope()
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Applying hides the sheet, and the result goes to the caller as the segmented filter's apply
    // action. Hiding is suspending, so it runs in the composition's coroutine scope instead of
    // inside the flow collector.
    FlowEffect(viewModel.applyEvents) { event ->
        scope.launch { sheetState.hide() }
        onClose(RadiusLocationSearchFilterAction.ApplyResult(event.result))
    }
    RadiusLocationSearchSheet(state = state, isAutoApply = false, sheetState = sheetState, onEvent = { viewModel.performAction(it) }, null)
}
@Composable
fun ShowHierarchicalFilter(key: String, title: String, sheetState: SheetState, onClose: (Any?) -> Unit, host: FilterHost, modifier: Modifier?) {
    val resultStore = LocalResultStore.current
    val scope = rememberCoroutineScope()
    // View model shared with the hosting activity
    val activityOwner = LocalHostViewModelStoreOwner.current
    // Same shared view model as the radius search uses, obtained from the activity store.
    val activityViewModel: SearchHostViewModel = koinViewModel(viewModelStoreOwner = activityOwner)
    val qualifier = named(host)
    val diScope = currentKoinScope()
    val submitter = remember(qualifier, diScope) { diScope.get<LocationSubmitter>(qualifier) }
    // Title and key feed the view model's construction; changing either produces new parameters.
    val args = remember(activityViewModel, title, key, submitter) { { parametersOf(HierarchicalFilterParams(activityViewModel.filterContainer, title, key), submitter) } }
    val owner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val viewModel: HierarchicalFilterViewModel = koinViewModel(viewModelStoreOwner = owner, parameters = args)
    val filterData by viewModel.filterState.collectAsStateWithLifecycle()
    // Results posted under this key by the options modal are forwarded to the view model as its
    // received multi-select result.
    val optionsModalResultEvent = resultStore.observe("key.hierarchical_filter_options_modal_result")
    FlowEffect(optionsModalResultEvent) { result ->
        handleMultiSelectResult(viewModel, resultStore, result as? MultiSelectFilterResult)
    }
    // Any emission on the error flow only hides the sheet; closing is left to the filter-applied
    // flow.
    FlowEffect(viewModel.errorFlow) {
        scope.launch { sheetState.hide() }
    }
    // The child's effects go to the caller as the segmented filter's hierarchical actions (as the
    // first commit's HierarchicalActionForwarder maps them).
    FlowEffect(viewModel.filterAppliedFlow) { effect ->
        when (effect) {
            is OpenFilterOptions2 -> onClose(HierarchicalFilterAction.ChildFilterClick(effect.arguments))
            is NavigateBackWithResult2 -> onClose(HierarchicalFilterAction.ApplyResult(effect.result))
        }
    }
    HierarchicalFilterSheet(
        filterUiModel = filterData, eventHandler = { event -> viewModel.performAction(event) },
        isAutoApplyEnabled = false, sheetState = sheetState, modifier = modifier
    )
}
