/*
 * Adapts the view model into a function that passes each action to its performAction.
 */
package at.syrodor.aza_new.search

class PerformActionReference(private val receiver: AdInsertionSearchAustriaLocationViewModel) :
    (AdInsertionSearchAustriaLocationViewModel.Action) -> Unit {
    override fun invoke(p1: AdInsertionSearchAustriaLocationViewModel.Action) {
        receiver.performAction(p1)
    }
}
