/*
 * Hosts the filter overview screen in Compose by connecting the shared search host view model to a
 * filter overview view model created for this screen. Results that other screens leave in the
 * local result store, the shared host data and the host's filter events all flow into the filter
 * overview view model. Its navigation events and snackbar effects flow back out to the navigator,
 * the activity result launcher, the onResult callback and a snackbar host state. Its state is
 * collected with lifecycle awareness and drawn by FilterOverviewContent, whose user actions go
 * back to performAction. The consumers and the content all use the view model instances and the
 * snackbar host state created in the host.
 */
package at.syrodor.search_list_new.entries.filteroverview

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import at.syrodor.multistackscreenflow.fragment.FlowEffect
import at.syrodor.search_list_new.SearchHostViewModel
import at.syrodor.search_list_new.navigation.FilterHost
import at.syrodor.search_list_new.entries.filteroverview.consumeCategoryTreeResult
import at.syrodor.search_list_new.entries.filteroverview.consumeHierarchicalFilterResult
import at.syrodor.search_list_new.entries.filteroverview.consumeKeywordSuggestionsResult
import at.syrodor.search_list_new.entries.filteroverview.consumeMultiSelectResult
import at.syrodor.search_list_new.entries.filteroverview.consumeRadiusLocationSearchResult
import at.syrodor.search_list_new.entries.filteroverview.consumeRefreshAfterFilterRequest
import at.syrodor.search_list_new.entries.filteroverview.consumeSearchConfigResult
import at.syrodor.search_list_new.entries.filteroverview.consumeSearchableMultiSelectResult
import at.syrodor.search_list_new.entries.filteroverview.consumeSegmentedFilterResult
import at.syrodor.search_list_new.entries.filteroverview.consumeSegmentedMultiSelectResult
import at.syrodor.search_list_new.entries.filteroverview.consumeSharedHostData
import at.syrodor.search_list_new.entries.filteroverview.consumeSingleSelectFilterResult
import at.syrodor.search_list_new.entries.filteroverview.handleSnackbarEffect
import at.syrodor.search_list_new.entries.filteroverview.handleViewModelEvent
import at.syrodor.search_list_new.entries.filteroverview.FilterOverviewContent

import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import unnamed.LocalHostViewModelStoreOwner
import unnamed.LocationSubmitter
import unnamed.KeywordSuggestionsResult
import at.syrodor.widgets.ui.renderer.WidgetActionMapper
import unnamed.ActivityResultContract2
import unnamed.MultiSelectFilterResult
import unnamed.GoBackResultValue
import unnamed.RadiusLocationSearchFilterResult
import unnamed.SearchConfigModalResult
import unnamed.ScreenState
import unnamed.SearchNavigator3
import unnamed.LocalResultStore
import unnamed.SegmentedMultiSelectResult
import unnamed.SharedHostData
import unnamed.SingleSelectFilterResult
import at.syrodor.search_list_new.entries.segmentedfilter.SegmentedFilterResult

/**
 * Builds both view models and the shared UI objects, then hands them to the three consumer
 * composables and the content. searchId may be null and is passed unchanged into the filter
 * overview view model's parameters. onResult is used only by the navigation event handling.
 */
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
        // Remembered so that one instance survives recomposition; the same object goes to the
        // snackbar effect consumer and to the content.
        val sheetState = remember { SnackbarHostState() }
        // Collection pauses while the lifecycle is below STARTED; reading uiState.value inside the
        // content makes it recompose on each new filter state.
        val uiState =
            filterOverviewViewModel.filterState.collectAsStateWithLifecycle()
        // The callback is remembered with uiState and the view model as keys, so it is rebuilt
        // only when those instances change. It reads uiState.value when the result arrives, so it
        // sees the filter widget as it is then, not as it was at composition.
        val launcher = rememberLauncherForActivityResult(
            ActivityResultContract2(13),
            remember(uiState, filterOverviewViewModel) {
                { result: Any ->
                    // The login was asked for by the filter widget's action (creating a search
                    // agent), which goes on once logged in.
                    val action = uiState.value.filterWidget.navigationAction
                    // The result is cast to ScreenState. Nothing happens when the login failed or
                    // the widget has no navigation action.
                    if ((result as ScreenState).wasLoginSuccessful && action != null) {
                        // The widget action is mapped to a navigation action and sent through the
                        // same performAction entry point that the content uses.
                        filterOverviewViewModel.performAction(
                            FilterOverviewViewModel.Action.FilterWidgetNavigationAction(WidgetActionMapper.toNavigationAction(action))
                        )
                    }
                }
            }
        )
        // Delivers stored results and shared host data to the view model; the navigator is needed
        // only for the shared host data.
        ResultStoreFlowConsumer(
            filterOverviewViewModel,
            searchHostViewModel,
            navigator
        )
        ViewModelSideEffectConsumer(
            filterOverviewViewModel,
            sheetState
        )
        // The launcher and onResult are passed through here, so navigation events can start the
        // login flow or end the screen with a result.
        ViewModelEventConsumer(
            filterOverviewViewModel,
            searchHostViewModel,
            navigator,
            filterHost,
            launcher,
            onResult
        )
        // The method reference is remembered per view model instance, so the content gets a stable
        // callback across recompositions instead of a new lambda each time.
        FilterOverviewContent(
            uiState.value,
            sheetState,
            remember(filterOverviewViewModel) { filterOverviewViewModel::performAction },
            null
        )
    }
}

/**
 * Registers one FlowEffect per result store key. Each value is cast to the nullable type that its
 * consumer expects, so a null value passes through the cast.
 */
@Composable
public fun ResultStoreFlowConsumer(
    filterOverviewViewModel: FilterOverviewViewModel,
    searchHostViewModel: SearchHostViewModel,
    navigator: SearchNavigator3
) {
    // Each keyed result is handed to the view model first and consumed afterwards (a null value
    // leaves its key), so a result is not dropped before it is handled, and it is not delivered again
    // once consumed.
    val resultStore = LocalResultStore.current
    FlowEffect(resultStore.observe("key.filter_options_modal_result")) { result ->
        consumeMultiSelectResult(filterOverviewViewModel, resultStore, result as MultiSelectFilterResult?)
    }
    FlowEffect(resultStore.observe("key.searchable_multi_select")) { result ->
        consumeSearchableMultiSelectResult(filterOverviewViewModel, resultStore, result as GoBackResultValue?)
    }
    FlowEffect(resultStore.observe("key.radius_location_search")) { result ->
        consumeRadiusLocationSearchResult(filterOverviewViewModel, resultStore, result as RadiusLocationSearchFilterResult?)
    }
    FlowEffect(resultStore.observe("key.category_modal_result")) { result ->
        consumeSearchConfigResult(filterOverviewViewModel, resultStore, result as SearchConfigModalResult?)
    }
    // The shared host data carries no result entry, so nothing is consumed here.
    FlowEffect(searchHostViewModel.sharedHostData) { event ->
        consumeSharedHostData(filterOverviewViewModel, navigator, event)
    }
    // This consumer, like the category tree and segmented filter consumers below, also receives
    // the search host view model. Both Boolean keys only signal that a result exists.
    FlowEffect(resultStore.observe("key.hierarchical_filter_has_result")) { result ->
        consumeHierarchicalFilterResult(filterOverviewViewModel, searchHostViewModel, resultStore, result as Boolean?)
    }
    FlowEffect(resultStore.observe("key.category_tree_result")) { result ->
        consumeCategoryTreeResult(filterOverviewViewModel, searchHostViewModel, resultStore, result as Boolean?)
    }
    FlowEffect(resultStore.observe("key.segmented_filter")) { result ->
        consumeSegmentedFilterResult(filterOverviewViewModel, searchHostViewModel, resultStore, result as SegmentedFilterResult?)
    }
    FlowEffect(resultStore.observe("key.segmented_multi_select")) { result ->
        consumeSegmentedMultiSelectResult(filterOverviewViewModel, resultStore, result as SegmentedMultiSelectResult?)
    }
    FlowEffect(resultStore.observe("key.single_select_filter_modal_result")) { result ->
        consumeSingleSelectFilterResult(filterOverviewViewModel, resultStore, result as SingleSelectFilterResult?)
    }
    FlowEffect(resultStore.observe("key.keyword_suggestions_result")) { result ->
        consumeKeywordSuggestionsResult(filterOverviewViewModel, resultStore, result as KeywordSuggestionsResult?)
    }
}

/**
 * Joins two event streams: filter events from the search host view model trigger a refresh check,
 * and navigation events from the filter overview view model are routed with everything needed to
 * navigate, launch or return a result.
 */
@Composable
public fun ViewModelEventConsumer(
    filterOverviewViewModel: FilterOverviewViewModel,
    searchHostViewModel: SearchHostViewModel,
    navigator: SearchNavigator3,
    host: FilterHost,
    launcher: ActivityResultLauncher<Any?>,
    onResult: (Any?) -> Unit
) {
    FlowEffect(searchHostViewModel.filterEvents) { event ->
        consumeRefreshAfterFilterRequest(filterOverviewViewModel, event)
    }
    FlowEffect(filterOverviewViewModel.navigationEvents) { event ->
        handleViewModelEvent(
            event,
            searchHostViewModel,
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
    sheetState: SnackbarHostState
) {
    // Showing a snackbar on SnackbarHostState suspends, so the handler gets a scope tied to this
    // composition; leaving the composition cancels any snackbar still pending in it.
    val coroutineScope = rememberCoroutineScope()
    FlowEffect(viewModel.snackbarEvents) { effect ->
        handleSnackbarEffect(sheetState, coroutineScope, effect)
    }
}
