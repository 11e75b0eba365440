/*
 * Copies a debug message as plain text onto the system clipboard through the platform clipboard's
 * manager.
 */
package at.syrodor.designsystem.dialogs

import android.content.ClipData
import unnamed.AnnotatedText
import unnamed.ClipboardHelper
import unnamed.PlatformClipboard

private fun setDebugMessageToClipboard(debugMessage: String, clipboard: ClipboardHelper) {
    // The label "debug" only names the clip, and the pasted text is debugMessage.
    val clip = ClipData.newPlainText("debug", AnnotatedText(debugMessage))
    (clipboard as PlatformClipboard).manager.systemClipboard().setPrimaryClip(clip)
}
