/*
 * Reduces the elements at path that pass filter to one number. Each element's value at elementPath
 * is read as a double and folded with reducer, starting from initial, and the total goes to
 * finish.
 */
package com.welredor.queryengine.queries

import properties.PropertyRecord

internal class ArrayFunctionPredicate(
    private val path: List<String>,
    private val predicates: Predicates<Any>,
    private val filter: (Any) -> Boolean,
    private val initial: Double,
    private val finish: (Double) -> Any?,
    private val reducer: (Double, Double) -> Double,
    private val elementPath: List<String>
) : (PropertyRecord<Any>) -> Any? {
    override fun invoke(p1: PropertyRecord<Any>): Any? {
        val value = p1.valueFrom(path)
        if (value != null) {
            val elements = predicates.filterElements(value, filter)
            if (elements != null) {
                // An element with no numeric value adds initial; for a sum with initial 0.0, the
                // values 2, missing and 3 give 5.0.
                val doubleArray = elements.fold(initial) { a1, a2 ->
                    reducer(a1, (a2.valueFrom(elementPath)?.let { predicates.asDouble(it)} ?: initial))
                }
                val output = finish(doubleArray)
                if (output != null) return output
            }
        }

        // Reached when the path or filtering gives nothing or finish returns null; finish then
        // gets initial alone.
        return finish(initial)
    }
}
