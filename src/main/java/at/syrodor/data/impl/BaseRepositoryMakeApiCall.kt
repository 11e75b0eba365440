/*
 * Turns a suspending network call into an ApiResult. prepareApiCall runs first, then a
 * connectivity check decides whether the block runs at all. Any other exception is mapped through
 * errorHandler to an ErrorMessage and paired with that exception in an ApiError.
 */
package at.syrodor.data.impl

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_core.error.NetworkException
import at.syrodor.network_core.error.OfflineException
import at.syrodor.network_core.error.UnauthorizedException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs block only when the active network reports CONNECTED and wraps every exception except
 * coroutine cancellation as ApiFailure; cancellation is rethrown to the caller.
 */
internal suspend fun <T> BaseRepository.makeApiCall(block: suspend () -> T): ApiResult<T> {
    return try {
        // Because this call is inside the try, anything it throws also ends up as an ApiFailure.
        prepareApiCall()

        val connectivityManager =
            contextProvider.contextHolder.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        // A null activeNetworkInfo counts as offline, as does any state other than CONNECTED, such
        // as CONNECTING.
        if (activeNetworkInfo != null && activeNetworkInfo.state == NetworkInfo.State.CONNECTED) {
            ApiSuccess(block())
        } else {
            // The exception is created but not thrown, so it skips the catch blocks yet gets the
            // same offline message the catch gives OfflineException.
            val exception = OfflineException()
            ApiFailure(
                ApiError(
                    exception = exception,
                    errorResource = errorHandler.offlineErrorMessage()
                )
            )
        }
    } catch (exception: CancellationException) {
        // This catch must stay before the Exception catch, because CancellationException is an
        // Exception subtype and a cancelled coroutine would otherwise return an ApiFailure instead
        // of stopping.
        throw exception
    } catch (exception: Exception) {
        val errorResource: ErrorMessage = with(errorHandler) {
            // Timeouts and unresolved hosts are shown to the user as being offline.
            when (exception) {
                is SocketTimeoutException,
                is java.net.UnknownHostException,
                is OfflineException -> offlineErrorMessage()

                else -> {
                    val context = contextHolder.context
                    // The service-registry 429 branch must come before the general
                    // NetworkException branch, or it could never match.
                    when {
                        // Rate limiting of the service registry gets its own error text
                        exception is NetworkException &&
                            exception.response.request.url.toString().contains("service-registry") &&
                            exception.response.code == 429 ->
                            errorMessageFromResponse(context, exception, exception.responseBody).apply {
                                // Only the title and message are replaced; the rest of the
                                // ErrorMessage built from the response is kept.
                                title = context.getString(R.string.service_registry_rate_limit_title)
                                message = context.getString(R.string.service_registry_rate_limit_message)
                            }
                        exception is NetworkException ->
                            errorMessageFromResponse(context, exception, exception.responseBody)
                        exception is UnauthorizedException ->
                            errorMessageFromResponse(context, exception, exception.responseBody)
                        else -> errorMessageFromException(exception)
                    }
                }
            }
        }

        // The original exception is kept next to the display message so callers can still check
        // its type.
        ApiFailure(ApiError(exception = exception, errorResource = errorResource))
    }
}
