/*
 * Reads the value at propertyPath from a record and tests whether its string form equals the
 * literal.
 */
package com.welredor.queryengine.queries

import properties.PropertyRecord

class PropertyEqualLiteralRecordFunction(
    private val predicates: Predicates<Any?>,
    private val propertyPath: List<String>,
    private val literal: String
) : Function1<PropertyRecord<Any?>?, Boolean> {
    override fun invoke(propertySet: PropertyRecord<Any?>?): Boolean {
        val property: Any? = propertySet?.get(propertyPath)

        // A null record passes null on to asString, and a null result never equals the non-null
        // literal.
        return predicates.asString(property) == literal
    }
}
