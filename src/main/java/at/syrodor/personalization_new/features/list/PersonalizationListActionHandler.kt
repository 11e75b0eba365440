package at.syrodor.personalization_new.features.list

import unnamed.PersonalizationListAction

internal class PersonalizationListActionHandler(
    private val receiver: PersonalizationListViewModel,
) : (Any) -> Unit {
    override fun invoke(action: Any) {
        // The cast throws ClassCastException for anything that is not a PersonalizationListAction.
        receiver.performAction(action as PersonalizationListAction)
    }
}
