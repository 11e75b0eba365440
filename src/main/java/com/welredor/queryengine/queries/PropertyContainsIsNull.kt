/*
 * Predicate object that returns true exactly when its argument is null.
 */
package com.welredor.queryengine.queries

object PropertyContainsIsNull : Function1<Any?, Boolean> {
    override fun invoke(p1: Any?): Boolean =
        p1 == null
}
