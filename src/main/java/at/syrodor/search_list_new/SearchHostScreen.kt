/*
 * Opens the search host fragment. When the fragment is ready, the screen hands it the injected
 * navigators, a back action that calls the flow's onBackClicked with null, and a full-screen
 * callback that wraps the injected controller. Each dependency is resolved lazily with this
 * screen's flow as a Koin parameter. The widget navigator also receives the screen itself as a
 * parameter.
 */
package at.syrodor.search_list_new

import androidx.fragment.app.Fragment
import at.syrodor.multistackscreenflow.fragment.FragmentScreen
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import unnamed.ScreenNavigator
import unnamed.SearchEntryParamsFactory
import unnamed.SearchHostKoinFactory
import unnamed.SearchHostRepositoryFactory

class SearchHostScreen(screenFlow: ScreenNavigator) : FragmentScreen<SearchHostFragment>(
    screenFlow = screenFlow
) {
    private val loggerNavigator: SearchHostKoinFactory by inject { parametersOf(screenFlow) }

    private val fullScreenController: SearchHostRepositoryFactory by inject { parametersOf(screenFlow) }

    private val widgetNavigator: SearchEntryParamsFactory by inject { parametersOf(this, screenFlow) }

    override fun getFragmentClass(): Class<SearchHostFragment> {
        return SearchHostFragment::class.java
    }

    override fun onFragmentReady(fragment: Fragment) {
        with(fragment as SearchHostFragment) {
            this.loggerNavigator = this@SearchHostScreen.loggerNavigator
            this.widgetNavigator = this@SearchHostScreen.widgetNavigator
            this.navigateBack = { screenFlow.onBackClicked(null) }
            this.fullScreenCallback = SetFullScreenCallback(this@SearchHostScreen.fullScreenController)
        }
    }
}
