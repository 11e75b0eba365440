package at.syrodor.dialogs

import android.app.Dialog
import android.os.Bundle
import android.app.AlertDialog

/**
 * A dialog that shows a title (BUNDLE_TITLE) and a text that may hold formatting (BUNDLE_CONTENT),
 * closed with its OK button.
 */
class InfoDialog : DialogBase() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = arguments
        return AlertDialog.Builder(requireContext())
            .setTitle(args?.getString("BUNDLE_TITLE"))
            .setMessage(args?.getCharSequence("BUNDLE_CONTENT"))
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }
}
