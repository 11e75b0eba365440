/*
 * Configures RestBuilder for the given base url and registers the messaging request interceptor
 * during construction.
 */
package com.oblera.domain.messaging.repositories.source

import com.oblera.domain.messaging.base.api.RestBuilder
import com.oblera.domain.messaging.repositories.source.interceptor.MessagingRequestInterceptor

import okhttp3.OkHttpClient

open class MessagingRestBuilder(url: String,
                                requestInterceptor: MessagingRequestInterceptor) :
        RestBuilder(url) {

    init {
        addRequestInterceptor(requestInterceptor)
    }

    /**
     * Returns a newly built OkHttpClient with default settings on every call.
     */
    override fun provideOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder().build()
    }
}
