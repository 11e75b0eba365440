package at.syrodor.report.ui

import android.content.ClipData
import unnamed.AndroidClipboardHelper
import unnamed.ClipboardHelper

/**
 * Copy the provided [clipData] to the local clipboard.
 *
 * @param clipData The clipboard [ClipData] to be copied.
 */
fun copyToClipboard(localClipboard: ClipboardHelper, clipData: ClipData) {
    (localClipboard as AndroidClipboardHelper).host.systemClipboard().setPrimaryClip(clipData)
}
