/*
 * Returns true only when p1 > p2; a NaN operand gives false.
 */
package com.welredor.queryengine.queries

object PropertyGreater : Function2<Double, Double, Boolean> {
    override operator fun invoke(p1: Double, p2: Double): Boolean =
        p1 > p2
}
