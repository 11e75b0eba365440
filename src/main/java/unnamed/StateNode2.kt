/*
 * Pairs an optional list of commands with a payload.
 */
package unnamed

data class StateNode2(
    val commands: List<Command>?,
    val payload: StatePayload,
) {

    override fun toString(): String = buildString {
        append("StateNode(")
        // Wraps non-null commands in PrimitiveCommands for printing; null commands print as null.
        append("commands=${
            commands?.let {
                PrimitiveCommands(commands = it)
            }
        }, ")
        append("payload=$payload")
        append(")")
    }
}
