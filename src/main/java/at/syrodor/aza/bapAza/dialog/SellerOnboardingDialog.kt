/*
 * Shows seller onboarding with a delivery explanation panel and a payment explanation panel inside
 * a ViewSwitcher. The index of the shown child is saved in onSaveInstanceState and restored in
 * onCreateDialog, so recreation keeps the same panel. A panel is only filled when its explanation
 * in the SellerOnboardingDTO is not null. The delivery button starts the no-delivery funnel and
 * the payment button starts the PayLivery funnel; both track the choice and then dismiss. The
 * service info icon and the more-info text only call the onboarding callback, without tracking,
 * and leave the dialog open.
 */
package at.syrodor.aza.bapAza.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import at.syrodor.dialogs.DialogBase
import at.syrodor.models.aza.bap.SellerOnboardingDTO
import at.syrodor.models.aza.bap.SellerOnboardingExplanation
import unnamed.SellerOnboardingNewBinding
import unnamed.getTyped
import unnamed.isLargeDevice
import unnamed.loadSvgUrl

internal class SellerOnboardingDialog : DialogBase() {

    /**
     * Assigned once in onCreateDialog from the arguments and only read there.
     */
    private var onboardingDto: SellerOnboardingDTO? = null
    lateinit var binding: SellerOnboardingNewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        onboardingDto = arguments
            ?.getTyped("EXTRA_SELLER_ONBOARDING_DTO", SellerOnboardingDTO::class.java)

        val dialog = Dialog(requireContext(), 0)
        onboardingDto?.also { dto ->
            SellerOnboardingNewBinding.inflate(LayoutInflater.from(context), null, false).also {
                binding = it
                dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(it.root)
                dialog.setCancelable(false)
                // Narrower than the other dialogs on large devices: 0.5 of the width, and 0.95
                // otherwise.
                setDialogSize(dialog, if (isLargeDevice(context)) 0.5f else 0.95f, null)
                with(it.viewswitcher) {
                    // With this false, the switcher measures only children that are not GONE,
                    // instead of always taking the size of its largest child.
                    setMeasureAllChildren(false)
                    // On a fresh start the switcher keeps its default child; after recreation it
                    // goes back to the index written under the same key in onSaveInstanceState.
                    if (savedInstanceState != null) {
                        displayedChild = savedInstanceState.getInt("SELLER_ONBOARDING_DISPLAYED_CHILD")
                    }
                }
                dto.sellerDeliveryExplanation?.let {
                    with(binding.infoDelivery) {
                        title.text = it.title
                        text.text = Html.fromHtml(it.description, Html.FROM_HTML_MODE_COMPACT)
                        button.text = it.buttonText
                        loadSvgUrl(requireContext(), headerImagecomponent, it.headerIconUrlSvg)
                        // The qualified this is needed because inside with the receiver is the
                        // included panel binding, not the fragment.
                        button.setOnClickListener(this@SellerOnboardingDialog::actionNoDelivery)
                    }
                }
                dto.sellerPaymentExplanation?.let {
                    with(binding.infoPayment) {
                        title.text = it.title
                        text.text = Html.fromHtml(it.description, Html.FROM_HTML_MODE_COMPACT)
                        button.text = it.buttonText
                        // The icon is only made visible when a payment explanation exists.
                        serviceinfoIcon.visibility = View.VISIBLE
                        serviceinfoIcon.setOnClickListener(this@SellerOnboardingDialog::actionServiceInfoIcon)
                        // The more-info text appears only when moreInfoText is not null; the click
                        // passes the whole explanation so actionMoreInfo can read moreInfoLink
                        // from it.
                        it.moreInfoText?.let { moreInfoText ->
                            serviceinfoText.visibility = View.VISIBLE
                            serviceinfoText.text = moreInfoText
                            serviceinfoText.setOnClickListener { _ -> actionMoreInfo(it) }
                        }
                        loadSvgUrl(requireContext(), headerImagecomponent, it.headerIconUrlSvg)
                        button.setOnClickListener(this@SellerOnboardingDialog::actionPayLivery)
                    }
                }
            }
        }
        return dialog
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Reads the binding that onCreateDialog assigned, so it relies on the layout having been
        // inflated.
        outState.putInt("SELLER_ONBOARDING_DISPLAYED_CHILD", binding.viewswitcher.displayedChild)
    }

    private fun actionNoDelivery(v: View) {
        noDeliveryTapped()
    }

    /**
     * Tracked as DELIVERY_SELECTED, even though the callback starts the no-delivery funnel.
     */
    private fun noDeliveryTapped() {
        trackAction(SellerOnboardingDialogButtonClickedEvent.getSyrodorClickEvent(NotificationElementNames.DELIVERY_SELECTED.value))
        callbackProvider?.getBapSellerOnboardingCallback()?.startNoDeliveryFunnel()
        dialog?.dismiss()
    }

    /**
     * This opens service info without tracking and without dismissing, so the dialog stays behind
     * it.
     */
    private fun actionServiceInfoIcon(v: View) {
        callbackProvider?.getBapSellerOnboardingCallback()?.displayServiceInfo()
    }

    private fun actionMoreInfo(explanation: SellerOnboardingExplanation) {
        callbackProvider?.getBapSellerOnboardingCallback()?.openMoreInfo(explanation.moreInfoLink)
    }

    /**
     * Tracks PAYMENT_SELECTED and starts the PayLivery funnel before dismissing; if
     * callbackProvider is null, nothing but the tracking and the dismiss happens.
     */
    private fun actionPayLivery(v: View?) {
        trackAction(SellerOnboardingDialogButtonClickedEvent.getSyrodorClickEvent(NotificationElementNames.PAYMENT_SELECTED.value))
        callbackProvider?.getBapSellerOnboardingCallback()?.startPayLiveryFunnel()
        dialog?.dismiss()
    }
}
