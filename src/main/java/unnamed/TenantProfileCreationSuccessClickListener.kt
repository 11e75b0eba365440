package unnamed

import android.view.View
import at.syrodor.tenant_profile.dialog.TenantProfileCreationSuccessDialog

class TenantProfileCreationSuccessClickListener(
    private val dialog: TenantProfileCreationSuccessDialog,
    private val action: Int
) : View.OnClickListener {
    /**
     * Action 0 (the main button) dismisses and then reports the button's view id to the listener;
     * every other action (the close image) only dismisses.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                this.dialog.dismiss()
                // With no listener set, the dialog is still dismissed and nothing is reported.
                this.dialog.getListener()?.notifyResult(v.id, this.dialog.getDialogId(), null)
            }
            else -> {
                this.dialog.dismiss()
            }
        }
    }
}
