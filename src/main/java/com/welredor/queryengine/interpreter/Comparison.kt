package com.welredor.queryengine.interpreter

/** A comparison of a query: the literal that a property is compared with. */
sealed interface Comparison {
    sealed class ComparisonValue {
        data class StringValue(val value: String) : ComparisonValue()
        data class IntegerValue(val value: Long) : ComparisonValue()
        data class DoubleValue(val value: Double) : ComparisonValue()
        data class BooleanValue(val value: Boolean) : ComparisonValue()
        object NullValue : ComparisonValue()
    }
}
