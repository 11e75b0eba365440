package com.fenlelia.messaging.core.common.utils

import java.util.concurrent.CancellationException

/**
 * Runs [block] and wraps its outcome in a [Result]: any error becomes a failure, except a
 * cancellation, which is rethrown so that the coroutine stops.
 */
inline fun <T> resultOf(block: () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (throwable: Throwable) {
        if (throwable is CancellationException) throw throwable
        Result.failure(throwable)
    }

/** Replaces the error of a failed result with the one that [transform] gives; a success stays. */
inline fun <T> Result<T>.mapError(transform: (Throwable) -> Throwable): Result<T> =
    exceptionOrNull()?.let { Result.failure(transform(it)) } ?: this
