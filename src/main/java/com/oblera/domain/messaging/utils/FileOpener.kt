package com.oblera.domain.messaging.utils

import android.app.Activity
import java.io.File
import java.util.Date

/**
 * Opens a file received in a conversation, with the text, date and status of its message.
 */
interface FileOpener {
    fun execute(context: Activity, file: File, mimeType: String, messageText: String, messageDate: Date, messageStatus: Int)
}
