package at.syrodor.search_list_new

import androidx.fragment.app.Fragment
import at.syrodor.multistackscreenflow.fragment.FragmentScreen
import kotlin.LazyThreadSafetyMode
import unnamed.DispatchLambda5
import unnamed.LazyInjectLambda
import unnamed.ScreenFlowLambda
import unnamed.ScreenNavigator
import unnamed.SearchEntryParamsFactory
import unnamed.SearchHostKoinFactory
import unnamed.SearchHostRepositoryFactory
import unnamed.SearchHostScreenLambda

/**
 * Wraps SearchHostFragment for the screen flow and supplies its dependencies, which are resolved
 * lazily and only once per screen.
 */
class SearchHostScreen(screenFlow: ScreenNavigator) : FragmentScreen<SearchHostFragment>(
    screenFlow = screenFlow
) {
    private val loggerNavigatorDelegate = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyInjectLambda(5, this, ScreenFlowLambda(screenFlow, 17)))
    private val loggerNavigator by loggerNavigatorDelegate

    private val screenStateDelegate = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyInjectLambda(6, this, ScreenFlowLambda(screenFlow, 18)))
    private val screenState by screenStateDelegate

    private val fullScreenControllerDelegate = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyInjectLambda(7, this, ScreenFlowLambda(screenFlow, 19)))
    private val fullScreenController by fullScreenControllerDelegate

    private val widgetNavigatorDelegate = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyInjectLambda(8, this, SearchHostScreenLambda(16, this, screenFlow)))
    private val widgetNavigator by widgetNavigatorDelegate

    override fun getFragmentClass(): Class<SearchHostFragment> {
        return SearchHostFragment::class.java
    }

    /**
     * Fills in the fragment's public fields. These stay null until this runs, which is why the
     * fragment's navigation callbacks null-check them.
     */
    override fun setDataOnFragment(fragment: Fragment) {
        with(fragment as SearchHostFragment) {
            this.loggerNavigator = this@SearchHostScreen.loggerNavigator as SearchHostKoinFactory
            this.widgetNavigator = this@SearchHostScreen.widgetNavigator as SearchEntryParamsFactory
            this.navigateBack = DispatchLambda5(this@SearchHostScreen, 24)
            this.fullScreenCallback = SetFullScreenCallback(this@SearchHostScreen.fullScreenController as SearchHostRepositoryFactory)
        }
    }
}
