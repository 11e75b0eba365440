/*
 * Places the info screen in the screen flow: it names InfoFragment as its fragment class and, once
 * a fragment is ready, gives it back and settings callbacks bound to this screen.
 */
package at.syrodor.infohelp

import androidx.fragment.app.Fragment
import at.syrodor.multistackscreenflow.fragment.FragmentScreen
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import unnamed.InfoScreenCallback
import unnamed.ScreenNavigator

class InfoScreen(screenFlow: ScreenNavigator) : FragmentScreen<InfoFragment>(screenFlow) {

    /**
     * Koin resolves this fragment lazily, passing screenFlow as its parameter.
     */
    val fragment: InfoFragment by inject {
        parametersOf(screenFlow)
    }

    override fun getFragmentClass() = InfoFragment::class.java

    override fun onFragmentReady(readyFragment: Fragment) {
        // The cast throws if the ready fragment is not an InfoFragment.
        with(readyFragment as InfoFragment) {
            navigateBackCallback = InfoScreenCallback(this@InfoScreen, NAVIGATE_BACK)
            navigateSettingsCallback = InfoScreenCallback(this@InfoScreen, 1)
        }
    }

    companion object {
        const val NAVIGATE_BACK = 0
    }
}
