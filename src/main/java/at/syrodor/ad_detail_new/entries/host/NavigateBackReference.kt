/*
 * Handles back for a HostNavigator: a back stack with a single entry goes to onRootBack, and any
 * larger stack calls B0 instead.
 */
package at.syrodor.ad_detail_new.entries.host

import unnamed.HostNavigator

class NavigateBackReference(private val receiver: HostNavigator) : () -> Unit {
    override fun invoke() {
        with(receiver) {
            if (backStack.size == 1) {
                onRootBack()
            } else {
                backStack.B0()
            }
        }
    }

}
