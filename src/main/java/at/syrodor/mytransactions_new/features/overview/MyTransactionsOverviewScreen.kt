/*
 * Describes the overview screen within a screen flow and wires each fragment it creates: back and
 * stack-switch callbacks go to the flow, and one state holder is shared.
 */
package at.syrodor.mytransactions_new.features.overview

import at.syrodor.furbybottomnav.FurbyBottomNavBar
import at.syrodor.multistackscreenflow.ScreenFlow
import at.syrodor.multistackscreenflow.fragment.FragmentScreen
import kotlin.LazyThreadSafetyMode
import unnamed.ScreenNavigator

class MyTransactionsOverviewScreen(screenFlow: ScreenFlow) : FragmentScreen<MyTransactionsOverviewFragment>(screenFlow) {

    /**
     * Created once per screen and reused for every bound fragment, so the view model outlives
     * fragment recreation.
     */
    private val stateHolderLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MyTransactionsOverviewStateHolder(screenFlow)
    }

    override val retainState = true
    override val fragmentClass: Class<MyTransactionsOverviewFragment> get() = MyTransactionsOverviewFragment::class.java

    override fun bindFragment(fragment: MyTransactionsOverviewFragment) {
        fragment.apply {
            retryCallback = { screenFlow.onBackClicked(null) }
            refreshCallback = { ScreenNavigator.switchToStackWithDefaults(screenFlow, FurbyBottomNavBar.Nav.AZA.ordinal) }
            stateHolder = stateHolderLazy.value
        }
    }
}
