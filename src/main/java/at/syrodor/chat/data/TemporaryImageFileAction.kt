/*
 * Creates an empty temporary .jpg file in the repository's temporary directory and returns it as a
 * success result. If creation throws, the error is wrapped and logged as a failure result;
 * cancellation is rethrown instead.
 */
package at.syrodor.chat.data

import at.syrodor.whlog.WhLogger
import java.io.File
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import unnamed.ConnectResult2
import unnamed.ConnectSuccess
import unnamed.ErrorMessageModel
import unnamed.FailureResult2
import unnamed.WhExceptionWrapper

internal class TemporaryImageFileAction(
    private val repository: FileRepositoryImpl
) {
    suspend operator fun invoke(scope: CoroutineScope): ConnectResult2 {
        val result: ConnectResult2 = try {
            // createTempFile adds random characters after the timestamp prefix, so two calls in
            // the same second still get different names. A null directory value means the system
            // default temp directory is used.
            ConnectSuccess(
                File.createTempFile(
                    "syrodor_" + DateTimeFormatter.ofPattern("dd_MM_yyyy_HH_mm_ss")
                        .format(ZonedDateTime.now()), ".jpg", repository.temporaryDirectory.value
                )
            )
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            FailureResult2(
                WhExceptionWrapper(e, ErrorMessageModel(message = e.message ?: "", title = "Error"))
            )
        }
        // Failures are reported before being handed back to the caller
        if (result is FailureResult2) {
            WhLogger.logException(result.errorWrapper.throwable)
        }
        return result
    }
}
