/*
 * Tests a value for equality with a parsed comparison constant, first converting the value through
 * Predicates to the constant's kind.
 */
package com.welredor.queryengine.queries

import com.welredor.queryengine.interpreter.Comparison.ComparisonValue

internal class EqualityPredicate(private val n: ComparisonValue, private val predicates: Predicates<Any>) :
    (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean = when (n) {
        is ComparisonValue.StringValue -> predicates.asString(p1) == n.value
        is ComparisonValue.IntegerValue -> predicates.asDouble(p1) == n.value
        is ComparisonValue.DoubleValue -> predicates.asDouble(p1) == n.value
        is ComparisonValue.BooleanValue -> predicates.asBoolean(p1) == n.value
        is ComparisonValue.NullValue -> p1 == null
    }
}
