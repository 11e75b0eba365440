/*
 * Shows the non-logged-in user profile fragment as a screen in the screen flow, and reports its
 * page view to Xiti tracking. Binding wires the fragment's two actions to callbacks that refer
 * back to this screen. The view model dependency stays unbuilt until lazyViewModel is first read.
 * Page tracking runs only when a fragment of the right type is already registered under this
 * screen's tag.
 */
package at.syrodor.user_profile

import androidx.fragment.app.Fragment
import at.syrodor.feed_new.FeedScreenFactory
import at.syrodor.models.tracking.xiti.XitiConstants
import at.syrodor.models.tracking.xiti.XitiPage
import at.syrodor.multistackscreenflow.fragment.FragmentScreen
import at.syrodor.user_profile.fragments.NonLoggedInUserProfileFragment
import at.syrodor.user_profile.viewmodels.NonLoggedInUserProfileViewModel
import initializers.LazyDependencyInitializer
import screenflow.ScreenFlow
import tracking.XitiTrackingHelper
import kotlin.LazyThreadSafetyMode

class NonLoggedInUserProfileScreen(
    screenFlow: ScreenFlow,
) : FragmentScreen<NonLoggedInUserProfileFragment>(screenFlow) {

    val lazyViewModel: Lazy<Any?>

    init {
        val screenFactory = FeedScreenFactory(screenFlow, 1)
        // SYNCHRONIZED makes the initializer run at most once, even when several threads read
        // lazyViewModel first at the same time.
        lazyViewModel = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyDependencyInitializer(this, screenFactory, 14))
    }

    override fun getFragmentClass() = NonLoggedInUserProfileFragment::class.java

    override fun bindFragment(fragment: Fragment) {
        (fragment as NonLoggedInUserProfileFragment).apply {
            // Both actions use the same callback class, told apart only by the integer passed with
            // this screen.
            onPrimaryAction = NonLoggedInUserProfileCallback(this@NonLoggedInUserProfileScreen, 0)
            onSecondaryAction = NonLoggedInUserProfileCallback(this@NonLoggedInUserProfileScreen, 1)
        }
    }

    override fun trackPageView() {
        // If no fragment has this tag, or it has another type, the safe cast gives null and no
        // page is tracked.
        val fragment = activity.supportFragmentManager.findFragmentByTag(tag().toString()) as? NonLoggedInUserProfileFragment
        if (fragment != null) {
            val viewModel: NonLoggedInUserProfileViewModel = fragment.viewModel
            val page: XitiPage = XitiConstants.nonLoggedInUserProfilePage()
            XitiTrackingHelper.trackPage(viewModel.tracker, page)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
