/*
 * Inclusive range test: it accepts a value when lower <= value <= upper, so both bounds match.
 */
package com.welredor.queryengine.queries

internal class IsBetweenPredicate(private val lower: Comparable<Any>, private val upper: Comparable<Any>) :
    (Comparable<Any>) -> Boolean {
    override fun invoke(p1: Comparable<Any>): Boolean =
        p1 >= lower && p1 <= upper
}
