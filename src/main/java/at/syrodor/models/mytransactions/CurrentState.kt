/*
 * Transaction state with an optional description and type, both plain strings.
 */
package at.syrodor.models.mytransactions

data class CurrentState(
    val description: String? = null,
    val type: String? = null
)
