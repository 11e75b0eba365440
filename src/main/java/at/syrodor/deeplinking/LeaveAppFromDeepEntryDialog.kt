/*
 * Supplies a DialogActionCallback bound to this dialog as its listener and finishes the host only
 * when it is a DeepEntryActivity.
 */
package at.syrodor.deeplinking

import at.syrodor.dialogs.LeaveAppDialog
import unnamed.BundleCallback
import unnamed.DialogActionCallback

/**
 * LeaveAppDialog that closes the [DeepEntryActivity].
 */
public class LeaveAppFromDeepEntryDialog : LeaveAppDialog() {
    override fun getListener(): BundleCallback =
        DialogActionCallback(this, 1)

    fun finishActivity() {
        // With no attached activity or a different host, the call does nothing.
        if (activity is DeepEntryActivity) {
            (activity as DeepEntryActivity).finish()
        }
    }
}
