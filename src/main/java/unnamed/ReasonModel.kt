/*
 * Reason entry: a key, its display text and an optional self link.
 */
package unnamed

data class ReasonModel(
    val key: String,
    val text: String,
    val selfLink: String?
)
