/*
 * A keyed reason with display text and an optional self link.
 */
package unnamed

data class ReasonState(
    val key: String,
    val text: String,
    val selfLink: String?,
)
