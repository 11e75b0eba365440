/*
 * Hosts the segmented multi-select screen as a modal and renders it from the collected UI state.
 * It uses a view model built from the arguments and the search host's view model taken from the
 * host store owner, and it connects them through three flows. View model events ask the host for a
 * refresh. Host effects pass back the refreshed filter that matches the argument's id. View model
 * effects store a result, dismiss, navigate or launch login.
 */
package at.syrodor.search_list_new.entries.segmentedmultiselect

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import at.syrodor.multistackscreenflow.fragment.FlowEffect
import at.syrodor.search_list_new.SearchHostViewModel
import at.syrodor.search_list_new.entries.segmentedmultiselect.SegmentedMultiSelectScreen
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import unnamed.Dismiss
import unnamed.GoBackWithResult4
import unnamed.LocalDismissHandler
import unnamed.LocalHostViewModelStoreOwner
import unnamed.LocalResultStore
import unnamed.ActivityResultContract2
import unnamed.NavigateTo
import unnamed.PersonalizationUnavailable
import unnamed.RefreshRequested
import unnamed.ScreenState
import unnamed.SegmentedFilterModel
import unnamed.SegmentedMultiSelectArguments
import unnamed.SegmentedMultiSelectFilterModel

@Composable
public fun SegmentedMultiSelectModalHost(
    arguments: SegmentedMultiSelectArguments,
    processWidgetNavigation: (Any?) -> Unit,
) {
    val resultStore = LocalResultStore.current
    val viewModel: SegmentedMultiSelectViewModel =
        koinViewModel(parameters = { parametersOf(arguments) })
    val hostViewModel: SearchHostViewModel =
        koinViewModel(viewModelStoreOwner = LocalHostViewModelStoreOwner.current)
    val dismissHandler: () -> Unit = LocalDismissHandler.current
    // Collection pauses while the lifecycle is below STARTED, so the last state stays shown while
    // stopped.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val loginLauncher = rememberLauncherForActivityResult(ActivityResultContract2(13)) { result ->
        // Once logged in, the banner's navigation that asked for the login goes on.
        if ((result as ScreenState).wasLoginSuccessful) viewModel.performAction(PersonalizationBannerClick)
    }
    // The screen-shown action is sent each time this host's lifecycle resumes,
    // not on each recomposition.
    LifecycleResumeEffect(Unit) {
        viewModel.performAction(ScreenResumed)
        onPauseOrDispose { }
    }
    FlowEffect(viewModel.eventFlow) { event ->
        when (event) {
            // The refresh itself is left to the host, whose effects below bring back the new
            // filter data.
            RefreshRequested -> hostViewModel.performAction(SearchHostViewModel.Action.RefreshFilterRequest)
        }
    }

    FlowEffect(hostViewModel.effects) { filterContainerModel ->
        val filterId = arguments.filter.id
        // A null container or one with no groups gives an empty list, so nothing matches and no
        // action is sent.
        val groupItems = filterContainerModel?.filterGroups?.flatMap { it.items }.orEmpty()
        // Nested filters of segmented groups are searched as well as the top-level ones
        val allItems = groupItems + groupItems.filterIsInstance<SegmentedFilterModel>().flatMap { it.filters }
        // Top-level items come first in allItems, so an id found both at top level and nested
        // resolves to the top-level filter.
        val targetFilter = allItems.filterIsInstance<SegmentedMultiSelectFilterModel>()
            .firstOrNull { it.id == filterId }
        if (targetFilter != null) {
            viewModel.performAction(FilterRefreshed(targetFilter))
        }
    }

    FlowEffect(viewModel.effectChannel) { effect ->
        when (effect) {
            is GoBackWithResult4 -> {
                // The result is stored under the arguments' key before dismissing, so it is in
                // place when the modal closes.
                resultStore.put(effect.result, arguments.resultKey)
                dismissHandler()
            }
            is NavigateTo -> processWidgetNavigation(effect.navigationAction)
            Dismiss -> dismissHandler()
            // Launches the login contract with no input, and the callback above resends the banner
            // click on success.
            PersonalizationUnavailable -> loginLauncher.launch(null)
        }
    }
    SegmentedMultiSelectScreen(
        uiState,
        viewModel::performAction,
        null,
    )
}
