/*
 * Case-insensitive substring test; a null sub or an unconvertible value never matches.
 */
package com.welredor.queryengine.queries

internal class SubstringPredicate(
    private val sub: String?,
    private val predicates: Predicates<Any>,
) : (Any) -> Boolean {
    override fun invoke(p1: Any): Boolean = sub?.let { s -> predicates.asString(p1)?.contains(s, true) } ?: false
}
