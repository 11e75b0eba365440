/*
 * Maps each Signal to an e: completion maps to f.b, and an error maps to d built from its
 * exception.
 */
package com.welredor.android.common

import io.reactivex.e
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.operators.completable.d
import io.reactivex.internal.operators.completable.f
import unnamed.Signal
import unnamed.SignalComplete
import unnamed.SignalError

internal object SafeMergeArrayMapper : (Signal) -> e {
    override fun invoke(signal: Signal): e =
        when (signal) {
            is SignalComplete -> f.b
            is SignalError -> {
                val error = signal.exception
                // Throws NullPointerException with this message when the signal has no exception,
                // so d never receives null.
                ObjectHelper.requireNonNull(error, "error is null")
                // completable that fails with the carried error
                d(error, 3)
            }
        }
}
