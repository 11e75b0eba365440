package com.oblera.domain.messaging.utils

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * Gives the uris of local files, and the uri under which another app may read a file.
 */
interface UriProvider {
    fun fromFile(file: File?): Uri?

    fun fromFile(filePath: String?): Uri?

    fun provideUriForFile(context: Context, authority: String, file: File): Uri
}
