package com.welredor.queryengine.queries

/** The properties of an event; a path reads one level of nested records per step. */
class PropertyRecord<P>(private val properties: Map<String, P?>) {
    @Suppress("UNCHECKED_CAST")
    fun get(path: List<String>): P? {
        var value: Any? = this
        for (key in path) {
            value = (value as? PropertyRecord<*>)?.properties?.get(key) ?: return null
        }
        return value as P?
    }
}
