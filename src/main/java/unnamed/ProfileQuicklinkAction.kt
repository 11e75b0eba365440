package unnamed

/**
 * A quick link cell's content; a click on the cell runs the link's action.
 */
class ProfileQuicklinkAction(val content: ProfileQuicklink) {
    fun onClick() {
        content.action()
    }
}
