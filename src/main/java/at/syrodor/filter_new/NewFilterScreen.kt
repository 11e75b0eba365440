/*
 * Hosts the filter fragment as a top-level screen in the screen flow, and gives each bound
 * fragment a close callback tied to this screen.
 */
package at.syrodor.filter_new

import at.syrodor.multistackscreenflow.fragment.FragmentScreen
import callbacks.FilterCallback
import screenflow.ScreenFlow

class NewFilterScreen(screenFlow: ScreenFlow) :FragmentScreen<FilterFragment>(screenFlow) {
    override val fragmentClass: Class<FilterFragment>
        get() =  FilterFragment::class.java

    override val isTopLevel: Boolean
        get() = true

    override fun bindFragment(fragment: FilterFragment) {
        // Set on every bind, so the done event collected in the fragment reaches this screen.
        fragment.onClosed = FilterCallback(this, 13)
    }
}
