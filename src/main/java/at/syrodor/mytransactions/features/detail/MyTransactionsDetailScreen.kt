package at.syrodor.mytransactions.features.detail

import androidx.fragment.app.Fragment
import at.syrodor.multistackscreenflow.fragment.FragmentScreen
import at.syrodor.navigation.ScreenFlowAppNavigator
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import unnamed.ScreenNavigator

class MyTransactionsDetailScreen(
    screenFlow: ScreenNavigator,
) : FragmentScreen<MyTransactionsDetailFragment>(screenFlow) {

    private val presenter: ScreenFlowAppNavigator by inject { parametersOf(screenFlow) }

    override fun getFragmentClass() = MyTransactionsDetailFragment::class.java
    /**
     * The same fragment may be reused, so any state set in onFragmentReady is replaced on each
     * call.
     */
    val isFragmentCacheable: Boolean = true

    override fun onFragmentReady(fragment: Fragment) {
        val detailFragment = fragment as MyTransactionsDetailFragment
        // Each time the fragment is ready, the back lambda and the presenter are assigned again;
        // this matters because a cached fragment instance can be handed back.
        detailFragment.contentHolder = { screenFlow.onBackClicked(null) }
        detailFragment.presenter = this.presenter
    }
}
