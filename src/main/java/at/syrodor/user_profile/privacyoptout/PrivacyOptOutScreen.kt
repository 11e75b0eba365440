/*
 * Links the fragment to navigation. Once the fragment is ready, confirm moves forward to the
 * opt-in screen and dismiss moves forward to the opt-out screen, both with the forward animation.
 */
package at.syrodor.user_profile.privacyoptout

import androidx.fragment.app.Fragment
import at.syrodor.multistackscreenflow.fragment.FragmentScreen
import unnamed.ScreenNavigator

internal class PrivacyOptOutScreen(
    screenNavigator: ScreenNavigator,
) : FragmentScreen<PrivacyOptOutFragment>(
        screenNavigator = screenNavigator,
    ) {
    override val retainOnBack = true

    override fun getFragmentClass() = PrivacyOptOutFragment::class.java

    override fun onFragmentReady(fragment: Fragment) {
        (fragment as PrivacyOptOutFragment).run {
            onConfirm = { goTo(::PrivacyOptOutOptInScreen, isForwardAnimation = true) }
            onDismiss = { goTo(::PrivacyOptOutOptOutScreen, isForwardAnimation = true) }
        }
    }
}
