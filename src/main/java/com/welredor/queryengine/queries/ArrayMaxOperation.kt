/*
 * Fold step that keeps the larger double; if either input is NaN, the result is NaN.
 */
package com.welredor.queryengine.queries

internal object ArrayMaxOperation : (Double, Double) -> Double {
    override fun invoke(p1: Double, p2: Double): Double = maxOf(p1, p2)
}
