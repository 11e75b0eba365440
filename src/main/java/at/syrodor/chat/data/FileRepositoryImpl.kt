/*
 * Stores chat attachment files: both suspend operations switch to the IO context from
 * dispatcherProvider and hand off to an action object built with this repository, which exposes
 * the lazily created attachments directory and a mutex.
 */
package at.syrodor.chat.data

import android.content.Context
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import unnamed.ConnectResult2
import unnamed.FileRepository
import unnamed.ScopeContexts

internal class FileRepositoryImpl(
    private val context: Context,
    val dispatcherProvider: ScopeContexts,
) : FileRepository {

    /**
     * Built on first access: uses the external app files directory, or filesDir when that returns
     * null, and creates chat_attachments if it is absent.
     */
    val temporaryDirectory = lazy {
        val attachmentsDir = File(context.getExternalFilesDir(null) ?: context.filesDir, "chat_attachments")
        if (!attachmentsDir.exists()) {
            attachmentsDir.mkdirs()
        }
        attachmentsDir
    }
    val mutex = Mutex()

    /**
     * Runs the block in the IO context supplied by dispatcherProvider, so callers don't pick the
     * thread.
     */
    override suspend fun createTemporaryImageFile(): ConnectResult2 =
        withContext(dispatcherProvider.ioCoroutineContext()) {
            TemporaryImageFileAction(this@FileRepositoryImpl).invoke(this)
        }

    /**
     * The stream is passed to SaveFileAction as is; this method neither reads nor closes it
     * itself.
     */
    override suspend fun saveFile(
        fileName: String,
        stream: InputStream,
    ): ConnectResult2 = withContext(dispatcherProvider.ioCoroutineContext()) {
        SaveFileAction(this@FileRepositoryImpl, fileName, stream).invoke(this)
    }
}
