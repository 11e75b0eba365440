/*
 * Counts the elements at path that pass filter, using the propertyAccessor's length and elementAt,
 * and gives the count to finish.
 */
package com.welredor.queryengine.queries

import properties.PropertyRecord

internal class ArrayLengthPredicate(
    private val path: List<String>,
    private val predicates: Predicates<Any>,
    private val filter: (Any) -> Boolean,
    private val finish: (Int) -> Any?,
) : (PropertyRecord<Any>) -> Any? {
    override fun invoke(value: PropertyRecord<Any>): Any? {
        val element = value.valueFrom(path)
        // A missing value counts as zero elements.
        if (element == null) {
            return finish(0)
        }
        with(predicates.propertyAccessor) {
            val elements = length(element)
            // If length returns null, filtered is null and the result is finish(0).
            val filtered = elements?.let { length ->
                ArrayList<Any>(length).apply {
                    repeat(length) { i ->
                        val elem = elementAt(i, element)
                        // Null elements are skipped and never reach filter.
                        if (elem != null && filter(elem)) {
                            add(elem)
                        }
                    }
                }
            }
            val size = filtered?.size
            return if (size != null) {
                // If finish returns null for the count, for example 3, the result of finish(0) is
                // used instead.
                finish(size) ?: finish(0)
            } else {
                finish(0)
            }
        }
    }
}
