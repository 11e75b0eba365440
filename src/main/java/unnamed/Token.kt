/*
 * Wraps a string, and its string form is just that value.
 */
package unnamed

data class Token(val value: String) {
    override fun toString(): String = value
}
