/*
 * Tests one value by converting it with predicates.asString and checking that the result equals
 * the literal.
 */
package com.welredor.queryengine.queries

class PropertyContainsLitRefMatcher(
    private val predicates: Predicates<Any?>,
    private val literal: String
) : Function1<Any?, Boolean> {
    override fun invoke(v1: Any?): Boolean =
        predicates.asString(v1) == literal
}
