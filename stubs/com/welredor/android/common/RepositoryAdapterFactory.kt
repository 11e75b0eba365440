// Stand-in for the welredor segment-tracking SDK's factory of typed repository views (its core has no
// file in the tree and the registry doesn't serve it): each adapter reads and writes its type as Moshi
// JSON in the given Repository and reports unreadable values to the SDK's error reporter.
package com.welredor.android.common

import com.squareup.moshi.Moshi
import com.welredor.android.errorreporting.ErrorReporter
import java.lang.reflect.Type

class RepositoryAdapterFactory(
    private val repository: Repository,
    private val moshi: Moshi,
    private val errorReporter: ErrorReporter
) {
    fun <T> adapter(type: Type): RepositoryAdapter<T> =
        RepositoryAdapterImpl(repository, type, moshi, AdapterCallback(errorReporter))
}
