/*
 * Converts the property at propertyPath to a double and passes it to block as the first argument,
 * with n as a double second.
 */
package com.welredor.queryengine.queries

internal class EvaluateNumberPropertyPredicate(
    private val predicates: Predicates<Any>,
    private val propertyPath: List<String>,
    private val block: (Double, Double) -> Boolean,
    private val n: Number,
) : (Any) -> Boolean {
    override fun invoke(p1: Any): Boolean {
        // A missing property or a non-numeric value gives false, and block is not called.
        val a = predicates.resolveProperty(p1, propertyPath) ?: return false
        return predicates.asDouble(a)?.let {
            block(it, n.toDouble())
        } ?: false
    }
}
