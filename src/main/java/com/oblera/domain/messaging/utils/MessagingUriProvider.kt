/*
 * Turns files into Uris. The fromFile overloads give plain file Uris and map a null file or path
 * to null. provideUriForFile uses FileProvider only above Android M, and falls back to a plain
 * file Uri, after logging, when FileProvider rejects the file.
 */
package com.oblera.domain.messaging.utils

import android.content.Context
import android.net.Uri
import android.os.Build

import androidx.core.content.FileProvider

import java.io.File

import timber.log.Timber

class MessagingUriProvider : UriProvider {
    override fun fromFile(file: File?) = file?.let { Uri.fromFile(file) }

    override fun fromFile(filePath: String?) = filePath?.let { fromFile(File(filePath)) }

    override fun provideUriForFile(
        context: Context,
        authority: String,
        file: File
    ): Uri {
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            try {
                FileProvider.getUriForFile(context, authority, file)
            } catch (e: IllegalArgumentException) {
                Timber.tag("MESSAGING_TAG").e(e, "Failed to get URI for file using FileProvider")
                Uri.fromFile(file)
            }

        } else {
            Uri.fromFile(file)
        }
    }
}
