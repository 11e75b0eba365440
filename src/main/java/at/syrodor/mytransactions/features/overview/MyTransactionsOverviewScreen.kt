/*
 * Hosts the transactions overview fragment inside a screen flow. Once the fragment is ready, it
 * wires in the two tab callbacks and the navigator. The fragment's presenter is lateinit and is
 * set only in onFragmentReady, so any navigation that reaches the fragment before then would
 * throw.
 */
package at.syrodor.mytransactions.features.overview

import androidx.fragment.app.Fragment
import at.syrodor.furbybottomnav.FurbyBottomNavBar
import at.syrodor.multistackscreenflow.fragment.FragmentScreen
import at.syrodor.navigation.ScreenFlowAppNavigator
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import unnamed.ScreenNavigator

class MyTransactionsOverviewScreen(screenFlow: ScreenNavigator) :
    FragmentScreen<MyTransactionsOverviewFragment>(screenFlow) {
    companion object {
        const val screenId = 0
    }

    /**
     * Koin resolves this lazily on first access, passing this screen's flow as the parameter.
     */
    val presenter : ScreenFlowAppNavigator by inject { parametersOf(screenFlow) }

    override fun shouldShowToolbar(): Boolean = true

    override fun getFragmentClass(): Class<MyTransactionsOverviewFragment> =
        MyTransactionsOverviewFragment::class.java

    override fun onFragmentReady(fragment: Fragment) {
        // This cast throws if the flow supplies any other fragment type; after it, the fragment is
        // smart-cast for the assignments below.
        fragment as MyTransactionsOverviewFragment
        // The first callback goes back, the second switches to the ad insertion stack.
        fragment.buyerTabCallback = { screenFlow.onBackClicked(null) }
        fragment.sellerTabCallback = { ScreenNavigator.switchToStackWithDefaults(screenFlow, FurbyBottomNavBar.Nav.AZA.ordinal) }
        fragment.presenter = presenter
    }
}
