/*
 * Wires a Compose search list screen to two view models: a host view model scoped to the Activity,
 * and a list view model built from that host, the title and the sub page flag. The list view
 * model's UI state is collected with lifecycle awareness and drawn by showSearchList. List
 * actions, toolbar actions, favourite folder choices and search argument results go back into the
 * list view model. Host events reach the list view model through two host flows, and the list view
 * model's own eventFlow drives navigation through handleHostEvent. The ad controller stays
 * attached to the list view model while the screen is composed, and is handed to the host once on
 * first show.
 */
package at.syrodor.search_list_new.entries.searchlist

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import at.syrodor.multistackscreenflow.fragment.FlowEffect
import at.syrodor.search_list_new.SearchHostViewModel
import at.syrodor.search_list_new.entries.sharedsearchlist.FavoriteFolderSelectionDispatcher
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import unnamed.AdvertisementController
import unnamed.ComposeModifier
import unnamed.HostEvent
import unnamed.LauncherCallback
import unnamed.PageResumeEffect
import unnamed.SearchListResultContract
import unnamed.SearchNavigator3

@Composable
@Suppress("LongParameterList")
fun SearchListComposeScreenHost(
    advertisementController: AdvertisementController,
    searchNavigator: SearchNavigator3,
    title: String?,
    isReturnedFromSubPageFlow: Boolean,
    onSubPageFlowReturnHandled: () -> Unit,
    filterResultLauncher: LauncherCallback,
    locationResultLauncher: LauncherCallback,
    modifier: ComposeModifier?,
) {
    // Step 1: parent creates its host VM (scoped to Activity store)
    val searchListHostViewModel = koinViewModel<SearchHostViewModel>(
        viewModelStoreOwner = LocalContext.current as ViewModelStoreOwner,
    )

    // Step 2: the list VM gets the host VM, title and sub page flag as parameters
    val viewModelBySwappedStore = koinViewModel<SearchListViewModel>(
        parameters = { parametersOf(searchListHostViewModel, title, isReturnedFromSubPageFlow) },
    )

    // The search argument result callback reads this delegated state when a result arrives, so
    // onSearchArgumentsResult gets the state of that moment, not the state from when the launcher
    // was created.
    val state by viewModelBySwappedStore.uiStateFlow.collectAsStateWithLifecycle()

    // Remembered so one snackbar host survives recompositions. handleSnackbarEvent shows snackbars
    // on it and showSearchList displays them.
    val snackbarHostState = remember { SnackbarHostState() }

    // Shared by the snackbar handler, which scrolls to the top on EmptyMessage, and by the list it
    // scrolls.
    val listState = rememberLazyListState()

    val searchArgumentsLauncher = rememberLauncherForActivityResult(
        contract = SearchListResultContract(),
        onResult = { result -> viewModelBySwappedStore.onSearchArgumentsResult(result, state) },
    )

    // Sends a favourite folder pick or dismissal from the shared folder selection to the list view
    // model.
    FavoriteFolderSelectionDispatcher(
        onFavoriteFolderSelected = viewModelBySwappedStore::onFavoriteFolderSelected,
        onFavoriteFolderDismissed = viewModelBySwappedStore::onFavoriteFolderDismissed,
    )

    // Back navigation goes to the host view model, while toolbar actions go to the list view
    // model.
    showToolbar(
        onToolbarAction = viewModelBySwappedStore::onToolbarAction,
        backNavigationAction = {
            searchListHostViewModel.onBackPressed()
        },
    )

    // The host view model is passed along with each event, so the list view model can call back
    // into the host that sent it.
    FlowEffect(
        searchListHostViewModel.eventFlow,
        onEvent = { event ->
            viewModelBySwappedStore.onHostEvent(searchListHostViewModel, event)
        },
    )

    // The Unit key runs this once when the screen enters composition. Detaching on dispose means
    // the view model does not keep the controller after the screen leaves.
    DisposableEffect(Unit) {
        viewModelBySwappedStore.attachAdvertisementController(advertisementController)
        onDispose { viewModelBySwappedStore.detachAdvertisementController() }
    }

    // Runs once per entry into composition, not on recomposition.
    LaunchedEffect(Unit) {
        searchListHostViewModel.onScreenShown(advertisementController)
    }

    // The list's snackbar channel: a snackbar to show, or EmptyMessage, which jumps the list to
    // the top. Its one collector is here (a channel hands each event to one collector only).
    FlowEffect(
        viewModelBySwappedStore.receivedEvents,
        onEvent = { event -> handleSnackbarEvent(event, snackbarHostState, listState) },
    )

    ViewModelEventConsumer(
        viewModel = viewModelBySwappedStore,
        searchNavigator = searchNavigator,
        onSubPageFlowReturnHandled = onSubPageFlowReturnHandled,
        searchArgumentsLauncher = searchArgumentsLauncher,
        advertisementController = advertisementController,
        searchListHostViewModel = searchListHostViewModel,
        locationResultLauncher = locationResultLauncher,
        filterResultLauncher = filterResultLauncher,
    )

    // Called on each page resume, so the list view model can refresh after the user returns.
    PageResumeEffect(Unit, null) {
        viewModelBySwappedStore.onPageResumed()
    }

    // Draws the list from the collected state. Every list action goes to onAction.
    showSearchList(
        listState = listState,
        state = state,
        snackbarHostState = snackbarHostState,
        onAction = viewModelBySwappedStore::onAction,
        modifier = modifier,
    )
}

/**
 * Collects the host view model's events and the list view model's eventFlow. It draws nothing.
 */
@Composable
private fun ViewModelEventConsumer(
    viewModel: SearchListViewModel,
    searchNavigator: SearchNavigator3,
    onSubPageFlowReturnHandled: () -> Unit,
    searchArgumentsLauncher: ActivityResultLauncher<String>,
    advertisementController: AdvertisementController?,
    searchListHostViewModel: SearchHostViewModel,
    locationResultLauncher: LauncherCallback,
    filterResultLauncher: LauncherCallback,
) {
        // Step 3: forward the host events to the SearchListViewModel as well

        FlowEffect(
            flow = searchListHostViewModel.events,
            onEvent = { viewModel.onEvent(it) })

        val actions by rememberUpdatedState(viewModel::onAction)

        // The view model's navigation events (eventFlow, the one stream that carries them) go to
        // handleHostEvent. Its app-settings, location-permission, login, widget-navigation and
        // ad-logger callbacks are not handed to this host yet.
        FlowEffect(
            flow = viewModel.eventFlow,
            onEvent = { event ->
                if (event is HostEvent) {
                    // Only HostEvent instances are handled. Any other event on eventFlow is
                    // dropped here.
                    handleHostEvent(
                        event = event,
                        navigator = searchNavigator,
                        navigateToAppSettings = navigateToAppSettings,
                        locationPermissionHandler = locationPermissionHandler,
                        loginLauncher = loginLauncher,
                        hostViewModel = searchListHostViewModel,
                        processWidgetNavigation = processWidgetNavigation,
                        navigateToAdvertisementLoggerActivity = navigateToAdvertisementLoggerActivity,
                        advertisementController = advertisementController,
                        viewModel = viewModel,
                    )
                }
            })
}
