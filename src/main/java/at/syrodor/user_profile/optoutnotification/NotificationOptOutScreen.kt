/*
 * Hosts NotificationOptOutFragment inside the screen flow with a toolbar and wires it up once it
 * exists. In onFragmentReady it injects an AppNavigator bound to this screen flow and points the
 * fragment's two callbacks at this screen's handlers. Events the fragment emits before this wiring
 * find null fields and are ignored.
 */
package at.syrodor.user_profile.optoutnotification

import android.os.Bundle
import androidx.fragment.app.Fragment
import at.syrodor.models.common.UserData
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

    override fun onFragmentReady(fragment: Fragment) {
        (fragment as NotificationOptOutFragment).run {
            // inject returns a Lazy, and reading value resolves it at once, passing screenFlow as
            // the definition parameter.
            navigator = this@NotificationOptOutScreen.inject<AppNavigator> { parametersOf(screenFlow) }.value
            optOutCallback = ::onSendOptOutRequest
            actionCallback = ::onActionSelected
        }
    }

    /**
     * A saved opt-out closes the screen and hands the server's user data back under "USER_DATA".
     */
    private fun onSendOptOutRequest(userData: UserData) {
        val bundle = Bundle()
        // putSerializable accepts UserData here only because it is Serializable.
        bundle.putSerializable("USER_DATA", userData)
        ScreenNavigator.popToScreenWithDefaults(screenFlow, bundle, 2)
    }

    /**
     * Only the back click leaves the screen here; a save closes it through [onSendOptOutRequest].
     */
    private fun onActionSelected(action: NotificationOptOutAction) {
        if (action == NotificationOptOutViewModel.Action.BackClick) screenFlow.onBackClicked(null)
    }
}
