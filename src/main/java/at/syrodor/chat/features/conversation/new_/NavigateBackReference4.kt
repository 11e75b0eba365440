/*
 * Exposes a NavigationCallbacks back navigation as a plain function value for callers.
 */
package at.syrodor.chat.features.conversation.new_

import sa.NavigationCallbacks

internal class NavigateBackReference4(
    private val receiver: NavigationCallbacks,
) : () -> Unit {

    override fun invoke() {
        receiver.navigateBack()
    }
}
