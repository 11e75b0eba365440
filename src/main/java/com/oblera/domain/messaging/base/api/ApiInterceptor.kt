package com.oblera.domain.messaging.base.api

import com.oblera.domain.messaging.base.api.interceptors.RequestInterceptor
import com.oblera.domain.messaging.base.api.interceptors.ResponseInterceptor
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The OkHttp interceptor of the messaging REST clients: each request passes through the request
 * interceptors in the order they were added, and its response through the response interceptors.
 */
class ApiInterceptor : Interceptor {
    private val requestInterceptors = CopyOnWriteArrayList<RequestInterceptor>()
    private val responseInterceptors = CopyOnWriteArrayList<ResponseInterceptor>()

    fun addRequestInterceptor(interceptor: RequestInterceptor) {
        requestInterceptors.add(interceptor)
    }

    fun addResponseInterceptor(interceptor: ResponseInterceptor) {
        responseInterceptors.add(interceptor)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = requestInterceptors.fold(chain.request()) { request, interceptor -> interceptor.intercept(request) }
        return responseInterceptors.fold(chain.proceed(request)) { response, interceptor -> interceptor.intercept(response) }
    }
}
