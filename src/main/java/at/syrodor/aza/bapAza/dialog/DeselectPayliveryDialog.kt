/*
 * Shows a dialog that cannot be cancelled, built from a PayLiveryInactiveDTO taken from the
 * fragment arguments, and lets the user pick self shipping, self shipping plus PayLivery, or
 * close. onCreateDialog reads the DTO, inflates and sizes the layout, then bindBinding fills the
 * texts and wires the three click handlers. Each handler first tracks a click event under its own
 * element name, then dismisses and calls a different method on the deselect callback from
 * callbackProvider. Without a DTO the dialog is returned with no content view.
 */
package at.syrodor.aza.bapAza.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import at.syrodor.dialogs.DialogBase
import at.syrodor.models.aza.bap.PayLiveryInactiveDTO
import unnamed.DeselectPayliveryInactiveDialogBinding
import unnamed.getTyped
import unnamed.isLargeDevice

internal class DeselectPayliveryDialog : DialogBase() {

    lateinit var binding: DeselectPayliveryInactiveDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Null when there are no arguments or nothing is stored under this key; the whole layout
        // setup below is then skipped.
        val dto = arguments?.getTyped("BUNDLE_PAYLIVERY_INACTIVE_DTO", PayLiveryInactiveDTO::class.java)

        val dialog = Dialog(requireContext(), 0)
        dto?.let { inactiveDto ->
            DeselectPayliveryInactiveDialogBinding.inflate(LayoutInflater.from(context), null, false).let {
                binding = it
                // The Window feature has to be requested before setContentView, so this call must
                // stay above it.
                dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(it.root)
                // Back press and outside taps do not close the dialog, so the three click handlers
                // are the only way out.
                dialog.setCancelable(false)
                // A large device gets 0.7 of the width, any other device gets 0.95.
                val widthPerc = if (isLargeDevice(context)) 0.7f else 0.95f
                setDialogSize(dialog, widthPerc, null)

                bindBinding(inactiveDto)
            }
        }

        return dialog
    }

    private fun bindBinding(dto: PayLiveryInactiveDTO) {
        binding.let {
            it.title.text = dto.modalHeadline
            // modalText is parsed as HTML, so tags in it show as formatting instead of raw text.
            it.description.text = Html.fromHtml(dto.modalText, Html.FROM_HTML_MODE_COMPACT)
            it.selfShippingButton.text = dto.selfShippingButtonLabel
            it.selfShippingAndPayliveryButton.text = dto.selfShippingAndPayLiveryButtonLabel

            // The handlers take View? so they match View.OnClickListener as method references.
            it.selfShippingAndPayliveryButton.setOnClickListener(this::actionSelfShippingAndPayLivery)
            it.selfShippingButton.setOnClickListener(this::actionSelfShipping)
            it.closeIcon.setOnClickListener(this::actionCloseDialog)
        }
    }

    private fun actionSelfShipping(v: View?) {
        trackAction(DeselectPayliveryButtonClickEvent.getSyrodorClickEvent(NotificationElementNames.BUTTON.value))
        selfShipping()
    }

    private fun actionSelfShippingAndPayLivery(v: View?) {
        trackAction(DeselectPayliveryButtonClickEvent.getSyrodorClickEvent(NotificationElementNames.PAYLIVERY_SELF_SHIPPING.value))
        selfShippingAndPayLivery()
    }

    private fun actionCloseDialog(v: View?) {
        trackAction(DeselectPayliveryButtonClickEvent.getSyrodorClickEvent(NotificationElementNames.CLOSE.value))
        closeDialog()
    }

    private fun selfShipping() {
        // Dismisses first and then reports the choice; if callbackProvider or its callback is
        // null, the choice is only tracked.
        dialog?.dismiss()
        callbackProvider?.getDeselectPayLiveryCallback()?.deselectConfirmDelivery()
    }

    private fun selfShippingAndPayLivery() {
        dialog?.dismiss()
        callbackProvider?.getDeselectPayLiveryCallback()?.deselectNoDeliveryAndConfirmPayment()
    }

    /**
     * Closing is not a plain cancel: it still reports deselectDelivery to the callback.
     */
    private fun closeDialog() {
        dialog?.dismiss()
        callbackProvider?.getDeselectPayLiveryCallback()?.deselectDelivery()
    }
}
