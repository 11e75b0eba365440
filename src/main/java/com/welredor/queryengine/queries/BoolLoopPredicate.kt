package com.welredor.queryengine.queries

/**
 * With shortCircuit true this acts as OR, with false as AND; an empty list yields !shortCircuit.
 */
internal class BoolLoopPredicate(
    private val fs: List<(Any) -> Boolean>,
    private val shortCircuit: Boolean
) : (Any) -> Boolean {
    // Stops at the first predicate yielding shortCircuit; otherwise yields its negation.
    override fun invoke(p1: Any): Boolean =
        if (fs.any { f -> f(p1) == shortCircuit }) shortCircuit else !shortCircuit
}
