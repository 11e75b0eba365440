/*
 * Wraps a predicate and inverts its result for every input.
 */
package com.welredor.queryengine.queries

internal class NotPredicate(private val f: (Any) -> Boolean) : (Any) -> Boolean {
    override fun invoke(p1: Any): Boolean = !f(p1)
}
