package at.syrodor.search_history_new

import at.syrodor.multistackscreenflow.fragment.FragmentScreen
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import unnamed.ScreenFlow
import unnamed.SearchHistoryKoinFactory

class SearchHistoryScreen(
    screenFlow: ScreenFlow,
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
    override fun onFragmentReady( fragment: SearchHistoryFragment ) {
        // Set again on every fragment hand-off, because the fragment clears it in onDestroyView.
        fragment.screenCallback = { navigateBack() }
        fragment.viewModelFactory = lazyViewModelFactory
    }

}
