/*
 * Performs the same typed equality test as PropertyEqualRecordFunction, but accepts any P and
 * resolves the property with predicates.resolveProperty instead of indexing a record.
 */
package com.welredor.queryengine.queries

import com.welredor.queryengine.interpreter.Comparison.ComparisonValue

class PropertyEqualValueFunction<P>(
    private val predicates: Predicates<P>,
    private val propertyPath: List<String>,
    private val comparisonValue: ComparisonValue
) : Function1<P, Boolean> {
    override fun invoke(p1: P): Boolean {
        // Unlike the record version, a null input is not rejected up front; it is passed on to
        // resolveProperty.
        val propertyValue = predicates.resolveProperty(p1, propertyPath)

        // Integers are widened to Double, so IntegerValue 5 and DoubleValue 5.0 test the same.
        // Unsupported kinds throw.
        return when (comparisonValue) {
            is ComparisonValue.StringValue -> predicates.asString(propertyValue) == comparisonValue.value
            is ComparisonValue.IntegerValue -> predicates.asDouble(propertyValue) == comparisonValue.value.toDouble()
            is ComparisonValue.DoubleValue -> predicates.asDouble(propertyValue) == comparisonValue.value.toDouble()
            is ComparisonValue.BooleanValue -> predicates.asBoolean(propertyValue) == comparisonValue.value
            is ComparisonValue.NullValue -> propertyValue == null
            else -> throw IllegalArgumentException("invalid property type when comparing properties [$comparisonValue]")
        }
    }
}
