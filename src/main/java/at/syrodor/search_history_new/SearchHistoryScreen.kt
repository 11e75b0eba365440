package at.syrodor.search_history_new

import at.syrodor.multistackscreenflow.fragment.FragmentScreen
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import androidx.fragment.app.Fragment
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
    }

}
