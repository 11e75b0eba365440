/*
 * Reads the value at propertyPath from a record and checks, ignoring case, whether its string form
 * contains sub.
 */
package com.welredor.queryengine.queries

import properties.PropertyRecord

class PropertySubStringRecordFunction(
    private val sub: String?,
    private val predicates: Predicates<Any?>,
    private val propertyPath: List<String>
) : Function1<PropertyRecord<Any?>?, Boolean> {
    override fun invoke(propertySet: PropertyRecord<Any?>?): Boolean {
        // A null sub gives false without reading the record.
        if (sub == null) return false

        val property: Any? = propertySet?.get(propertyPath)
        // A null record reaches asString as a null property, and a null result yields false.
        val value = predicates.asString(property)

        return value?.contains(sub, ignoreCase = true) ?: false
    }
}
