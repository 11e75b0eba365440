/*
 * Explains PayLivery in a dialog that cannot be cancelled, using a HowToPayLiveryDTO from the
 * arguments: a headline, a subheadline, a Glide-loaded header icon, two advantage rows, a subline
 * and a learn-more button. onCreateDialog does all the binding in one pass and attaches three
 * click handlers. Learn more tracks a BUTTON event, asks the explanation callback to display more
 * information and then dismisses. The close button and the close icon both go through closeDialog,
 * which tracks CLOSE and dismisses without calling any callback.
 */
package at.syrodor.aza.bapAza.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import at.syrodor.dialogs.DialogBase
import at.syrodor.models.aza.bap.HowToPayLiveryDTO
import at.syrodor.models.aza.bap.PayLiveryAdvantageDTO
import com.bumptech.glide.Glide
import unnamed.BuyerProtectionItemBinding
import unnamed.CreditCheckDataInfoDialogBinding
import unnamed.getTyped
import unnamed.isLargeDevice

internal class PayLiveryExplanationDialog : DialogBase() {

    lateinit var binding: CreditCheckDataInfoDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing DTO leaves the returned dialog without a content view.
        val dto = arguments?.getTyped(
                "EXTRA_HOW_TO_PAYLIVERY_DTO",
                HowToPayLiveryDTO::class.java
        )
        val dialog = Dialog(requireContext(), 0)
        dto?.also { howToDto ->
            CreditCheckDataInfoDialogBinding.inflate(LayoutInflater.from(context), null, false).also {
                binding = it
                dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(it.root)
                dialog.setCancelable(false)

                // Same width rule as the other dialogs in this package: 0.7 on large devices, 0.95
                // otherwise.
                setDialogSize(dialog, if (isLargeDevice(context)) 0.7f else 0.95f, null)

                it.tvHeadline.text = howToDto.headline
                it.tvSubHeadline.text = howToDto.subHeadline
                // Glide is bound to the context, so the load follows that context's lifecycle.
                Glide.with(requireContext())
                        .load(howToDto.iconUrl)
                        .h()
                        .into(it.ivHeader)
                // the two advantage items are only filled when exactly two advantages are delivered
                howToDto.payLiveryAdvantageDTOList.takeIf { list ->
                    list.size == 2
                }?.also {
                    // Inside this lambda, it is still the dialog binding; list[0] fills
                    // payLiveryItem1 and list[1] fills payLiveryItem2. With one or three
                    // advantages, both rows keep whatever the layout gives them.
                    list ->
                    bindAdvantage(it.payLiveryItem1, list[0])
                    bindAdvantage(it.payLiveryItem2, list[1])
                }
                it.tvSubline.text = howToDto.subline
                // The learn-more label comes from its own argument; when it is absent, the button
                // keeps its text from the layout.
                arguments?.getString("EXTRA_LABEL_LEARN_MORE")?.also { linkLabel ->
                    it.btnLearnMore.text = linkLabel
                }

                it.btnLearnMore.setOnClickListener(this::actionLearnMore)
                it.btnClose.setOnClickListener(this::actionClose)
                it.ivClose.setOnClickListener(this::actionCloseIcon)
            }
        }

        return dialog
    }

    private fun learnMoreClicked() {
        trackAction(PayLiveryExplanationDialogButtonClickedEvent.getSyrodorClickEvent(NotificationElementNames.BUTTON.value))
        // Here the callback runs before dismiss, which is the reverse of the deselect dialog's
        // order.
        callbackProvider?.getPayLiveryExplanationCallback()?.displayLearnMorePayLivery()
        dialog?.dismiss()
    }

    private fun closeDialog() {
        trackAction(PayLiveryExplanationDialogButtonClickedEvent.getSyrodorClickEvent(NotificationElementNames.CLOSE.value))
        dialog?.dismiss()
    }

    /**
     * These wrappers let the private actions be passed as OnClickListener method references.
     */
    private fun actionLearnMore(v: View) {
        learnMoreClicked()
    }

    private fun actionClose(v: View) {
        closeDialog()
    }

    /**
     * The icon shares closeDialog with the close button, so both taps are tracked under the same
     * CLOSE name.
     */
    private fun actionCloseIcon(v: View) {
        closeDialog()
    }

    /**
     * Used for both advantage rows; the icon loads without the extra call that the header image
     * chain makes.
     */
    private fun bindAdvantage(itemBinding: BuyerProtectionItemBinding, dto: PayLiveryAdvantageDTO) {
        itemBinding.textviewBuyerProtectionItemHeadline.text = dto.headline
        itemBinding.textviewBuyerProtectionItemText.text = dto.text
        Glide.with(requireContext())
                .load(dto.iconUrl)
                .into(itemBinding.imageviewBuyerProtectionItem)
    }
}
