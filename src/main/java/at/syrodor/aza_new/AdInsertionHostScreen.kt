/*
 * A screen in a screen flow that creates AdInsertionHostFragment and, once it is ready, hands it
 * its callbacks and navigation handler. These are built from objects that Koin injects with the
 * screen flow as a parameter, and for one of them the screen itself as well.
 */
package at.syrodor.aza_new

import androidx.fragment.app.Fragment
import at.syrodor.multistackscreenflow.fragment.FragmentScreen
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import unnamed.ScreenNavigator
import unnamed.SearchEntryParamsFactory
import unnamed.SearchHostRepositoryFactory

class AdInsertionHostScreen(
    screenFlow: ScreenNavigator,
) : FragmentScreen<AdInsertionHostFragment>(screenFlow) {

    private val fullScreenState: SearchHostRepositoryFactory by inject {
        parametersOf(screenFlow)
    }

    private val widgetNavigationProvider: SearchEntryParamsFactory by inject {
        parametersOf(this, screenFlow)
    }

    private val navigationController: SearchEntryParamsFactory by inject {
        parametersOf(screenFlow)
    }

    override fun getFragmentClass(): Class<out AdInsertionHostFragment> =
        AdInsertionHostFragment::class.java

    override fun onFragmentReady(fragment: Fragment) {
        // The cast throws ClassCastException if a fragment of another class is passed in.
        val f = fragment as AdInsertionHostFragment
        f.fullScreenCallback = SetFullScreenFunction(fullScreenState)
        // Leaving the host goes back in this screen's flow, as the search and chat hosts do.
        f.onLeaveHost = { screenFlow.onBackClicked(null) }
        f.widgetNavigationHandler = widgetNavigationProvider
    }
}
