/*
 * Fold step that keeps the smaller double; if either input is NaN, the result is NaN.
 */
package com.welredor.queryengine.queries

internal object ArrayMinOperation : (Double, Double) -> Double {
    override fun invoke(p1: Double, p2: Double): Double = minOf(p1, p2)
}
