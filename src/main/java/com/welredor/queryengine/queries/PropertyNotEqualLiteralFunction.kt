/*
 * True when the value's string form differs from the literal, so a null string form counts as not
 * equal.
 */
package com.welredor.queryengine.queries

class PropertyNotEqualLiteralFunction(
    private val predicates: Predicates<Any?>,
    private val literal: String
) : Function1<Any?, Boolean> {
    override fun invoke(p1: Any?): Boolean =
        predicates.asString(p1) != literal
}
