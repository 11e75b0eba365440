/*
 * Assembles a Retrofit service from a base URL and an OkHttp client. Subclasses supply the client,
 * and callers chain header, interceptor, logging and Gson settings before build creates the typed
 * API. Headers go into a RequestInterceptorHeaders that init registers with the ApiInterceptor.
 * Because that list is read per request, headers added after build still apply. Logging level and
 * Gson are read only when build runs.
 */
package com.oblera.domain.messaging.base.api

import com.google.gson.Gson
import com.oblera.domain.messaging.base.api.interceptors.RequestInterceptor
import com.oblera.domain.messaging.base.api.interceptors.ResponseInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

abstract class RestBuilder(private val baseUrl: String, private val apiInterceptor: ApiInterceptor = ApiInterceptor(),
                           private val interceptorHeaders: RequestInterceptorHeaders = RequestInterceptorHeaders(),
                           private var logLevel: HttpLoggingInterceptor.Level = HttpLoggingInterceptor.Level.NONE) {

    private var gson: Gson? = null

    /**
     * Uses the default header holder and NONE logging.
     */
    constructor(baseUrl: String) : this(baseUrl, ApiInterceptor())

    init {
        apiInterceptor.addRequestInterceptor(interceptorHeaders)
    }

    abstract fun provideOkHttpClient(): OkHttpClient?

    fun addHeader(name: String, value: String): RestBuilder {
        // Empty names or values are rejected; duplicate headers are accepted and all sent.
        if (name.isEmpty() || value.isEmpty()) {
            throw IllegalArgumentException("A header can not contain empty key or value")
        }
        interceptorHeaders.addHeader(RequestHeader(name, value))
        return this
    }

    fun addRequestInterceptor(interceptor: RequestInterceptor): RestBuilder {
        apiInterceptor.addRequestInterceptor(interceptor)
        return this
    }

    fun addResponseInterceptor(interceptor: ResponseInterceptor): RestBuilder {
        apiInterceptor.addResponseInterceptor(interceptor)
        return this
    }

    fun <T> build(apiRestClass: Class<T>): T {
        val builder = Retrofit.Builder()
        // A null client from the subclass falls back to a fresh default builder; otherwise
        // newBuilder keeps the provided client's settings and adds to them.
        val clientBuilder = provideOkHttpClient()?.newBuilder() ?: OkHttpClient.Builder()
        clientBuilder.addInterceptor(apiInterceptor)
        // With the default NONE level no logger is added at all.
        if (logLevel != HttpLoggingInterceptor.Level.NONE) {
            val logger = HttpLoggingInterceptor()
            logger.level = logLevel
            clientBuilder.addInterceptor(logger)
        }

        // A Gson set through withGson is used; otherwise the converter creates its own default
        // Gson.
        val retrofit = builder.addConverterFactory(gson?.run { GsonConverterFactory.create(this) } ?: GsonConverterFactory.create())
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(clientBuilder.build())
                .build()
        // Each build call creates a new client and Retrofit instance.
        return retrofit.create(apiRestClass)
    }

    fun fullLog(): RestBuilder {
        // BODY logs headers and full bodies of requests and responses.
        logLevel = HttpLoggingInterceptor.Level.BODY
        return this
    }

    fun withGson(gsonInstance: Gson): RestBuilder {
        gson = gsonInstance
        return this
    }
}
