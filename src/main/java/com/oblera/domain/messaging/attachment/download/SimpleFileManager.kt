/*
 * Stores attachment files in one directory under names derived from the remote path and MIME type,
 * so the same pair always maps to the same file. Saving and clearing first check write-storage
 * permission: save throws when it is missing, while clear just returns false. Clearing deletes
 * only entries that carry the prefix, and it also runs when a session closes.
 */
package com.oblera.domain.messaging.attachment.download

import android.Manifest
import com.oblera.domain.messaging.PermissionResolver
import com.oblera.domain.messaging.attachment.ContentTypeProvider
import com.fenlelia.messaging.core.attachment.data.MissingPermissionException
import com.oblera.domain.messaging.utils.copyInputStreamToFile
import java.io.File
import java.io.IOException
import java.io.InputStream

/**
 * The FileManager class takes care of saving files
 *
 * Files will be saved inside the directory used in the constructor
 */
class SimpleFileManager(
    private val directory: File,
    private val permissionResolver: PermissionResolver,
    private val contentTypeProvider: ContentTypeProvider,
    private val prefix: String = "MC_"
) : FileManager {

    /**
     * Each run of non-alphanumeric characters becomes one dash; for example, remotePath "a/b.c"
     * with prefix MC_ and a provider extension of pdf gives "MC_a-b-c.pdf".
     */
    private fun getFileName(remotePath: String, contentType: String): String =
        prefix + Regex("[^a-zA-Z0-9]+").replace(remotePath, "-") + "." +
            contentTypeProvider.getExtensionFromMimeType(contentType)

    @Throws(IOException::class)
    private fun saveAsFile(inputStream: InputStream, directory: File, fileName: String): File {
        val file = File(directory, fileName)
        // Any earlier file under that name is deleted first, so the copy replaces it.
        if (file.exists()) {
            file.delete()
        }
        copyInputStreamToFile(inputStream, file)
        return file
    }

    override fun clear(): Boolean {
        if (!permissionResolver.isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return false
        }
        var result = true
        if (directory.exists() && directory.isDirectory) {
            val directoryChildren = directory.list()
            // list() can return null, and in that case nothing is deleted and true is returned.
            directoryChildren?.forEach {
                if (it.startsWith(prefix)) {
                    // result turns false if any single delete fails, but every remaining prefixed
                    // entry is still tried.
                    result = result and File(directory, it).delete()
                }
            }
        }
        return result
    }

    override fun closeSession() {
        clear()
    }

    /**
     * A SecurityException during the check is reported as the file not existing.
     */
    override fun exist(remoteType: String, contentType: String): Boolean {
        return try {
            File(directory, getFileName(remoteType, contentType)).exists()
        } catch (e: SecurityException) {
            false
        }
    }

    /**
     * This only builds the path; the returned File may not exist yet.
     */
    override fun getFile(remotePath: String, contentType: String): File {
        return File(directory, getFileName(remotePath, contentType))
    }

    /**
     * Returns the given file unchanged when it is null, when either name part is empty, or when
     * the rename fails; a file that already has the target name is returned as it is.
     */
    override fun rename(file: File?, remotePath: String, mimeType: String): File? =
        file?.takeIf { remotePath.isNotEmpty() && mimeType.isNotEmpty() }?.let { source ->
            val renamedFile = File(source.parentFile.path, getFileName(remotePath, mimeType))
            if (renamedFile.absoluteFile == source.absoluteFile) return@let source
            // A file already at the target name is deleted first, so the rename can take its
            // place.
            if (renamedFile.exists()) {
                renamedFile.delete()
            }
            renamedFile.takeIf { source.renameTo(it) && it.exists() }
        } ?: file

    @Throws(IOException::class)
    override fun save(remotePath: String, contentType: String, data: InputStream): File {
        if (!permissionResolver.isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            throw MissingPermissionException(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        return saveAsFile(data, directory, getFileName(remotePath, contentType))
    }
}
