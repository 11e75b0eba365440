/*
 * Hosts FeedFragment as a screen in the navigation flow. Three collaborators are lazily injected
 * through Koin with the screen navigator as a parameter, and the screen itself is also passed for
 * the last one. They are handed to the fragment once it is ready.
 */
package at.syrodor.feed

import androidx.fragment.app.Fragment
import at.syrodor.multistackscreenflow.fragment.FragmentScreen
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import unnamed.ScreenNavigator
import unnamed.SearchEntryParamsFactory

class FeedScreen(
    screenFlow: ScreenNavigator
) : FragmentScreen<FeedFragment>(screenFlow) {

    override fun getFragmentClass(): Class<*> = FeedFragment::class.java

    private val presenter: FeedNavigator by inject { parametersOf(screenFlow) }
    private val navigator: unnamed.Navigator by inject { parametersOf(screenFlow) }
    private val tracker: SearchEntryParamsFactory by inject { parametersOf(this, screenFlow) }

    /**
     * First access here resolves the lazy injections; the cast matches getFragmentClass.
     */
    override fun onFragmentReady(fragment: Fragment) {
        (fragment as FeedFragment).feedNavigator = presenter
        fragment.widgetNavigationHandler = tracker
    }
}
