/*
 * Hosts the feed screen as a fragment whose content is drawn with Compose, and routes the screen's
 * navigation callbacks. renderContent gives FeedComposeScreenHost three function references: one
 * opens the system app settings, one starts the debug settings activity, and one passes widget
 * navigation to an optional handler. Lifecycle hooks forward actions to the Koin-provided
 * FeedViewModel: each onResume asks for a greeting update, and onScreenResumed tags the screen.
 */
package at.syrodor.feed

import android.content.Intent
import androidx.compose.runtime.Composable
import at.syrodor.debug_settings_screen.SyrodorSettingsActivity
import at.syrodor.feed.FeedComposeScreenHost
import at.syrodor.multistackscreenflow.fragment.BaseFragment
import at.syrodor.widgets.ui.renderer.WidgetNavigationAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.SearchEntryParamsFactory
import unnamed.openAppSettings

class FeedFragment : BaseFragment() {

    override fun onResume() {
        super.onResume()
        viewModel.performAction(FeedViewModel.Action.UpdateGreetingMessage)
    }

    @Composable
    override fun renderContent() {
        FeedComposeScreenHost(
            navigateToAppSettings = ::goToAppSettings,
            navigateToDebugMenu = ::navigateToDebugMenu,
            processWidgetNavigation = ::processWidgetNavigation
        )
    }

    private fun goToAppSettings() {
        openAppSettings(requireActivity())
    }

    override fun onScreenResumed() {
        viewModel.performAction(FeedViewModel.Action.TagScreen)
    }

    /** Koin's view model of this fragment, created on first access. */
    private val viewModel: FeedViewModel by viewModel()

    private fun navigateToDebugMenu() {
        // Fails with an uninitialized-property error if the navigator was never injected.
        feedNavigator
        val activity = requireActivity()
        // The activity starts it, not the fragment, so the result for request code 1001 comes back
        // to the activity's result callback.
        activity.startActivityForResult(Intent(activity, SyrodorSettingsActivity::class.java), 1001)
    }

    private fun processWidgetNavigation(widgetNavigationAction: WidgetNavigationAction) {
        // Does nothing while no handler has been assigned.
        widgetNavigationHandler?.navigate(widgetNavigationAction)
    }

    lateinit var feedNavigator: FeedNavigator
    var widgetNavigationHandler: SearchEntryParamsFactory? = null
}
