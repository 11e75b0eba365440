// Stand-in for the trust SDK's repository (com.fenlelia.trust), which the registry doesn't serve: it
// reads a value by key through its remote data source, each read under a request id that can cancel it.
package com.fenlelia.trust.common.core.repository

import java.util.UUID

class Repository<in K, V> {
    var remoteDataSource: RemoteDataSource<@UnsafeVariance K, V>? = null

    /** Starts a read of [key]; gives its request id, or null when there is no data source. */
    fun read(key: K, failure: (Exception) -> Unit, success: (V) -> Unit): String? =
        remoteDataSource?.let { dataSource ->
            UUID.randomUUID().toString().also { requestId -> dataSource.read(key, requestId, failure, success) }
        }
}

/** A source that loads values by key over the network. */
interface RemoteDataSource<in K, V> {
    fun read(key: K, requestId: String, failure: (Exception) -> Unit, success: (V) -> Unit)

    fun cancel(requestId: String)
}
