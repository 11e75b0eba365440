package unnamed

import android.content.Context
import android.util.Log
import at.syrodor.R
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network.error.NetworkException
import at.syrodor.network.error.UnauthorizedException
import at.syrodor.network_core.error.OfflineException
import com.google.gson.Gson
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * The error messages that the use case models show: the offline message, and the message for a
 * failed request (the server's own error body where it sent one).
 */
object ErrorMessageProvider {

    @JvmStatic
    fun getNetworkError(context: Context): ErrorMessage = ErrorMessage(
        context.getString(R.string.wh_api_error_offline_title),
        context.getString(R.string.wh_api_error_offline_text),
        true,
    )

    @JvmStatic
    fun getError(context: Context, throwable: Throwable?): ErrorMessage = when (throwable) {
        is OfflineException -> getNetworkError(context)
        is SocketTimeoutException, is UnknownHostException -> ErrorMessage(
            context.getString(R.string.wh_api_error_connection_title),
            context.getString(R.string.wh_api_error_connection_text),
            true,
        )
        is NetworkException -> parseErrorBody(context, throwable, throwable.responseBody)
        is UnauthorizedException -> parseErrorBody(context, throwable, throwable.responseBody)
        else -> defaultError(context, throwable)
    }

    private fun defaultError(context: Context, throwable: Throwable?): ErrorMessage = ErrorMessage(
        context.getString(R.string.wh_api_error_default_title),
        context.getString(R.string.wh_api_error_default_text),
    ).apply {
        if (throwable != null) debugText = Log.getStackTraceString(throwable)
    }

    /** The body parsed as an ErrorMessage, or the default message when it is missing or unreadable. */
    @JvmStatic
    fun parseErrorBody(context: Context, throwable: Throwable, body: String?): ErrorMessage =
        try {
            Gson().fromJson(body, ErrorMessage::class.java)?.apply { debugText = body.orEmpty() }
        } catch (e: RuntimeException) {
            null
        } ?: defaultError(context, throwable)
}
