/*
 * Averages the numeric values at elementPath across the elements at path that pass filter, and
 * gives the mean to finish.
 */
package com.welredor.queryengine.queries

import properties.PropertyRecord

internal class ArrayMeanPredicate(
    private val path: List<String>,
    private val predicates: Predicates<Any>,
    private val filter: (Any) -> Boolean,
    private val finish: (Double) -> Any?,
    private val elementPath: List<String>
) : (PropertyRecord<Any>) -> Any? {
    override fun invoke(value: PropertyRecord<Any>): Any? {
        val filtered = value.valueFrom(path)?.let { element ->
            predicates.filterElements(element, filter)
        }

        // A missing path or no surviving elements gives finish(0.0), so the code never divides by
        // zero.
        return if (filtered != null && filtered.isNotEmpty()) {
            var sum = 0.0
            filtered.forEach {
                val elem = it.valueFrom(elementPath)
                // A missing or non-numeric value counts as 0.0 but still adds to the divisor, so
                // 4, missing and 2 average to 2.0.
                val double = predicates.asDouble(elem) ?: 0.0
                sum += double
            }

            finish(sum / filtered.size)
        } else {
            finish(0.0)
        }
    }
}
