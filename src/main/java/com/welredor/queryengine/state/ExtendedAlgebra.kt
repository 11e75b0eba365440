package com.welredor.queryengine.state

object ExtendedAlgebra {
    /** Lifts a function of two values into one that gives a merge result. */
    fun <A, B, C> map2(f: (A, B) -> C): (A, B) -> MergeResult<C> = { a, b -> MergeResult.Value(f(a, b)) }
}
