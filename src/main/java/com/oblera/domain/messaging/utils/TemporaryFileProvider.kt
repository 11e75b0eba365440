package com.oblera.domain.messaging.utils

import java.io.File
import java.io.IOException

/**
 * New empty files for the attachments that the user picks or takes, before they are sent.
 */
interface TemporaryFileProvider {
    @Throws(IOException::class)
    fun provideTemporaryFileWithExtension(extension: String?): File

    @Throws(IOException::class)
    fun provideTemporaryFileWithMimeType(mimeType: String?): File
}
