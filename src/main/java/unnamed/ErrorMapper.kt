package unnamed

import android.app.Application
import android.content.Context
import at.syrodor.models.common.ErrorMessage

/**
 * The error messages of the network call executor, as ErrorMessageModel: the offline message, the
 * message that a failed response's body holds, and the message for any other failure. The texts
 * are ErrorMessageProvider's.
 */
class ErrorMapper(val application: Application) {

    fun offlineError(): ErrorMessageModel = ErrorMessageProvider.getNetworkError(application).toModel()

    fun buildMessage(context: Context, throwable: Throwable, body: String?): ErrorMessageModel =
        ErrorMessageProvider.parseErrorBody(context, throwable, body).toModel()

    fun mapError(throwable: Throwable): ErrorMessageModel = ErrorMessageProvider.getError(application, throwable).toModel()

    // message is read before title: reading it moves the stored message into an empty title
    private fun ErrorMessage.toModel(): ErrorMessageModel = ErrorMessageModel(
        message = message,
        title = title,
        debugText = debugText,
        errorMessage = errorMessage,
        isOfflineErrorMessage = isOfflineErrorMessage,
        path = path,
        statusCode = statusCode,
    )
}
