/*
 * Hosts the Compose content of a nested navigation flow inside a fragment, starting from a single
 * AdInsertionStep on a remembered back stack. renderContent starts two effects keyed on Unit,
 * which handle incoming arguments and log back stack changes. It also starts one effect keyed on
 * the leave flag and the full-screen effect. It then renders AdInsertionContent with the host's
 * ViewModelStoreOwner and a ResultStore supplied as composition locals.
 * AdInsertionHostScreen.onFragmentReady assigns the public fields from outside, and onDestroyView
 * clears the two callbacks again.
 */
package at.syrodor.aza_new

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import at.syrodor.models_new.common.navigation.AdInsertionDestinationSkeletonTypeModel
import at.syrodor.multistackscreenflow.fragment.BaseFragment
import at.syrodor.aza_new.AdInsertionContent
import at.syrodor.aza_new.FullScreenChangeEffect
import at.syrodor.widgets.ui.renderer.WidgetNavigationAction
import unnamed.AdInsertionStep
import unnamed.CallbackQueue
import unnamed.LocalResultStore
import unnamed.ResultStore
import unnamed.LocalHostViewModelStoreOwner
import unnamed.SearchEntryParamsFactory
import unnamed.SinglePageArguments
import unnamed.rememberBackStack

class AdInsertionHostFragment : BaseFragment() {

    /**
     * Read when the full-screen effect is composed, so a null value means no full-screen changes
     * are reported.
     */
    var fullScreenCallback: ((Boolean) -> Unit)? = null
    var onLeaveHost: (() -> Unit)? = null
    var widgetNavigationHandler: SearchEntryParamsFactory? = null

    @Composable
    override fun renderContent() {
        val args = SinglePageArguments(
            false,
            null,
            AdInsertionDestinationSkeletonTypeModel.DEFAULT,
            false,
            "AdInsertionVerticalSelection",
            null,
            false,
            null,
        )

        val backStack = rememberBackStack(AdInsertionStep(args))
        val hostState = remember { SnackbarHostState() }
        // Flipping this to true changes the key of the leave effect below, which relaunches and
        // then calls onLeaveHost.
        val isLeavingHost = remember { mutableStateOf(false) }

        // The nested navigator flags the host as left once it cannot go back any further
        val nestedNavigator = remember {
            CallbackQueue(backStack) { isLeavingHost.value = true }
        }

        // --- Effects ---

        LaunchedEffect(
            isLeavingHost.value,
            LeaveHostEffect(
                isLeavingHost = isLeavingHost,
                fragment = this,
            ),
        )

        FullScreenChangeEffect(
            backStack = backStack,
            onChangeFullScreen = fullScreenCallback,
        )

        LaunchedEffect(
            Unit,
            NavigationArgumentsEffect(
                fragment = this,
                nestedNavigator = nestedNavigator,
            ),
        )

        // Throws IllegalStateException when no ViewModelStoreOwner is provided to this
        // composition.
        val hostOwner = checkNotNull(LocalViewModelStoreOwner.current)

        LaunchedEffect(
            Unit,
            BackStackCollectEffect(
                backStack = backStack,
                fragment = this,
            ),
        )

        // --- Content ---

        // The results that the sheets hand back to the page below them (AdInsertionPageHost reads them).
        val resultStore = remember { ResultStore() }
        CompositionLocalProvider(
            LocalHostViewModelStoreOwner provides hostOwner,
            LocalResultStore provides resultStore,
        ) {
            AdInsertionContent(
                hostState,
                backStack,
                this,
                nestedNavigator,
            )
        }
    }

    /**
     * Forwards the action to the handler if one has been assigned; with none set, the call does
     * nothing.
     */
    fun processWidgetNavigation(action: WidgetNavigationAction) {
        widgetNavigationHandler?.navigate(action)
    }

    override fun onScreenResumed() {
    }

    /**
     * Nulls both callbacks before the view is destroyed, so a leave effect that runs afterwards
     * finds no callback to call.
     */
    override fun onDestroyView() {
        onLeaveHost = null
        fullScreenCallback = null
        super.onDestroyView()
    }
}
