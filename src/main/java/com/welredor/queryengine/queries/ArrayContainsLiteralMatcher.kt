/*
 * Matches an element whose asString form equals value exactly; a null conversion never matches.
 */
package com.welredor.queryengine.queries

internal class ArrayContainsLiteralMatcher(
    private val predicates: Predicates<Any>,
    private val value: String
) : (Any) -> Boolean {
    override fun invoke(p1: Any): Boolean = predicates.asString(p1) == value
}
