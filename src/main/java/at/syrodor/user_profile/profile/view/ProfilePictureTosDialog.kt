/*
 * Shows a message dialog whose text has a clickable link, built with
 * SpannableTextUtils.createLinkText and a TosLinkClickHandler bound to this dialog, then handed to
 * createDialog.
 */
package at.syrodor.user_profile.profile.view

import android.app.Dialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.TextView
import at.syrodor.dialogs.MessageDialog
import unnamed.SpannableTextUtils
import unnamed.TosLinkClickHandler

class ProfilePictureTosDialog : MessageDialog() {
    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val newInflatedView = buildDialogLayout(2131558536)
        val messageText = SpannableTextUtils.createLinkText(requireContext(), 2131953474, 2131953956, TosLinkClickHandler(this))
        val tvwDialogMessage = newInflatedView.findViewById<TextView>(R.id.dialog_message_text)
        tvwDialogMessage.setText(messageText)
        // Without LinkMovementMethod the TextView ignores taps on link spans, so the click handler
        // would never run.
        tvwDialogMessage.setMovementMethod(LinkMovementMethod.getInstance())
        return createDialog(newInflatedView, true)
    }
}
