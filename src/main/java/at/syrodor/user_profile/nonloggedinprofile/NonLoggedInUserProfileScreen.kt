package at.syrodor.user_profile.nonloggedinprofile

import androidx.fragment.app.Fragment
import at.syrodor.multistackscreenflow.fragment.FragmentScreen
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import unnamed.AppNavigator
import unnamed.ScreenNavigator
import at.syrodor.multistackscreenflow.BackStackStrategy
import at.syrodor.user_profile.profile.ProfileScreen
import at.syrodor.infohelp.InfoScreen

class NonLoggedInUserProfileScreen(screenFlow: ScreenNavigator) :
    FragmentScreen<NonLoggedInUserProfileFragment>(
        screenFlow
    ) {

    // The app's navigator of this screen's flow, resolved lazily with the flow as parameter.
    private val viewModel by inject<AppNavigator> { parametersOf(screenFlow) }

    override fun getFragmentClass(): Class<NonLoggedInUserProfileFragment> {
        return NonLoggedInUserProfileFragment::class.java
    }

    /**
     * Called for each new fragment instance. Setting the callbacks here restores the ones the
     * fragment clears in onDestroyView.
     */
    override fun onFragmentReady(fragment: Fragment) {
        fragment as NonLoggedInUserProfileFragment
        // The info item opens the info screen on this flow.
        fragment.onLoginClick = { ScreenNavigator.goToScreenWithDefaults(screenFlow, InfoScreen(screenFlow), null, false, 0, false, 126) }

        // After a login the logged-in profile takes this screen's place.
        fragment.onWebViewDismissed = {
            ScreenNavigator.goToScreenWithDefaults(screenFlow, ProfileScreen(screenFlow), BackStackStrategy.REMOVE_CURRENT_AND_PUT, false, 0, false, 124)
        }
    }

}
