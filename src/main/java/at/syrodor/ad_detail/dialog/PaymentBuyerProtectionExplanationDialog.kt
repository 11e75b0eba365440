/*
 * Shows a non-cancelable buyer-protection explanation built from a BuyerProtectionModalDto in the
 * fragment arguments. Title, header icon and cost text go into CreditCheckDataInfoDialogBinding,
 * and the companion's bindItem fills the three fixed item rows. The action button hands
 * moreInfoLink to the host through getListener before closing, while the close button and close
 * icon only dismiss. Without the DTO an empty dialog comes back and binding is never set.
 */
package at.syrodor.ad_detail.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import at.syrodor.dialogs.DialogBase
import at.syrodor.models.addetail.dto.BuyerProtectionModalDto
import at.syrodor.models.addetail.dto.BuyerProtectionModalItemDto
import com.bumptech.glide.Glide
import unnamed.BuyerProtectionItemBinding
import androidx.core.os.BundleCompat
import unnamed.CreditCheckDataInfoDialogBinding
import unnamed.isTablet

class PaymentBuyerProtectionExplanationDialog : DialogBase() {

    /**
     * Assigned only when the DTO arrives in the arguments; touching it otherwise throws.
     */
    lateinit var binding: CreditCheckDataInfoDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val buyerProtectionModalDto =
            arguments?.let {
                BundleCompat.getParcelable(
                    it,
                    EXTRA_BUYER_PROTECTION_MODAL_DTO,
                    BuyerProtectionModalDto::class.java
                )
            }
        val dialog = Dialog(requireContext(), 0)

        if (buyerProtectionModalDto != null) {
            binding = CreditCheckDataInfoDialogBinding.inflate(LayoutInflater.from(context))
            dialog.window?.requestFeature(1)
            dialog.setContentView(binding.root)
            dialog.setCancelable(false)

            val width = if (context.isTablet()) 0.7f else 0.95f
            setDialogSize(dialog, width, null)

            buyerProtectionModalDto.title?.also {
                binding.titleText.text = it
            }

            // Glide loads the remote icon asynchronously into headerIcon; a null URL keeps
            // whatever the layout shows.
            buyerProtectionModalDto.headerIconUrl?.also { iconUrl ->
                Glide.with(requireContext()).load(iconUrl).fitCenter().into(binding.headerIcon)
            }

            buyerProtectionModalDto.buyerProtectionModalItemDTOList?.also { buyerProtectionModalItemDtoList ->
                if (buyerProtectionModalItemDtoList.size == 3) {
                    bindItem(
                        binding.firstItem,
                        buyerProtectionModalItemDtoList[0]
                    )
                    bindItem(
                        binding.secondItem,
                        buyerProtectionModalItemDtoList[1]
                    )
                    bindItem(
                        binding.thirdItem,
                        buyerProtectionModalItemDtoList[2]
                    )
                }
            }

            buyerProtectionModalDto.costsInfoText?.also {
                binding.costsInfoText.text = it
            }

            binding.actionButton.setOnClickListener {
                // The more-info link goes to the host (as the ad detail screen's onButtonClicked
                // reads it) before dismissing; with no listener the dialog still dismisses.
                getListener()?.notifyResult(
                    2131362372,
                    2131362757,
                    Bundle().apply {
                        // moreInfoLink may be null, in which case the bundle holds a null string
                        // under this key.
                        putString(EXTRA_BUYER_PROTECTION_MODAL_MORE_INFO_LINK, buyerProtectionModalDto.moreInfoLink)
                    }
                )
                this.dismiss()
            }

            binding.closeButton.setOnClickListener { dismiss() }

            binding.closeIcon.setOnClickListener { dismiss() }
        }
        return dialog
    }

    companion object {

        private const val EXTRA_BUYER_PROTECTION_MODAL_DTO = "EXTRA_BUYER_PROTECTION_MODAL_DTO"

        private const val EXTRA_BUYER_PROTECTION_MODAL_MORE_INFO_LINK = "EXTRA_BUYER_PROTECTION_MODAL_MORE_INFO_LINK"

        /**
         * Declared as an extension on the dialog so it can use the dialog's requireContext for
         * Glide, which means it must run while the fragment is attached. Title and description are
         * written even when null, which empties those views, whereas a null iconUrl leaves the
         * icon as it was.
         */
        @JvmStatic
        fun PaymentBuyerProtectionExplanationDialog.bindItem(
            buyerProtectionItemBinding: BuyerProtectionItemBinding,
            buyerProtectionModalItemDto: BuyerProtectionModalItemDto
        ) {
            buyerProtectionItemBinding.title.text = buyerProtectionModalItemDto.title

            buyerProtectionItemBinding.description.text = buyerProtectionModalItemDto.description

            buyerProtectionModalItemDto.iconUrl?.also {
                Glide.with(requireContext()).load(it).into(buyerProtectionItemBinding.icon)
            }
        }
    }
}
