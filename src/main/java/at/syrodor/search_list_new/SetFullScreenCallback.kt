/*
 * Turns the full-screen controller into a plain Boolean callback that passes each value straight
 * to setFullScreen.
 */
package at.syrodor.search_list_new

import unnamed.SearchHostRepositoryFactory

class SetFullScreenCallback(
    private val fullScreenController: SearchHostRepositoryFactory
) : (Boolean) -> Unit {
    override fun invoke(isFullScreen: Boolean) {
        fullScreenController.setFullScreen(isFullScreen)
    }
}
