/*
 * Hosts the transactions overview Compose screen inside a fragment. It takes its view model from
 * an injected state holder and turns navigation requests into calls on the hosting activity or on
 * callbacks that the owning screen assigns.
 */
package at.syrodor.mytransactions_new.features.overview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import at.syrodor.mytransactions_new.features.overview.ui.MyTransactionsOverviewComposeScreenHost
import at.syrodor.mytransactions_new.features.overview.ui.PayliveryOverviewSelectionModel
import at.syrodor.multistackscreenflow.fragment.BaseFragment
import kotlin.LazyThreadSafetyMode

class MyTransactionsOverviewFragment : BaseFragment() {

    lateinit var stateHolder: MyTransactionsOverviewStateHolder
    var retryCallback: (() -> Unit)? = null
    var refreshCallback: (() -> Unit)? = null

    /**
     * Reads stateHolder on first access, so stateHolder must be set before ComposeContent runs or
     * this throws.
     */
    private val viewModel: MyTransactionsOverviewViewModel by lazy(LazyThreadSafetyMode.NONE) {
        stateHolder.viewModel
    }

    override fun onDestroyView() {
        // The remembered wrapper below reads this field when invoked, so once it is cleared a back
        // request does nothing.
        retryCallback = null
        super.onDestroyView()
    }

    @Composable
    override fun ComposeContent() {
        // Keyed on the fragment, these wrappers keep one identity across recompositions and look
        // up the current callback at call time.
        val retryCb: () -> Unit = remember(this) { { retryCallback?.invoke() } }
        val refreshCb: () -> Unit = remember(this) { { refreshCallback?.invoke() } }
        val navigateToDetails: (Long, String?, String) -> Unit = remember(this) {
            { adId: Long, axonCategoryId: String?, itemStatusId: String ->
                fragmentFlowActivity?.navigateToShowAdCompose(adId, axonCategoryId, itemStatusId, false)
            }
        }

        val navigateToPayliverySearchList: (PayliveryOverviewSelectionModel) -> Unit = remember(this) {
            { model: PayliveryOverviewSelectionModel ->
                fragmentFlowActivity?.navigateToPayliverySearchList(model)
            }
        }

        MyTransactionsOverviewComposeScreenHost(
            viewModel,
            onNavigateBack = retryCb,
            onNavigateToAzaStack = refreshCb,
            onNavigateToDetails = navigateToDetails,
            onNavigateToPayliverySearchList = navigateToPayliverySearchList,
        )
    }

    override fun initViews() {}
}
