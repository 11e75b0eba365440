/*
 * Decides whether a failed reactive stream retries, with an exponential delay and at most three
 * attempts. In mode 0 the input is the error stream, and each error is mapped through a mode-1
 * copy of this class. Mode 1 looks at a single Throwable and picks a delayed branch or passes the
 * error to io.reactivex.g.a. attemptCounter is a Ref.IntRef handed to that copy, so every error in
 * one subscription counts against the same limit.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.TimeUnit.MILLISECONDS
import kotlin.jvm.internal.Ref
import kotlin.math.max

import retrofit2.HttpException

class RetryWithBackoff(
    val attemptCounter: Ref.IntRef,
    val networkService: com.welredor.android.network.a,
    val mode: Int,
) : (Any?) -> Any? {
    companion object {
        const val MAX_ATTEMPTS = 3
        const val INITIAL_BACKOFF_TIME_MS = 500L
    }

    // Mode 0 maps the error stream through mode 1, which decides per error whether to retry
    override fun invoke(input: Any?): Any? =
        when (mode) {
            0 -> (input as io.reactivex.g<*>)
                .f<Any>(RxFunctionAdapter(RetryWithBackoff(attemptCounter, networkService, 1), 13))
            else -> {
                val error = input as Throwable
                when {
                    // Once three attempts have been counted, every further error goes straight to
                    // io.reactivex.g.a with no delay.
                    attemptCounter.element >= MAX_ATTEMPTS -> io.reactivex.g.a<Any>(error)
                    else -> {
                        // The counter is incremented before the delay is computed, so the first
                        // retry uses exponent zero.
                        attemptCounter.element++
                        var exponentialError = INITIAL_BACKOFF_TIME_MS
                        // The delay doubles once per earlier attempt: a counter of 1 gives 500 ms,
                        // 2 gives 1000 ms and 3 gives 2000 ms.
                        1.until(attemptCounter.element).forEach { exponentialError *= 2 }
                        // Never below 500 ms, even when the loop above runs zero times.
                        val backoffMillis = max(INITIAL_BACKOFF_TIME_MS, exponentialError)
                        when (error) {
                            is IOException -> io.reactivex.g.g(backoffMillis, MILLISECONDS)
                                .f<Any>(RxFunctionAdapter(NetworkRetryFunction(networkService, 0), 14))
                            is HttpException -> {
                                // Codes that HttpCodes.isNotRetryable rejects pass the error on at
                                // once. Other HTTP codes get the delay and, unlike IOException, no
                                // NetworkRetryFunction step.
                                if (HttpCodes.isNotRetryable(error.code())) {
                                    io.reactivex.g.a<Any>(error)
                                } else {
                                    io.reactivex.g.g(backoffMillis, MILLISECONDS)
                                }
                            }
                            else -> io.reactivex.g.a<Any>(error)
                        }
                    }
                }
            }
        }
}
