package at.syrodor.mytransactions.features.overview

import androidx.compose.runtime.Composable
import at.syrodor.multistackscreenflow.fragment.BaseFragment
import at.syrodor.mytransactions.features.overview.ui.MyTransactionsOverviewComposeScreenHost
import kotlin.LazyThreadSafetyMode
import unnamed.MyTransactionsOverviewPresenter
import unnamed.MyTransactionsOverviewTabCallback
import unnamed.OverviewFragmentLambda
import unnamed.OwnerProducerLambda
import unnamed.SingleArgumentLambda
import unnamed.ThreeArgumentLambda
import unnamed.ViewModelFactoryLambda

class MyTransactionsOverviewFragment : BaseFragment() {

    /**
     * The view model is created on first access and never again; LazyThreadSafetyMode.NONE assumes
     * it is only touched from the main thread.
     */
    private val viewModel: MyTransactionsOverviewViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelFactoryLambda(this, 5, OwnerProducerLambda(this, 24), OverviewFragmentLambda(this, 2))
    )
    /**
     * Assigned by the screen in onFragmentReady, so reading it earlier throws an
     * uninitialized-property error.
     */
    lateinit var presenter : MyTransactionsOverviewPresenter

    var buyerTabCallback : MyTransactionsOverviewTabCallback? = null
    var sellerTabCallback : MyTransactionsOverviewTabCallback? = null

    override fun onScreenResumed() {}

    override fun onDestroyView() {
        // Only the buyer callback is cleared here; the seller callback keeps its reference after
        // the view is destroyed.
        buyerTabCallback = null
        super.onDestroyView()
    }

    @Composable
    override fun renderContent() {
        MyTransactionsOverviewComposeScreenHost(
            viewModel = viewModel,
            onNavigateBack = OverviewFragmentLambda(this, 0),
            onNavigateToAzaStack = OverviewFragmentLambda(this, 1),
            onNavigateToDetails = ThreeArgumentLambda(this, 16),
            onNavigateToPayliverySearchList = SingleArgumentLambda(this, 26),
        )
    }

}
