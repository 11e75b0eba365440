/*
 * Shows the notification opt-out fragment as a dismissible screen and reports its page view to the
 * Xiti tracker. When bound, the fragment gets a handler plus primary and secondary action
 * callbacks, all tied to this screen. The handler comes from a lazy initializer whose value is
 * read at once, so it is built during bindFragment and not deferred. trackPageView finds the
 * fragment by this screen's tag and, if it is there, tracks the opt-out page and then clears the
 * view model's tracking event.
 */
package at.syrodor.user_profile

import androidx.fragment.app.Fragment
import at.syrodor.models.tracking.xiti.XitiConstants
import at.syrodor.models.tracking.xiti.XitiPage
import at.syrodor.multistackscreenflow.fragment.FragmentScreen
import at.syrodor.user_profile.fragments.NotificationOptOutFragment
import at.syrodor.user_profile.viewmodels.NotificationOptOutViewModel
import callbacks.NotificationOptOutListener
import initializers.LazyDependencyInitializer
import screenflow.ScreenFlow
import at.syrodor.tracking.xiti.XitiTracker
import kotlin.LazyThreadSafetyMode

class NotificationOptOutScreen(
    screenFlow: ScreenFlow
) : FragmentScreen<NotificationOptOutFragment>(screenFlow) {

    override val isDismissible: Boolean = true

    override fun getFragmentClass() = NotificationOptOutFragment::class.java

    override fun bindFragment(fragment: Fragment) {
        (fragment as NotificationOptOutFragment).apply {
            val parameters = NotificationOptOutCallback(this@NotificationOptOutScreen, 0)
            // The lazy delegate is created and read in one expression, so each bind builds a new
            // handler. The cast throws if the initializer returns another type.
            handler = lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                LazyDependencyInitializer(this@NotificationOptOutScreen, parameters, 15)
            ).value as NotificationOptOutHandler
            onPrimaryAction = NotificationOptOutCallback(this@NotificationOptOutScreen, 1)
            onSecondaryAction = NotificationOptOutListener(this@NotificationOptOutScreen, 28)
        }
    }

    override fun trackPageView() {
        // A missing fragment, or one of another type, becomes null here and skips tracking.
        val fragment = activity.supportFragmentManager.findFragmentByTag(tag().toString()) as? NotificationOptOutFragment
        if (fragment != null) {
            val viewModel: NotificationOptOutViewModel = fragment.viewModel
            val page: XitiPage = XitiConstants.notificationOptOutPage()
            (viewModel.tracker as XitiTracker).trackPage(page, null)
            // This reset runs after trackPage, so the stored event is cleared only once the page
            // has been reported.
            viewModel.trackingEvent.set(null)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
