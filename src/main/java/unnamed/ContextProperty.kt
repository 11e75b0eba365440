/*
 * Bundles a set of property names, a persistent flag and a collection of event names.
 */
package unnamed

data class ContextProperty(
    val properties: Set<String>,
    val persistent: Boolean,
    val eventNames: Collection<String>,
)
