package unnamed

/**
 * Expression holding only a command string; equality is by that string.
 */
data class FunctionRef(override val command: String): Expression2
