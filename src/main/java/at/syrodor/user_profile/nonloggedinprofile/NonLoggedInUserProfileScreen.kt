package at.syrodor.user_profile.nonloggedinprofile

import androidx.fragment.app.Fragment
import at.syrodor.multistackscreenflow.fragment.FragmentScreen
import kotlin.LazyThreadSafetyMode
import unnamed.ParametersHolder2
import unnamed.ScreenNavigator
import unnamed.ViewModelProviderLambda
import unnamed.Callback

class NonLoggedInUserProfileScreen(screenFlow: ScreenNavigator) :
    FragmentScreen<NonLoggedInUserProfileFragment>(
        screenFlow
    ) {

    private val viewModel by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ViewModelProviderLambda(14, this, ParametersHolder2(screenFlow, 12))
    )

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
