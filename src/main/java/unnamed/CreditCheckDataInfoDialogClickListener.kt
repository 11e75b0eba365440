package unnamed

import android.view.View
import android.widget.Button
import at.syrodor.tenant_profile.dialog.CreditCheckDataInfoDialog

class CreditCheckDataInfoDialogClickListener(
    private val dialog: CreditCheckDataInfoDialog,
    private val action: Int
) : View.OnClickListener {
    /**
     * Action 0 dismisses and then reports the clicked button's view id to the listener; every other
     * action only dismisses.
     */
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                this.dialog.dismiss()

                // With no listener set, the dialog is still dismissed and nothing is reported.
                val eventListener = this.dialog.getListener()
                if (eventListener != null) {
                    val buttonResult = v as Button
                    val buttonId = buttonResult.id
                    eventListener.notifyResult(buttonId, this.dialog.getDialogId(), null)
                }
            }
            else -> {
                this.dialog.dismiss()
            }
        }
    }
}
