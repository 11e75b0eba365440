/*
 * Creates temporary files through MessagingTemporaryFileProvider in a JUnit TemporaryFolder, and
 * checks their folder, prefix, extension and uniqueness.
 */
package com.oblera.domain.messaging.utils

import com.oblera.domain.messaging.attachment.ContentTypeProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File

class MessagingTemporaryFileProviderTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val contentTypes = object : ContentTypeProvider {
        override fun getMimeTypeFromExtension(url: String?): String? = null
        // Only application/pdf maps to an extension; any other type has none.
        override fun getExtensionFromMimeType(mimeType: String?): String? = if (mimeType == "application/pdf") "pdf" else null
        override fun getFileExtension(url: String?): String? = null
        override fun isImage(mimeType: String?): Boolean = false
    }

    @Test
    fun filesAreMadeInTheMessagingFolderUnderThePrefixWithTheGivenOrTheTypesExtension() {
        // The test never creates this folder, yet every file ends up inside it.
        val directory = File(folder.root, "messaging")
        val provider = MessagingTemporaryFileProvider(directory, contentTypes, "MC_")

        // The extension is accepted with or without its leading dot.
        val files = listOf(
            provider.provideTemporaryFileWithExtension(".jpg"),
            provider.provideTemporaryFileWithExtension("jpg"),
            provider.provideTemporaryFileWithMimeType("application/pdf"),
            provider.provideTemporaryFileWithMimeType("application/x-unknown")
        )

        // Each file already exists on disk when returned.
        files.forEach { assertTrue(it.exists() && it.parentFile == directory && it.name.startsWith("MC_")) }
        // An unknown MIME type gives a file with no extension.
        assertEquals(listOf("jpg", "jpg", "pdf", ""), files.map { it.extension })
        // Four calls give four distinct names.
        assertEquals(4, files.map { it.name }.toSet().size)
    }
}
