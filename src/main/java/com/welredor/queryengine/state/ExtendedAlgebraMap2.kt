package com.welredor.queryengine.state

import unnamed.Result2
import unnamed.Value

/** Applies [f] to both arguments and wraps the outcome in a [Value]. */
internal class ExtendedAlgebraMap2<A, B>(val f: (A, B) -> Any?) : Function2<A, B, Result2> {

    /**
     * The result is always a Value, even when f returns null; f gets no way to report an error
     * here.
     */
    override fun invoke(first: A, second: B): Result2 {
        return Value(f(first, second))
    }
}
