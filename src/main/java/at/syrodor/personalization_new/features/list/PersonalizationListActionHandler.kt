package at.syrodor.personalization_new.features.list

internal class PersonalizationListActionHandler(
    private val receiver: PersonalizationListViewModel,
) : (Any) -> Unit {
    override fun invoke(action: Any) {
        // The cast throws ClassCastException for anything that is not a list action.
        receiver.performAction(action as PersonalizationListViewModel.Action)
    }
}
