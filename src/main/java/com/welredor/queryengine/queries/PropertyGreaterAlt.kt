/*
 * Strictly-greater test on two Doubles, with the same body as PropertyGreater.
 */
package com.welredor.queryengine.queries

object PropertyGreaterAlt : Function2<Double, Double, Boolean> {
    override operator fun invoke(p1: Double, p2: Double): Boolean =
        p1 > p2
}
