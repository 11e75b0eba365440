/*
 * Element matcher that compares an element's asString form with literal by exact, case-sensitive
 * equality.
 */
package com.welredor.queryengine.queries

internal class ArrayContainsLiteralRefMatcher(
    private val predicates: Predicates<Any>,
    private val literal: String
) : (Any) -> Boolean {
    override fun invoke(p1: Any): Boolean = predicates.asString(p1) == literal
}
