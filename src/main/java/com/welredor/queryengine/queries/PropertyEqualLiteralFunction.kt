/*
 * Checks whether a value's string form from predicates.asString equals the literal.
 */
package com.welredor.queryengine.queries

class PropertyEqualLiteralFunction(
    private val predicates: Predicates<Any?>,
    private val literal: String
) : Function1<Any?, Boolean> {
    override fun invoke(p1: Any?): Boolean {
        val value = predicates.asString(p1)
        // A null string form gives false instead of throwing.
        return value?.equals(literal) ?: false
    }
}
