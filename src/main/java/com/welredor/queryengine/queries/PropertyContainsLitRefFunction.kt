/*
 * Reads the value at propertyPath from a record and passes it to predicates.anyMatch, along with a
 * PropertyContainsLitRefMatcher built from the same predicates and literal.
 */
package com.welredor.queryengine.queries

import properties.PropertyRecord

class PropertyContainsLitRefFunction(
    private val propertyPath: List<String>,
    private val predicates: Predicates<Any?>,
    private val literal: String
) : Function1<PropertyRecord<Any?>?, Boolean> {
    override fun invoke(propertySet: PropertyRecord<Any?>?): Boolean {
        val property: Any? = propertySet?.get(propertyPath)

        // A null record already makes property null through the safe call, so either null returns
        // false without calling anyMatch.
        return if (propertySet != null && property != null) {
            predicates.anyMatch(property, PropertyContainsLitRefMatcher(predicates, literal))
        } else {
            false
        }
    }
}
