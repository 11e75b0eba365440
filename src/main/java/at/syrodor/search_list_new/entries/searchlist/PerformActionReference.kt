package at.syrodor.search_list_new.entries.searchlist

import unnamed.SearchListAction

/**
 * Function reference to SearchListViewModel.performAction, forwarding UI actions to the ViewModel.
 */
class PerformActionReference(
    private val receiver: SearchListViewModel,
) : (SearchListAction) -> Unit {
    /**
     * Implements the function type directly so the receiver can be passed wherever a plain
     * (SearchListAction) -> Unit callback is expected.
     */
    override fun invoke(p1: SearchListAction) {
        receiver.performAction(p1)
    }
}
