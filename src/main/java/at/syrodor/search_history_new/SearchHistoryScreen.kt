package at.syrodor.search_history_new

import at.syrodor.multistackscreenflow.fragment.FragmentScreen
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import androidx.fragment.app.Fragment
import at.syrodor.models.profile.useralert.entities.UserAlertEntity
import at.syrodor.models.search.SearchListData
import at.syrodor.models.search.listconfig.SearchListScreenConfig
import unnamed.ComposeOwner
import unnamed.Navigator
import unnamed.ScreenNavigator
import unnamed.SearchHistoryKoinFactory

class SearchHistoryScreen(
    screenFlow: ScreenNavigator,
) : FragmentScreen<SearchHistoryFragment>(screenFlow) {

    /**
     * The factory is resolved from Koin on first access, with this screen's screenFlow as its
     * parameter, and the same instance is kept afterwards.
     */
    private val lazyViewModelFactory: SearchHistoryKoinFactory by inject(
        mode = LazyThreadSafetyMode.SYNCHRONIZED,
    ) { parametersOf( screenFlow ) }

    override fun getFragmentClass() = SearchHistoryFragment::class.java

    /**
     * Passes the navigation callback and the ViewModel factory to the [SearchHistoryFragment].
     */
    override fun onFragmentReady(fragment: Fragment) {
        // Set again on every fragment hand-off, because the fragment clears it in onDestroyView.
        (fragment as SearchHistoryFragment).screenCallback = { screenFlow.onBackClicked(null) }
        fragment.viewModelFactory = lazyViewModelFactory
        // The app's navigator (ScreenFlowAppNavigator) stands under the factory's type and opens
        // the search or the new search alert in this screen's flow.
        val navigator = lazyViewModelFactory as Navigator
        fragment.navigateToSearchCallback = { url, verticalId ->
            navigator.openSearch(
                screenFlow,
                SearchListData(
                    baseUrl = url,
                    listConfig = SearchListScreenConfig.Config.SEARCH_HISTORY,
                    saveResultToBds = false,
                    verticalId = verticalId,
                ),
            )
        }
        fragment.navigateToCreateAlertCallback = { event ->
            // A new alert is saved to the search's create link.
            val alert = UserAlertEntity(
                id = 0,
                userId = event.userId,
                verticalId = event.verticalId,
                description = event.description,
                isSeller = false,
                selfLink = event.createUrl,
            )
            navigator.openAlert(screenFlow, ComposeOwner(alert, event.optionsUrl))
        }
    }

}
