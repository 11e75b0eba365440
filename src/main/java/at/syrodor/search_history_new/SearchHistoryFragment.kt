package at.syrodor.search_history_new

import androidx.compose.runtime.Composable
import at.syrodor.multistackscreenflow.fragment.BaseFragment
import kotlin.LazyThreadSafetyMode
import unnamed.SearchHistoryKoinFactory

/**
 * Search History Fragment.
 *
 * This Fragment is a host for the [SearchHistoryComposeScreenHost] Composable.
 */
class SearchHistoryFragment(
) : BaseFragment() {

    /**
     * Callback set by [SearchHistoryScreen], invoked when navigating back.
     */
    var screenCallback: (() -> Unit)? = null

    /**
     * ViewModel factory for creating the SearchHistoryViewModel, set by [SearchHistoryScreen].
     */
    lateinit var viewModelFactory: SearchHistoryKoinFactory
    
    /**
     * The factory is only read on first access, so viewModelFactory must be set by onFragmentReady
     * before renderContent or onScreenResumed runs, or lateinit throws. NONE gives no locking, so
     * access is limited to a single thread.
     */
    private val viewModel: SearchHistoryViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Lazily obtain the ViewModel from the factory provided by the screen
        viewModelFactory.getViewModel(this, screenFlow)
    }

    override fun onDestroyView() {
        // The callback captures the screen; clearing it means a back action after the view is
        // destroyed does nothing instead of reaching the screen.
        screenCallback = null
        super.onDestroyView()
    }

    /**
     * Renders the Compose UI for the Search History screen.
     */
    @Composable
    override fun renderContent() {
        SearchHistoryComposeScreenHost(
            viewModel = viewModel,
            onNavigateBack = { screenCallback?.invoke() },
            onNavigateToSearch = { url, verticalId ->
                screenFlow.navigateToSearch(url, verticalId)
            },
            onNavigateToCreateAlert = { title, description, url, verticalId, filterList ->
                screenFlow.navigateToCreateAlert(title, description, url, verticalId, filterList)
            },
        )
    }

    /**
     * Tags the screen through the ViewModel.
     */
    override fun onScreenResumed() {
        // Runs on every resume, so the screen is tagged again each time it returns to the
        // foreground.
        viewModel.performAction(SearchHistoryViewModel.Action.OnTagScreen)
    }
}
