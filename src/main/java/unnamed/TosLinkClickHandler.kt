package unnamed

import android.text.style.ClickableSpan
import android.view.View
import at.syrodor.dialogs.DialogBase

/**
 * The terms link in a dialog's message: a tap reports the link's button id (2131362731) for the
 * dialog to its listener, which opens the terms page; the dialog stays open for its answer.
 */
class TosLinkClickHandler(private val dialog: DialogBase) : ClickableSpan() {
    override fun onClick(widget: View) {
        dialog.getListener()?.notifyResult(2131362731, dialog.getDialogId(), null)
    }
}
