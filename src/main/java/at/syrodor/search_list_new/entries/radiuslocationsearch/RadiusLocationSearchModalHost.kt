/*
 * Shows the radius-and-location search as a modal bottom sheet. A radius view model is built from
 * the shared search host's filter container, this modal's filter argument and a location submitter
 * picked per filter host. The sheet draws that view model's state and sends user actions straight
 * to its performAction. Snackbar events are shown through a snackbar host state kept here. An
 * apply event stores its result under a fixed key in the result store and then closes the modal.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package at.syrodor.search_list_new.entries.radiuslocationsearch

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import at.syrodor.multistackscreenflow.fragment.FlowEffect
import at.syrodor.search_list_new.SearchHostViewModel
import at.syrodor.search_list_new.entries.radiuslocationsearch.ui.RadiusLocationSearchSheet
import at.syrodor.search_list_new.navigation.FilterHost
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import unnamed.LocationSubmitter
import unnamed.LocalDismissHandler
import unnamed.LocalHostViewModelStoreOwner
import unnamed.LocalResultStore
import unnamed.RadiusLocationSearchModalArguments

@Composable
fun RadiusLocationSearchModalHost(
    arguments: RadiusLocationSearchModalArguments,
    filterHost: FilterHost
) {
    val resultStore = LocalResultStore.current
    // Getting the view model through the host's store owner means this modal reads the filter
    // container the host already holds, not a new one.
    val multiSelectViewModel =
        koinViewModel<SearchHostViewModel>(viewModelStoreOwner = LocalHostViewModelStoreOwner.current)

    // Each filter host has its own instance, looked up by the host as qualifier.
    val filterHostStore = koinInject<LocationSubmitter>(qualifier = named(filterHost))

    val radiusLocationViewModel =
        koinViewModel<RadiusLocationSearchFilterViewModel> {
            // The filter container that the filter screens last set and the per-host store are
            // passed in, so the radius view model works against the same instances as this host.
            parametersOf(
                RadiusLocationSearchFilterInput(multiSelectViewModel.filterContainer, null, arguments.filter),
                filterHostStore,
            )
        }

    // Remembered, so the sheet keeps the same snackbar host across recompositions.
    val snackbarHostState = remember { SnackbarHostState() }

    val scope = rememberCoroutineScope()

    val state by radiusLocationViewModel.state.collectAsStateWithLifecycle()

    val dismissController = LocalDismissHandler.current

    FlowEffect(radiusLocationViewModel.uiEvents) { event ->
        when (event) {
            is RadiusLocationSearchFilterScreenEvent.Snackbar ->
                scope.launch {
                    // The launch is needed because showSnackbar suspends until the snackbar goes
                    // away, so the event handler returns at once instead of waiting.
                    snackbarHostState.showSnackbar(event.message)
                }

            // The new suggestions or radius reach the sheet through the state flow.
            RadiusLocationSearchFilterScreenEvent.FilterUpdated -> Unit
        }
    }

    FlowEffect(radiusLocationViewModel.applyEvents) { event ->
        resultStore.put(
            event.result,
            "key.radius_location_search"
        )
        // The result is put in the store before the modal is dismissed, so it is already there
        // when the modal closes.
        dismissController()
    }

    RadiusLocationSearchSheet(
        state = state,
        isAutoApply = true,
        sheetState = rememberModalBottomSheetState(),
        onEvent = radiusLocationViewModel::performAction,
        modifier = null,
        snackbarHostState = snackbarHostState,
    )
}
