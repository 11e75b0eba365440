package at.syrodor.user_profile.nonloggedinprofile

import androidx.fragment.app.Fragment
import at.syrodor.multistackscreenflow.fragment.FragmentScreen
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import unnamed.AppNavigator
import unnamed.ScreenNavigator
import unnamed.Callback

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
        fragment.onLoginClick = Callback(this, 0)

        fragment.onWebViewDismissed = Callback(this, 1)
    }

}
