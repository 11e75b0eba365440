/*
 * Copies a shared list of headers onto every request that it intercepts; addHeader appends to that
 * list at any time.
 */
package com.oblera.domain.messaging.base.api

import com.oblera.domain.messaging.base.api.interceptors.RequestInterceptor
import okhttp3.Request
import java.util.concurrent.CopyOnWriteArrayList

class RequestInterceptorHeaders : RequestInterceptor {

    private val globalHeaders: MutableList<RequestHeader>

    constructor() {
        // A copy-on-write list lets headers be added while intercept iterates on another thread.
        globalHeaders = CopyOnWriteArrayList()
    }

    private fun includeGlobalHeaders(builder: Request.Builder) {
        for (header in globalHeaders) {
            // addHeader appends rather than replaces, so repeated names are all sent.
            builder.addHeader(header.name, header.value)
        }
    }

    override fun intercept(request: Request): Request {
        val builder = request.newBuilder()
        includeGlobalHeaders(builder)
        return builder.build()
    }

    fun addHeader(header: RequestHeader): Boolean {
        return globalHeaders.add(header)
    }
}
