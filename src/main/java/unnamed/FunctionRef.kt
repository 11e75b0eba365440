/*
 * Expression2 that names a function by its command string, compared by value.
 */
package unnamed

data class FunctionRef(val command: String): Expression2
