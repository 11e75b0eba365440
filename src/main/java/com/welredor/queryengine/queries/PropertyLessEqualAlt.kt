/*
 * Less-or-equal test on two Doubles, identical to PropertyLessEqual.
 */
package com.welredor.queryengine.queries

object PropertyLessEqualAlt : Function2<Double, Double, Boolean> {
    override operator fun invoke(p1: Double, p2: Double): Boolean =
        p1 <= p2
}
