/*
 * Hosts the seller profile screen in Compose. It resolves a SearchHostViewModel from the
 * activity's store owner and a SellerProfileViewModel built with the seller profile and that host,
 * then wires the two together. Events from the view model, scroll requests, the host's shared
 * events, search results, favorite folder picks and lifecycle changes either flow into the view
 * model or out to navigation. SellerProfileScreen renders the collected state and sends user
 * actions back to viewModel::onAction.
 */
package at.syrodor.search_list_new.entries.sellerprofile

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import at.syrodor.multistackscreenflow.fragment.CollectEffect
import at.syrodor.search_list_new.SearchHostViewModel
import at.syrodor.search_list_new.entries.searchlist.SearchResultEffect
import at.syrodor.search_list_new.entries.sharedsearchlist.FavoriteFolderSelectionDispatcher
import unnamed.ComposeModifier
import unnamed.KeyedEffect
import unnamed.LifecycleEffect
import unnamed.LocalActivityStoreOwner
import unnamed.SearchListNavigator
import unnamed.SellerProfile
import unnamed.StartForResultContract
import unnamed.currentDiScope
import unnamed.currentStoreOwner
import unnamed.defaultCreationExtras
import unnamed.parametersOf
import unnamed.rememberActionHandler
import unnamed.rememberListState
import unnamed.rememberResultLauncher
import unnamed.rememberScreenScope
import unnamed.resolveViewModel

@Composable
internal fun SellerProfileComposeScreenHost(
    sellerProfile: SellerProfile,
    navigator: SearchListNavigator,
    onBack: () -> Unit,
    onEvent: (SearchEvent) -> Unit,
    modifier: ComposeModifier?
) {
    val activityStoreOwner = LocalActivityStoreOwner.current
    // Taken from the activity-level ViewModelStore rather than the local owner, so the host
    // instance is tied to the activity instead of to this screen.
    val searchHostViewModel: SearchHostViewModel = resolveViewModel(
        SearchHostViewModel::class,
        activityStoreOwner.viewModelStore,
        defaultCreationExtras(activityStoreOwner),
        currentDiScope(),
        null
    )

    // Kept as a lambda and passed as the last argument, where the host lookup passes null; it
    // hands the seller profile and host view model to the SellerProfileViewModel.
    val parameters = { parametersOf(sellerProfile, searchHostViewModel) }
    val storeOwner = currentStoreOwner()
        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val viewModel: SellerProfileViewModel = resolveViewModel(
        SellerProfileViewModel::class,
        storeOwner.viewModelStore,
        defaultCreationExtras(storeOwner),
        currentDiScope(),
        parameters
    )
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val screenScope = rememberScreenScope()
    val lazyListState = rememberListState()
    // The callback reads uiState.value when the result arrives, so the view model gets the state
    // at that moment, not the state at composition.
    val launcher = rememberResultLauncher(StartForResultContract()) { result ->
        viewModel.onActivityResult(result, uiState.value)
    }

    FavoriteFolderSelectionDispatcher(
        onFolderSelectionUpdate = { viewModel.onFavoriteFolderSelected(it) },
        onFolderSelectionError = { viewModel.onFavoriteFolderSelectionError(it) }
    )
    val actionHandler = rememberActionHandler { viewModel.onActionResult(it) }

    // One-off events from the view model are turned into back presses, actions, navigation, host
    // calls or launches.
    CollectEffect(viewModel.eventFlow) { event ->
        handleSellerProfileEvent(event, onBack, actionHandler, onEvent, navigator, searchHostViewModel, launcher)
    }
    CollectEffect(viewModel.scrollEvents) {
        scrollToTop(lazyListState, screenScope)
    }
    // Host events are forwarded together with the host itself, so the view model can call back
    // into it.
    CollectEffect(searchHostViewModel.sharedEventFlow) { event ->
        viewModel.onSearchHostEvent(event, searchHostViewModel)
    }

    // The search result goes to the view model, and the host is then told it has been handled.
    SearchResultEffect(
        { viewModel.onSearchResult(it) },
        { searchHostViewModel.onSearchResultHandled() }
    )
    // Keyed on Unit, so it runs once when the screen enters composition, not on every
    // recomposition.
    KeyedEffect(Unit) { viewModel.onEnterScreen(it) }
    LifecycleEffect(Unit, null) { viewModel.onLifecycleEvent(it) }

    SellerProfileScreen(
        uiState.value,
        lazyListState,
        screenScope,
        viewModel::onAction,
        modifier
    )
}
