/*
 * Describes the lessor overview screen to the screen navigator: it names the fragment class and,
 * once the fragment is ready, wires the fragment's back callback to the navigator.
 */
package at.syrodor.tenant_profile_new.features.lessor_overview

import androidx.fragment.app.Fragment
import at.syrodor.multistackscreenflow.fragment.FragmentScreen
import unnamed.ScreenNavigator

class LessorOverviewScreen(
    screenFlow: ScreenNavigator,
) : FragmentScreen<LessorOverviewFragment>(screenFlow) {

    private val addToBackStack = true
    override fun shouldShowToolbar(): Boolean = addToBackStack

    override fun getFragmentClass(): Class<LessorOverviewFragment> = LessorOverviewFragment::class.java

    /**
     * The cast throws ClassCastException if this is handed another fragment type.
     */
    override fun onFragmentReady(fragment: Fragment) {
        (fragment as LessorOverviewFragment).fragmentListener = { screenFlow.onBackClicked(null) }
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
