/*
 * Resolves propertyPath on the input and reports whether any element there matches literal, using
 * ArrayContainsLiteralRefMatcher.
 */
package com.welredor.queryengine.queries

internal class ArrayContainsLiteralRefPredicate(
    private val predicates: Predicates<Any>,
    private val propertyPath: List<String>,
    private val literal: String,
) : (Any) -> Boolean {
    /**
     * If the property does not resolve, the result is false.
     */
    override fun invoke(p1: Any): Boolean =
        predicates.resolveProperty(p1, propertyPath)
            ?.let { predicates.anyMatch(it, ArrayContainsLiteralRefMatcher(predicates, literal)) }
            ?: false
}
