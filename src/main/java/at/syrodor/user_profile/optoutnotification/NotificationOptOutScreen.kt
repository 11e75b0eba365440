package at.syrodor.user_profile.optoutnotification

import androidx.fragment.app.Fragment
import at.syrodor.multistackscreenflow.BackStackStrategy
import at.syrodor.multistackscreenflow.fragment.FragmentScreen
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import unnamed.AppNavigator
import unnamed.NotificationOptOutAction
import unnamed.ScreenNavigator

class NotificationOptOutScreen(
    screenFlow: ScreenNavigator,
) : FragmentScreen<NotificationOptOutFragment>(screenFlow) {

    override fun shouldShowToolbar(): Boolean = true

    override fun getFragmentClass(): Class<out Fragment> {
        return NotificationOptOutFragment::class.java
    }

    /**
     * Runs after the fragment exists; until then its navigator and callbacks stay null and its
     * events are dropped.
     */
    override fun onFragmentReady(fragment: Fragment) {
        (fragment as NotificationOptOutFragment).run {
            // The navigator is resolved with this screen's flow as parameter, so alert navigation
            // stays on the same stack.
            navigator = this@NotificationOptOutScreen.inject<AppNavigator> { parametersOf(screenFlow) }.value
            optOutCallback = ::onSendOptOutRequest
            actionCallback = ::onActionSelected
        }
    }

    private fun onSendOptOutRequest() {
        ScreenNavigator.goToScreenWithDefaults(screenFlow, NotificationOptOutResultScreen(screenFlow), BackStackStrategy.PUT, true, -1, false, 126)
    }

    /**
     * Only the save click leads to the result screen; every other action is ignored here.
     */
    private fun onActionSelected(action: NotificationOptOutAction) {
        if (action == NotificationOptOutViewModel.Action.SaveClick) ScreenNavigator.goToScreenWithDefaults(
            screenFlow, NotificationOptOutResultScreen(screenFlow), BackStackStrategy.PUT, true, -1, false, 126
        )
    }
}
