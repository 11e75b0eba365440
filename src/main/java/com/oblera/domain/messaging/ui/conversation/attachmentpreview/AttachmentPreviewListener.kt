package com.oblera.domain.messaging.ui.conversation.attachmentpreview

import android.content.Intent

/**
 * The screen that opens an attachment preview (the conversation fragment): it is handed the
 * confirmed attachments' intent, with the text that goes with them.
 */
interface AttachmentPreviewListener {
    fun onAttachmentConfirmed(messageText: String, data: Intent)
}
