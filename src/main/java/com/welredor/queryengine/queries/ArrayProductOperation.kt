/*
 * Fold step that multiplies the accumulator by the next element's double.
 */
package com.welredor.queryengine.queries

internal object ArrayProductOperation : (Double, Double) -> Double {
    override fun invoke(p1: Double, p2: Double): Double = p1 * p2
}
