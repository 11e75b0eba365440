/*
 * Holds options, mutable tags, a mutable set of listeners and an optional mutable template, all
 * with defaults.
 */
package unnamed

data class InfoBundle<T : DatabaseDefinitions.DatabaseHandlers.Handler<out LDatabaseHandler.DatabaseType>>(
    val options: InfoBundleOptions = InfoBundleOptions(),
    val tags: MutableMap<Any, Any> = mutableMapOf(),
    val listeners: MutableSet<SafeListener<T, *>> = mutableSetOf(),
    var template: Template? = null,
)
