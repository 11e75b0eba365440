package at.syrodor.mytransactions.features.overview

import androidx.fragment.app.Fragment
import at.syrodor.multistackscreenflow.fragment.FragmentScreen
import kotlin.LazyThreadSafetyMode
import unnamed.InjectionLambda
import unnamed.MyTransactionsOverviewPresenter
import unnamed.MyTransactionsOverviewTabCallback
import unnamed.ScreenFlowLambda
import unnamed.ScreenNavigator

class MyTransactionsOverviewScreen(screenFlow: ScreenNavigator) :
    FragmentScreen<MyTransactionsOverviewFragment>(screenFlow) {
    companion object {
        const val screenId = 0
    }

    /**
     * Built once per screen and handed to every fragment instance, so the presenter outlives
     * individual fragment views.
     */
    val presenter : MyTransactionsOverviewPresenter by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        InjectionLambda(12, this, ScreenFlowLambda(screenFlow, 11))
    )

    override fun shouldShowToolbar(): Boolean = true

    override fun getFragmentClass(): Class<MyTransactionsOverviewFragment> =
        MyTransactionsOverviewFragment::class.java

    override fun onFragmentReady(fragment: Fragment) {
        fragment as MyTransactionsOverviewFragment
        // Callbacks are identified by the second argument: 0 for the buyer tab, 1 for the seller
        // tab.
        fragment.buyerTabCallback = MyTransactionsOverviewTabCallback(this, 0)
        fragment.sellerTabCallback = MyTransactionsOverviewTabCallback(this, 1)
        // Must run before the fragment reads presenter, since that property is lateinit.
        fragment.presenter = presenter
    }
}
