// Stand-in for the welredor segment-tracking SDK's handling of failed API calls (its core has no file in
// the tree and the registry doesn't serve it): a refused request is logged with the message of its error
// body, a call that can't reach the server (offline, or no server as here) is logged, any other error is
// reported; then the step ends, so one failed call never stops the SDK.
package com.welredor.android.network

import com.squareup.moshi.JsonAdapter
import com.welredor.android.common.Logger
import com.welredor.android.common.model.RequestError
import com.welredor.android.errorreporting.ErrorReporter
import io.reactivex.CompletableTransformer
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.SingleTransformer
import java.io.IOException
import retrofit2.HttpException

class NetworkErrorHandlerImpl(
    private val networkConnectivityProvider: NetworkConnectivityProvider,
    private val errorAdapter: JsonAdapter<RequestError>,
    private val logger: Logger,
    private val errorReporter: ErrorReporter,
    private val retryBaseTimeInMs: Long
) {
    fun handle(what: String): CompletableTransformer = CompletableTransformer { upstream ->
        upstream.doOnError { onError(what, it) }.onErrorComplete()
    }

    fun <T> handleObservable(what: String): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        upstream.doOnError { onError(what, it) }.onErrorResumeNext(Observable.empty())
    }

    fun <T> handleSingle(what: String, fallback: () -> T): SingleTransformer<T, T> = SingleTransformer { upstream ->
        upstream.doOnError { onError(what, it) }.onErrorReturn { fallback() }
    }

    private fun onError(what: String, error: Throwable) {
        when (error) {
            is HttpException -> {
                val message = try {
                    error.response()?.errorBody()?.string()?.let { errorAdapter.fromJson(it)?.message }
                } catch (e: IOException) {
                    null
                } catch (e: RuntimeException) {
                    null
                }
                logger.warn(error) { "Request refused $what (${error.code()}): ${message.orEmpty()}" }
            }
            is IOException -> logger.warn(error) { "Could not reach the server $what" }
            else -> errorReporter.report("Error $what", error)
        }
    }
}
