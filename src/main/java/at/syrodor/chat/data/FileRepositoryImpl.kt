package at.syrodor.chat.data

import android.content.Context
import java.io.InputStream
import unnamed.CoroutineLauncher
import unnamed.FileRepository
import unnamed.ScopeContexts
import unnamed.SwitchLambda

internal class FileRepositoryImpl(
    private val context: Context,
    private val dispatcherProvider: ScopeContexts,
) : FileRepository {

    /**
     * Initialised on first access, not at construction.
     */
    private val temporaryDirectory by lazy(SwitchLambda(this, 19))
    private val mutex = kotlinx.coroutines.sync.a()

    /**
     * Runs the block in the context supplied by dispatcherProvider, so callers don't pick the
     * thread.
     */
    suspend fun createTemporaryImageFile(): String = CoroutineLauncher.withContext(
        ScopeContexts.mainCoroutineContext(dispatcherProvider),
        createTemporaryImageFileBlock(this)
    )

    /**
     * The stream is passed straight to the block, which runs in the same context as file creation.
     */
    suspend fun saveFile(
        fileName: String,
        stream: InputStream,
    ) = CoroutineLauncher.withContext(
        ScopeContexts.mainCoroutineContext(dispatcherProvider),
        saveFileBlock(this, fileName, stream)
    )
}
