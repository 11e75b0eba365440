/*
 * Shows a non-cancelable rating info dialog from a RatingInfoModalDto in the arguments, reusing
 * DialogInfoBinding and filling each view from a non-null DTO field. The info line joins headline
 * and text behind a bolded "headline:" prefix. Without the DTO the dialog is empty and binding
 * stays unset.
 */
package at.syrodor.ad_detail.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import androidx.core.os.BundleCompat
import at.syrodor.dialogs.DialogBase
import at.syrodor.models.addetail.dto.RatingInfoModalDto
import unnamed.DialogInfoBinding
import unnamed.ViewHelper
import unnamed.isTablet

class RatingInfoDialog : DialogBase() {

    /**
     * Only initialized when the DTO is found, so any access after a missing DTO throws.
     */
    lateinit var binding: DialogInfoBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val ratingInfoModalDto =
            arguments?.let { BundleCompat.getParcelable(it, EXTRA_RATING_INFO_MODAL_DTO, RatingInfoModalDto::class.java) }
        val dialog = Dialog(requireContext())

        if (ratingInfoModalDto != null) {
            binding = DialogInfoBinding.inflate(LayoutInflater.from(context))
            dialog.window?.requestFeature(1)
            dialog.setContentView(binding.root)
            dialog.setCancelable(false)

            val width = if (context.isTablet()) 0.7f else 0.95f
            setDialogSize(dialog, width, null)

            ratingInfoModalDto.headline?.also {
                binding.headlineText.text = it
            }

            ratingInfoModalDto.text?.also {
                binding.textView.text = it
            }

            ratingInfoModalDto.subHeadline?.also {
                binding.subHeadlineText.text = it
            }

            ratingInfoModalDto.subText?.also {
                binding.subText.text = it
            }

            // Both parts are required; if either is null the info view keeps its layout text.
            if (ratingInfoModalDto.infoHeadline != null && ratingInfoModalDto.infoText != null) {
                with(SpannableStringBuilder()) {
                    append("${ratingInfoModalDto.infoHeadline}: ")
                    append(ratingInfoModalDto.infoText)

                    // The span runs from 0 to headline length plus one, covering the headline and
                    // its colon but not the following space; for headline "Tip" (length 3) the end
                    // is 4, so exactly "Tip:" is bold.
                    setSpan(
                        ViewHelper.createBoldSpan(),
                        0,
                        ratingInfoModalDto.infoHeadline?.length?.plus(1) ?: 0, 0
                    )

                    binding.infoText.text = this
                }
            }

            // Since cancel is disabled, these two buttons are the only way to close the dialog,
            // and neither reports a result to a listener.
            binding.button.setOnClickListener { dismiss() }
            binding.secondaryButton.setOnClickListener { dismiss() }
        }
        return dialog
    }

    companion object {
        const val EXTRA_RATING_INFO_MODAL_DTO = "EXTRA_RATING_INFO_MODAL_DTO"
    }
}
