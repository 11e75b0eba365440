/*
 * Copies an input stream into a new file with a non-clashing name in the repository's temporary
 * directory and returns that file as a success result. The name is chosen on the IO context by
 * UniqueFileNameAction. Any failure other than cancellation becomes a failure result that is
 * logged before it is returned.
 */
package at.syrodor.chat.data

import at.syrodor.whlog.WhLogger
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import unnamed.ConnectResult2
import unnamed.ConnectSuccess
import unnamed.ErrorMessageModel
import unnamed.FailureResult2
import unnamed.WhExceptionWrapper

internal class SaveFileAction(
    private val repository: FileRepositoryImpl,
    private val fileName: String,
    private val inputStream: InputStream
) {
    suspend operator fun invoke(scope: CoroutineScope): ConnectResult2 {
        val result: ConnectResult2 = try {
            val uniqueFile =
                withContext(repository.dispatcherProvider.ioCoroutineContext()) {
                    UniqueFileNameAction(repository, fileName).invoke(this)
                }

            try {
                FileOutputStream(uniqueFile).use { fos ->
                    val buf = ByteArray(8192)
                    // read returns -1 at end of stream, which ends the loop.
                    var c = inputStream.read(buf)
                    while (c >= 0) {
                        // Checks for cancellation between 8 KB chunks, so a cancelled caller stops
                        // the copy partway through.
                        scope.ensureActive()
                        fos.write(buf, 0, c)
                        c = inputStream.read(buf)
                    }
                }
            } catch (e: Throwable) {
                // Deletes the partial file so that a failed or cancelled copy leaves nothing
                // behind, then rethrows.
                uniqueFile.delete()
                throw e
            }

            ConnectSuccess(uniqueFile)
        } catch (e: Throwable) {
            // Cancellation is rethrown, not wrapped, so the coroutine machinery still sees it.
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
