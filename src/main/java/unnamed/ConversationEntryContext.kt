package unnamed

/**
 * The chat's navigation within its own back stack [backStack]: back pops the top destination, and
 * from the stack's root it leaves the chat through [onBack]. [navigator] opens what lies outside
 * the chat.
 */
class ConversationEntryContext(
    val backStack: MutableList<AdInsertionHostItem>,
    val onBack: () -> Unit,
    val navigator: ChatNavigator,
) {
    fun navigateBack() {
        if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) else onBack()
    }
}
