/*
 * Returns true when p1 <= p2; a NaN operand gives false.
 */
package com.welredor.queryengine.queries

object PropertyLessEqual : Function2<Double, Double, Boolean> {
    override operator fun invoke(p1: Double, p2: Double): Boolean =
        p1 <= p2
}
