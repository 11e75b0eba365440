/*
 * General form of the contains check. It reads the value at propertyPath from a record and gives
 * it, together with the caller-supplied compare function, to predicates.anyMatch.
 */
package com.welredor.queryengine.queries

import properties.PropertyRecord

class PropertyContainsRecordFunction<P>(
    private val propertyPath: List<String>,
    private val predicates: Predicates<P>,
    private val compare: Function1<Any?, Boolean>
) : Function1<PropertyRecord<P>?, Boolean> {
    override fun invoke(propertySet: PropertyRecord<P>?): Boolean {
        val property: Any? = propertySet?.get(propertyPath)

        // A null record or a null property returns false before compare is ever invoked.
        return if (propertySet != null && property != null) {
            predicates.anyMatch(property, compare)
        } else {
            false
        }
    }
}
