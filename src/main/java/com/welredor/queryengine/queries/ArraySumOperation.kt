/*
 * Fold step that adds the next element's double to the running total.
 */
package com.welredor.queryengine.queries

internal object ArraySumOperation : (Double, Double) -> Double {
    override fun invoke(p1: Double, p2: Double): Double = p1 + p2
}
