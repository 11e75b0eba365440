/*
 * Turns failures from network calls into user-facing ErrorMessage objects, and can start the
 * deep-link entry activity for an unauthorized logout flow. toErrorMessage is the entry point.
 * Null gives the default message. Timeouts, unknown hosts and offline errors give a connection
 * message worded by current connectivity. NetworkException and UnauthorizedException have their
 * response body parsed as JSON, falling back to the default message. Strings come from
 * StringResources and the Context from the Koin global container, so both must be set up before
 * any of these run.
 */
package at.syrodor.network.helper

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import app.core.util.StringResources
import at.syrodor.R
import at.syrodor.convenience_activity.safeStartActivity
import at.syrodor.deeplinking.DeepEntryActivity
import at.syrodor.models.common.ErrorMessage
import at.syrodor.model.deeplinking.DeepLinkingEntryPoint
import at.syrodor.model.deeplinking.EntryPoint
import at.syrodor.model.deeplinking.LogoutEntryData
import at.syrodor.network.error.NetworkException
import at.syrodor.network.error.OfflineException
import at.syrodor.network.error.UnauthorizedException
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import com.google.gson.Gson
import connectivity.ConnectivityUtils
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.Response
import org.koin.core.context.GlobalContext

fun createErrorMessage(e: Throwable? = null): ErrorMessage {
    val title = StringResources.getString(R.string.wh_api_error_default_title)
    val message = StringResources.getString(R.string.wh_api_error_default_text)

    return ErrorMessage(title, message).apply {
        if (e != null) {
            // Keeps the full stack trace for debugging; a call with no throwable leaves debugText
            // unset.
            this.debugText = Log.getStackTraceString(e)
        }
    }
}

fun createConnectionErrorMessage(): ErrorMessage {
    // When a network is available, the server is treated as unreachable and the connection texts
    // are used; otherwise the offline texts are used.
    val title = if (ConnectivityUtils.isNetworkAvailable(GlobalContext.get().get<Context>()))
        StringResources.getString(R.string.wh_api_error_connection_title)
    else
        StringResources.getString(R.string.wh_api_error_offline_title)
    val message = if (ConnectivityUtils.isNetworkAvailable(GlobalContext.get().get<Context>()))
        StringResources.getString(R.string.wh_api_error_connection_text)
    else
        StringResources.getString(R.string.wh_api_error_offline_text)
    return ErrorMessage(title, message, true)
}

fun openLogoutScreen(context: Context, withLogout: Boolean) {
    val intent = Intent(context, DeepEntryActivity::class.java)
    val bundle = Bundle()
    // The entry point is stored under "deepLinkingEntryPoint" inside a Bundle, and that Bundle
    // goes into the intent under a second key, so the two keys are nested.
    bundle.putParcelable(
        "deepLinkingEntryPoint",
        DeepLinkingEntryPoint(EntryPoint.UNAUTHORIZED_WITH_LOGOUT_ACTION, LogoutEntryData(withLogout))
    )
    intent.putExtra("deepLinkingEntryPointBundle", bundle)
    context.safeStartActivity(intent)
}

fun Throwable?.toErrorMessage(): ErrorMessage {
    return when {
        this == null -> createErrorMessage()
        // Connection types are checked before response types, so a timeout is never sent to body
        // parsing.
        isConnectionError() -> createConnectionErrorMessage()
        else -> getNetworkResponseErrorMessage()
    }
}

fun Throwable?.getNetworkResponseErrorMessage(): ErrorMessage {
    return when (this) {
        is NetworkException -> parseErrorResponse(response)
        is UnauthorizedException -> parseErrorResponse(response)
        else -> createErrorMessage(this)
    }
}

// Falls back to the default error message if the response body cannot be read or parsed
private fun Throwable.parseErrorResponse(response: Response): ErrorMessage {
    var errorMessage: ErrorMessage = createErrorMessage(this)
    try {
        // A missing body becomes an empty string, and use closes the reader after reading it.
        val json = response.body?.byteStream()?.bufferedReader()?.use { it.readText() }.orEmpty()
        // The raw JSON is kept as debugText; any read or parse exception leaves the default
        // message built above.
        errorMessage = Gson().fromJson(json, ErrorMessage::class.java).apply { debugText = json }
    } catch (e: Exception) {
        WhLogger.error(LogCategory.APP, null, e, "Error while executing safe{} block")
    }
    return errorMessage
}

fun Throwable?.isConnectionError(): Boolean {
    // Only the thrown type itself is checked; a matching exception wrapped as a cause does not
    // count.
    return this is SocketTimeoutException || this is UnknownHostException || this is OfflineException
}
