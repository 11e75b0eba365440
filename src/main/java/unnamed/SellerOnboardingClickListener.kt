/*
 * Handles clicks in the seller onboarding dialog by id: 0 and 1 move the view switcher forward and
 * back, and any other id reports a result to the optional listener before dismissing the dialog.
 */
package unnamed

import android.view.View
import android.widget.ViewSwitcher

import at.syrodor.aza.bapAza.dialog.SellerOnboardingDialog

class SellerOnboardingClickListener(
    val dialog: SellerOnboardingDialog,
    val id: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (id) {
            0 -> (dialog.binding.viewSwitcher as ViewSwitcher).showNext()
            1 -> (dialog.binding.viewSwitcher as ViewSwitcher).showPrevious()
            else -> {
                dialog.listener?.notifyResult(
                    2131362361,
                    2131364077,
                    null,
                )
                dialog.dismiss()
            }
        }
    }
}
