/*
 * Builds a non-cancelable info dialog from a DsaInformationDto read out of the fragment arguments
 * under EXTRA_DSA_INFORMATION_DTO, copying each non-null text into a view of DialogInfoBinding.
 * When the arguments lack the DTO, the returned dialog has no content and binding stays
 * uninitialized.
 */
package at.syrodor.ad_detail.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import at.syrodor.dialogs.DialogBase
import at.syrodor.models.addetail.dto.DsaInformationDto
import androidx.core.os.BundleCompat
import unnamed.DialogInfoBinding
import unnamed.isTablet

class DsaInformationDialog : DialogBase() {

    /**
     * Set only inside onCreateDialog when the DTO is present; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogInfoBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dsaInformationDto =
            arguments?.let { BundleCompat.getParcelable(it, EXTRA_DSA_INFORMATION_DTO, DsaInformationDto::class.java) }
        val dialog = Dialog(requireContext(), 0)

        if (dsaInformationDto != null) {
            binding = DialogInfoBinding.inflate(LayoutInflater.from(dialog.context))
            dialog.window?.requestFeature(1)
            dialog.setContentView(binding.root)
            // With cancel off, neither back press nor an outside tap closes it, so the two buttons
            // below are the only way out.
            dialog.setCancelable(false)

            val width = if (dialog.context.isTablet()) 0.7f else 0.95f
            setDialogSize(dialog, width, null)

            // Each null field leaves the layout's own text in place rather than clearing it.
            dsaInformationDto.dsaTransparencyInfoHeader?.also {
                binding.infoText.text = it
            }

            dsaInformationDto.dsaTransparencyInfoClientNameHeader?.also {
                binding.headlineText.text = it
            }

            dsaInformationDto.dsaTransparencyInfoReason?.also {
                binding.subText.text = it
            }

            dsaInformationDto.dsaTransparencyInfoTargeting?.also {
                // Only the targeting text is parsed as HTML; every other field is shown literally.
                binding.subHeadlineText.text = Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)
            }

            dsaInformationDto.dsaTransparencyInfoButton?.also {
                binding.button.text = it
            }

            dsaInformationDto.dsaTransparencyInfoClientName?.also {
                binding.textView.text = it
            }

            binding.button.setOnClickListener { dismiss() }

            binding.secondaryButton.setOnClickListener { dismiss() }
        }
        return dialog
    }

    companion object {
        const val EXTRA_DSA_INFORMATION_DTO = "EXTRA_DSA_INFO"
    }
}
