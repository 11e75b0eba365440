package unnamed

/**
 * Maps an action model to its UI state (its title and tagging data): the action mapper that the
 * filter container's and the ad insertion cancel dialog's mappers take as their ScrollDelegate.
 */
class SimpleActionStateMapper : ScrollDelegate {
    override fun transform(item: Any): Any {
        val action = item as SimpleActionModel
        return SimpleActionState(action.title, action.taggingData)
    }
}
