/*
 * Tests a record's property against a typed ComparisonValue. The kind of the comparison value
 * decides which predicates conversion is applied to the raw property.
 */
package com.welredor.queryengine.queries

import com.welredor.queryengine.interpreter.Comparison.ComparisonValue
import properties.PropertyRecord

class PropertyEqualRecordFunction<P>(
    private val propertyPath: List<String>,
    private val comparisonValue: ComparisonValue,
    private val predicates: Predicates<P>
) : Function1<PropertyRecord<P>?, Boolean> {
    override fun invoke(propertySet: PropertyRecord<P>?): Boolean {
        // A null record never matches, even against NullValue.
        if (propertySet == null) return false

        val property: Any? = propertySet[propertyPath]

        // Integer and double targets both compare as Double, so IntegerValue 3 matches a property
        // that asDouble turns into 3.0. NullValue checks the raw property, not a converted form.
        // Any other kind throws IllegalArgumentException.
        return when (comparisonValue) {
            is ComparisonValue.StringValue -> predicates.asString(property) == comparisonValue.value
            is ComparisonValue.IntegerValue -> predicates.asDouble(property) == comparisonValue.value.toDouble()
            is ComparisonValue.DoubleValue -> predicates.asDouble(property) == comparisonValue.value.toDouble()
            is ComparisonValue.BooleanValue -> predicates.asBoolean(property) == comparisonValue.value
            is ComparisonValue.NullValue -> property == null
            else -> throw IllegalArgumentException("invalid property type when comparing properties [$comparisonValue]")
        }
    }
}
