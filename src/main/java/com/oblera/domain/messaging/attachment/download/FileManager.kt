package com.oblera.domain.messaging.attachment.download

import com.oblera.domain.messaging.usecases.CloseSession
import java.io.File
import java.io.IOException
import java.io.InputStream

/**
 * Keeps attachments as local files named from remote path and content type; closing the session
 * clears them.
 */
interface FileManager : CloseSession {

    /**
     * Clear Files from folder
     * @return Boolean if file deleted or not.
     */
    fun clear(): Boolean

    /**
     * Checks if exists the file
     * @param remotePath String remote path used to create the file
     * @param contentType String content type used to create the file
     * @return Boolean if exists or not the file
     */
    fun exist(remotePath: String, contentType: String): Boolean

    /**
     * Tries to retrieve the file
     * @param remotePath String remote path used to create the file
     * @param contentType String content type used to create the file
     * @return File
     */
    @Throws(IOException::class)
    fun getFile(remotePath: String, contentType: String): File?

    /**
     * Rename the file saved locally
     * @param file File file to be renamed
     * @param remotePath String remote path used to create the file
     * @param contentType String content type used to create the file
     * @return File with the new name
     */
    @Throws(IOException::class)
    fun rename(file: File?, remotePath: String, contentType: String): File?

    /**
     * Saves a file locally
     * @param remotePath String remote path used to create the file
     * @param contentType String content type used to create the file
     * @param inputStream InputStream input stream to be saved locally
     * @return the file stored
     */
    @Throws(IOException::class)
    fun save(remotePath: String, contentType: String, inputStream: InputStream): File
}
