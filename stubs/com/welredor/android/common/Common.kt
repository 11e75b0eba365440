// Stand-in for parts of the welredor segment-tracking SDK's common code (its core has no file in the tree
// and the registry doesn't serve it): the device's user agent, the error body of its API, the date form
// in which the engine takes event times, and the log of a failed step.
package com.welredor.android.common

import io.reactivex.Single

class UserAgentProviderImpl {
    val userAgent: String = System.getProperty("http.agent").orEmpty()
}

fun <T> Single<T>.logErrors(logger: Logger, what: String): Single<T> =
    doOnError { logger.error(it) { "Error $what" } }
