/*
 * Sets the clip data as the primary system clip; the holder must be a LocalClipboardImpl or the
 * cast throws.
 */
package at.syrodor.report_new.ui

import android.content.ClipData
import unnamed.ClipboardHolder
import unnamed.LocalClipboardImpl

fun copyToClipboard(localClipboard: ClipboardHolder, clipData: ClipData) {
    (localClipboard as LocalClipboardImpl).services.clipboardManager.setPrimaryClip(clipData)
}
