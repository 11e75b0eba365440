package at.syrodor.search_list_new.entries.multiselectfilter

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import at.syrodor.multistackscreenflow.fragment.FlowEffect
import at.syrodor.search_list_new.SearchHostViewModel
import at.syrodor.search_list_new.entries.multiselectfilter.forwardFilterAction
import at.syrodor.search_list_new.entries.multiselectfilter.handleHostEvent
import at.syrodor.search_list_new.entries.multiselectfilter.refreshFilterOnSuccess
import at.syrodor.search_list_new.entries.multiselectfilter.selectFilterFromContainer
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import unnamed.LocalDismissHandler
import unnamed.LocalHostViewModelStoreOwner
import unnamed.LocalResultStore
import unnamed.ActivityResultContract2
import unnamed.MultiSelectFilterArguments
import unnamed.MultiSelectFilterModalHostSheet
import unnamed.ScreenState

@Composable
internal fun MultiSelectFilterModalHost(
    arguments: MultiSelectFilterArguments,
    resultReceiver: (Any) -> Unit,
) {
    val resultStore = LocalResultStore.current
    // This view model is created with this modal's arguments and belongs to the modal's own store,
    // unlike the host view model below.
    val multiSelectFilterViewModel = koinViewModel<MultiSelectFilterViewModel> { parametersOf(arguments) }

    // The search host view model lives in the host's store, not in this modal's.
    val multiSelectViewModel =
        koinViewModel<SearchHostViewModel>(viewModelStoreOwner = LocalHostViewModelStoreOwner.current)

    val dismissController = LocalDismissHandler.current

    val state by multiSelectFilterViewModel.optionsState.collectAsStateWithLifecycle()

    // The login asked for by the personalisation banner: once logged in, the banner's action goes on.
    val launcher =
        rememberLauncherForActivityResult(contract = ActivityResultContract2(13)) { result ->
            if ((result as ScreenState).wasLoginSuccessful) {
                multiSelectFilterViewModel.performAction(MultiSelectFilterViewModel.Action.PersonalizationBannerClick)
            }
        }

    // The Unit key means the screen-shown action is sent once when this host enters composition.
    DisposableEffect(Unit, null) {
        multiSelectFilterViewModel.performAction(MultiSelectFilterViewModel.Action.ScreenResumed)
        onDispose { }
    }

    // The view model's refresh requests go up to the shared host view model, and the host's
    // refreshed filters come back down into the filter view model. That gives a two-way link.
    FlowEffect(multiSelectFilterViewModel.actionFlow) { event ->
        refreshFilterOnSuccess(multiSelectViewModel, event)
    }

    FlowEffect(multiSelectViewModel.effects) { container ->
        selectFilterFromContainer(arguments, multiSelectFilterViewModel, container)
    }

    FlowEffect(multiSelectFilterViewModel.effects) { effect ->
        handleHostEvent(effect, resultStore, arguments, dismissController, resultReceiver, launcher)
    }

    MultiSelectFilterModalHostSheet(
        state,
        { action -> forwardFilterAction(multiSelectFilterViewModel, action) },
        null,
    )
}
