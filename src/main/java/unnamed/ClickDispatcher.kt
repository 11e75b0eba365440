/*
 * Routes a view click to one of several screens, chosen by kind, and casts target to the type that
 * kind expects. A mismatched pair fails with a class cast only when the click happens. Kinds 1 and
 * 4 send back navigation to a screen's flow, and kind 0 dismisses a dialog fragment. Kind 2
 * validates a name dialog and hands its input to a listener, and kind 3 expands a warranty item in
 * place. Any other kind does nothing.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import at.syrodor.ad_detail.AdvertDetailScreen
import at.syrodor.ad_detail.UsernameUpdateDialog
import at.syrodor.customviews.forms.inputviews.FormsInputView
import at.syrodor.customviews.widgets.SelectableTextViewForList
import at.syrodor.models.addetail.viewmodel.WarrantyModel
import at.syrodor.seller_profile.UserProfileImageScreen
import at.syrodor.webview.WebViewScreen

// One listener type shared by several screens; kind selects the target's handler
class ClickDispatcher(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as androidx.fragment.app.DialogFragment).dismiss()
            1 -> {
                val screen = target as UserProfileImageScreen
                screen.screenFlow.onBackClicked(null)
            }
            2 -> {
                val dialog = target as UsernameUpdateDialog
                val firstNameView: FormsInputView = dialog.firstNameField
                // A blank first name keeps the dialog open. The error appears only when the
                // arguments hold a nonzero string resource id under
                // ARG_ERROR_EMPTY_TEXT_FIRST_NAME_ID; a missing key or missing arguments give 0
                // and no error text.
                if (firstNameView.text.isBlank()) {
                    val arguments = dialog.getArguments()
                    val errorTextId = arguments?.getInt("ARG_ERROR_EMPTY_TEXT_FIRST_NAME_ID") ?: 0
                    if (errorTextId != 0) {
                        val errorView = dialog.firstNameField
                        errorView.setError(dialog.getString(errorTextId))
                    }
                } else {
                    // The dialog is dismissed before the listener is told, and nothing is sent
                    // when no listener is set. The last name is passed even if it is blank, since
                    // only the first name is checked.
                    dialog.dismiss()
                    val listener: BundleCallback? = dialog.getListener()
                    if (listener != null) {
                        val dialogId = dialog.getDialogId()
                        val inputView = dialog.firstNameField
                        val firstName: String = inputView.text
                        val lastNameView = dialog.lastNameField
                        val lastName = lastNameView.text
                        val bundle = Bundle()
                        bundle.putString("EXTRA_INPUT_FIRST_NAME", firstName)
                        bundle.putString("EXTRA_INPUT_LAST_NAME", lastName)
                        listener.notifyResult(2131362702, dialogId, bundle)
                    }
                }
            }
            3 -> {
                val widget = target as WarrantyAdapterItem
                val advertDetailScreen: AdvertDetailScreen? = widget.advertDetailScreen
                val warrantyModel: WarrantyModel = widget.warrantyModel
                // Tracking runs only when the item has a detail screen; the model's expanded flag
                // is set either way.
                advertDetailScreen?.trackReadMore("Warranty")
                warrantyModel.expanded = true
                val binding = widget.binding
                val linearLayout = binding.buyerProtectionInformationLayout
                // View.GONE hides the read-more container and frees its space.
                linearLayout.visibility = View.GONE
                val binding1 = widget.binding
                val selectableTextViewForList = binding1.buyerProtectionDescriptionText
                // The full description replaces the shortened text in the same view.
                selectableTextViewForList.text = warrantyModel.fullDescription
            }
            4 -> {
                val screen = target as WebViewScreen
                screen.screenFlow.onBackClicked(null)
            }
        }
    }
}
