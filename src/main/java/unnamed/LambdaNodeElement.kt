package unnamed

/** A modifier element that hands its lambda to a [CallbackBinder] node. */
internal class LambdaNodeElement(
    val action: (Any?) -> Unit,
) : ModifierNodeElement<CallbackBinder>() {

    override fun create(): CallbackBinder = CallbackBinder().also { it.callback = action }

    override fun update(node: CallbackBinder) {
        node.callback = action
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Lambdas compare by reference, so a lambda recreated each recomposition always forces
        // update.
        return other is LambdaNodeElement && other.action === action
    }

    override fun hashCode(): Int = action.hashCode()
}
