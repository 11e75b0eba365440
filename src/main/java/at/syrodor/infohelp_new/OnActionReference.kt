/*
 * Adapts an InfoViewModel to a plain function, forwarding each user action to performAction.
 */
package at.syrodor.infohelp_new

import unnamed.InfoUserAction

private class OnActionReference(private val viewModel: InfoViewModel) : Function1<InfoUserAction, Unit> {
    override fun invoke(action: InfoUserAction) {
        viewModel.performAction(action)
    }
}
