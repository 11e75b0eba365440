/*
 * Resolves propertyPath through Predicates and applies block to the result; the result is false
 * when nothing resolves.
 */
package com.welredor.queryengine.queries

internal class EvaluatePropertyPredicate<A>(
    private val predicates: Predicates<A>,
    private val propertyPath: List<String>,
    private val block: (A) -> Boolean,
) : (A) -> Boolean {
    override fun invoke(p1: A): Boolean =
        predicates.resolveProperty(p1, propertyPath)?.let(block) ?: false
}
