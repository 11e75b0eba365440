package at.syrodor.search_list_new.entries.filteroverview

import androidx.compose.material3.a0
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import at.syrodor.multistackscreenflow.fragment.FlowEffect
import at.syrodor.search_list_new.SearchHostViewModel
import at.syrodor.search_list_new.navigation.FilterHost

import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import unnamed.LocalHostViewModelStoreOwner
import unnamed.LocationSubmitter
import unnamed.ComposeUiUtils
import unnamed.FilterHostDependency
import unnamed.LauncherFactory
import unnamed.LauncherResultCallback
import unnamed.LocationPicker
import unnamed.OwnerLocals
import unnamed.ResultContract
import unnamed.ResultLauncher
import unnamed.ScopeUtils
import unnamed.SearchNavigator3
import unnamed.SerializationErrors
import unnamed.SerializationUtils
import unnamed.LocalResultStore
import unnamed.StringBuilderFactory
import unnamed.ViewModelOwnerLocals
import unnamed.ViewModelParameters
import unnamed.ViewModelStoreHost

@Composable
public fun FilterOverviewComposeScreenHost(
    searchId: String?,
    filterHost: FilterHost,
    navigator: SearchNavigator3,
    onResult: (Any?) -> Unit
) {
    // The search host view model comes from the provided host owner, the filter overview one from the local owner.
    val searchHostViewModel = koinViewModel<SearchHostViewModel>(viewModelStoreOwner = LocalHostViewModelStoreOwner.current)
    // Each filter host gets its own filter search source.
    val dependency = koinInject<LocationSubmitter>(qualifier = named(filterHost))
    run {
        // This view model lives in the local owner's store while the search host one lives in the
        // host owner's store, so the filter overview state can be cleared without losing the
        // shared search state. It starts from the last search result that a screen handed on.
        val filterOverviewViewModel = koinViewModel<FilterOverviewViewModel>(
            parameters = { parametersOf(searchHostViewModel.sharedHostData.value?.result, searchId, dependency) },
        )
        val sheetState: a0 = StringBuilderFactory.rememberState()
        val uiState =
            filterOverviewViewModel.uiState.collectAsStateWithLifecycle()
        val launcher = LauncherFactory.rememberLauncher(
            ResultContract(
                13
            ),
            remember(uiState, filterOverviewViewModel) {
                LauncherResultCallback(1, filterOverviewViewModel, uiState)
            }
        )
        ResultStoreFlowConsumer(
            filterOverviewViewModel,
            searchHostViewModel,
            navigator
        )
        ViewModelSideEffectConsumer(
            filterOverviewViewModel,
            sheetState
        )
        ViewModelEventConsumer(
            filterOverviewViewModel,
            searchHostViewModel,
            navigator,
            filterHost,
            launcher,
            onResult
        )
        LocationPicker.FilterOverviewContent(
            uiState.getValue(),
            sheetState,
            remember(filterOverviewViewModel) { filterOverviewViewModel::onAction },
            null
        )
    }
}

@Composable
public fun ResultStoreFlowConsumer(
    filterOverviewViewModel: FilterOverviewViewModel,
    searchHostViewModel: SearchHostViewModel,
    navigator: SearchNavigator3
) {
    // Each keyed result is handed to the view model first and consumed afterwards, so a result is
    // not dropped before it is handled, and it is not delivered again once consumed.
    val resultStore = LocalResultStore.current
    val flow = resultStore.observe("key.filter_options_modal_result")
    FlowEffect(flow) { result ->
        filterOverviewViewModel.onFilterOptionsResult(result)
        resultStore.remove("key.filter_options_modal_result")
    }
    val flow2 = resultStore.observe("key.searchable_multi_select")
    FlowEffect(flow2) { result ->
        filterOverviewViewModel.onSearchableMultiSelectResult(result)
        resultStore.remove("key.searchable_multi_select")
    }
    val flow3 = resultStore.observe("key.radius_location_search")
    FlowEffect(flow3) { result ->
        filterOverviewViewModel.onRadiusLocationResult(result)
        resultStore.remove("key.radius_location_search")
    }
    val flow4 = resultStore.observe("key.category_modal_result")
    FlowEffect(flow4) { result ->
        filterOverviewViewModel.onCategoryResult(result)
        resultStore.remove("key.category_modal_result")
    }
    // Navigation events carry no result entry, so nothing is consumed here.
    val sharedFlow = searchHostViewModel.navigationEvents
    FlowEffect(sharedFlow) { event ->
        filterOverviewViewModel.onNavigationEvent(event, navigator)
    }
    // The hierarchical, category tree and segmented filter results also need the search host view
    // model, because they affect state shared beyond this screen.
    val flow5 = resultStore.observe("key.hierarchical_filter_has_result")
    FlowEffect(flow5) { result ->
        filterOverviewViewModel.onHierarchicalFilterResult(result, searchHostViewModel)
        resultStore.remove("key.hierarchical_filter_has_result")
    }
    val flow6 = resultStore.observe("key.category_tree_result")
    FlowEffect(flow6) { result ->
        filterOverviewViewModel.onCategoryTreeResult(result, searchHostViewModel)
        resultStore.remove("key.category_tree_result")
    }
    val flow7 = resultStore.observe("key.segmented_filter")
    FlowEffect(flow7) { result ->
        filterOverviewViewModel.onSegmentedFilterResult(result, searchHostViewModel)
        resultStore.remove("key.segmented_filter")
    }
    val flow8 = resultStore.observe("key.segmented_multi_select")
    FlowEffect(flow8) { result ->
        filterOverviewViewModel.onSegmentedMultiSelectResult(result)
        resultStore.remove("key.segmented_multi_select")
    }
    val flow9 = resultStore.observe("key.single_select_filter_modal_result")
    FlowEffect(flow9) { result ->
        filterOverviewViewModel.onSingleSelectResult(result)
        resultStore.remove("key.single_select_filter_modal_result")
    }
    val flow10 = resultStore.observe("key.keyword_suggestions_result")
    FlowEffect(flow10) { result ->
        filterOverviewViewModel.onKeywordSuggestionResult(result)
        resultStore.remove("key.keyword_suggestions_result")
    }
}

@Composable
public fun ViewModelEventConsumer(
    filterOverviewViewModel: FilterOverviewViewModel,
    searchHostViewModel: SearchHostViewModel,
    navigator: SearchNavigator3,
    host: FilterHost,
    launcher: ResultLauncher,
    onResult: (Any?) -> Unit
) {
    // The two flows cross over: host events go to the filter overview view model, and filter
    // overview events go back to the host, which navigates, launches or reports the result.
    val sharedFlow = searchHostViewModel.filterEvents
    FlowEffect(sharedFlow) { event ->
        filterOverviewViewModel.onSearchHostEvent(event)
    }
    val sharedFlow2 = filterOverviewViewModel.events
    FlowEffect(sharedFlow2) { event ->
        searchHostViewModel.handleFilterOverviewEvent(
            event,
            navigator,
            launcher,
            onResult,
            host
        )
    }
}

@Composable
public fun ViewModelSideEffectConsumer(
    viewModel: FilterOverviewViewModel,
    sheetState: a0
) {
    // The scope is tied to this composition, so any sheet animation a side effect starts is
    // cancelled when the screen leaves.
    val coroutineScope = rememberCoroutineScope()
    FlowEffect(viewModel.sideEffects) { effect ->
        effect.perform(sheetState, coroutineScope)
    }
}
