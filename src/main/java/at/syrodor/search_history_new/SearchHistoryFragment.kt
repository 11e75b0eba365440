package at.syrodor.search_history_new

import androidx.compose.runtime.Composable
import at.syrodor.multistackscreenflow.fragment.BaseFragment
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.get
import unnamed.NavigateToCreateAlert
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
     * Callbacks set by [SearchHistoryScreen], which opens a search or the search alert through its
     * navigator.
     */
    var navigateToSearchCallback: ((url: String, verticalId: Int) -> Unit)? = null
    var navigateToCreateAlertCallback: ((NavigateToCreateAlert) -> Unit)? = null

    /**
     * The app's navigator for this screen's flow, set by [SearchHistoryScreen].
     */
    lateinit var viewModelFactory: SearchHistoryKoinFactory
    
    /**
     * The view model is resolved from Koin on first access, when renderContent or onScreenResumed
     * first runs. NONE gives no locking, so access is limited to a single thread.
     */
    private val viewModel: SearchHistoryViewModel by lazy(LazyThreadSafetyMode.NONE) { get() }

    override fun onDestroyView() {
        // The callbacks capture the screen; clearing them means an action after the view is
        // destroyed does nothing instead of reaching the screen.
        screenCallback = null
        navigateToSearchCallback = null
        navigateToCreateAlertCallback = null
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
            onNavigateToSearch = { url, verticalId -> navigateToSearchCallback?.invoke(url, verticalId) },
            onNavigateToCreateAlert = { event -> navigateToCreateAlertCallback?.invoke(event) },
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
