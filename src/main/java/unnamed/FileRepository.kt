package unnamed

import java.io.InputStream

/**
 * The chat's attachment files, kept in the app's attachment directory.
 */
interface FileRepository {
    /**
     * A new empty image file, as a [ConnectResult2] of the File.
     */
    suspend fun createTemporaryImageFile(): ConnectResult2

    /**
     * Copies [stream] into a file of a free name based on [fileName], as a [ConnectResult2] of the
     * File.
     */
    suspend fun saveFile(fileName: String, stream: InputStream): ConnectResult2
}
