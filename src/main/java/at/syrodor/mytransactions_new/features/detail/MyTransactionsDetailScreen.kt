/*
 * Registers the detail fragment with the screen flow as a top-level screen. On attach it gives the
 * fragment a navigation listener bound to this screen and a factory built from the same flow.
 */
package at.syrodor.mytransactions_new.features.detail

import at.syrodor.multistackscreenflow.fragment.FragmentScreen

import unnamed.MyTransactionsDetailFactory
import unnamed.NavigationListener
import unnamed.ScreenFlow

class MyTransactionsDetailScreen(
    screenFlow: ScreenFlow,
) : FragmentScreen<MyTransactionsDetailFragment>(screenFlow) {
    override val isTopLevel: Boolean = true

    /**
     * Lazy, so it is created once and every fragment this screen attaches shares that one factory.
     */
    private val factoryLazy: MyTransactionsDetailFactory by lazy {
        MyTransactionsDetailFactory(screenFlow)
    }

    override fun getFragmentClass(): Class<out MyTransactionsDetailFragment> =
        MyTransactionsDetailFragment::class.java

    override fun attachFragment(fragment: MyTransactionsDetailFragment) {
        fragment.navigationListener = NavigationListener(this, 22)
        fragment.factory = factoryLazy
    }

    companion object {
        const val defaultIndex = 0
    }
}
