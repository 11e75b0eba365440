/*
 * Plain holder for dirty and result flags, an optional state string and an untyped usage map.
 */
package unnamed

data class ExportedQueryLocalState(
    val dirty: Boolean,
    val result: Boolean,
    val state: String?,
    val tpdUsage: Map<*, *>?
)
