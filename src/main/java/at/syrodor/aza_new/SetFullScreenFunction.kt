/*
 * Adapts the injected receiver to a plain Boolean callback by forwarding each value to
 * setFullScreen.
 */
package at.syrodor.aza_new

import unnamed.SearchHostRepositoryFactory

internal class SetFullScreenFunction(
    private val receiver: SearchHostRepositoryFactory,
) : (Boolean) -> Unit {
    override fun invoke(fullScreen: Boolean) {
        receiver.setFullScreen(fullScreen)
    }
}
