/*
 * Runs repository reads for one fixed key and passes the outcome to its listeners. load keeps the
 * request id that repository.read returns, and both handlers clear it when the read ends. The
 * success handler also caches the result in value.
 */
package com.fenlelia.trust.common.core.repository

import com.fenlelia.trust.common.core.config.LoadListener
import com.fenlelia.trust.common.core.http.CanceledException

open class DataLoader<in K, V>(private val key: K, val repository: Repository<K, V>) {
    private val listeners = ArrayList<LoadListener>()
    private val failureHandler = { e: Exception ->
        e is CanceledException
        listeners.forEach { it.onFailure() }
        requestId = null
    }

    private val successHandler = { r: V ->
        value = r
        listeners.forEach { it.onSuccess(r) }
        requestId = null
    }
    var value: V? = null
    var requestId: String? = null

    fun load() {
        // Cancel the pending remote request, if any, before reading again
        if (requestId != null) {
            repository.remoteDataSource?.cancel(requestId!!)
        }
        requestId = null

        // The id kept here is the one the next load cancels.
        requestId = repository.read(key, failureHandler, successHandler)
    }
}
