/*
 * Builds a plain, non-cancelable dialog from an inflated binding and sizes its width by whether
 * the context is a tablet. Both buttons share one click listener class, told apart by the integer
 * passed with the dialog.
 */
package at.syrodor.tenant_profile.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import at.syrodor.dialogs.DialogBase
import unnamed.CreditCheckDataInfoDialogBinding
import unnamed.CreditCheckDataInfoDialogClickListener
import unnamed.isTablet

class CreditCheckDataInfoDialog : DialogBase() {

    lateinit var binding: CreditCheckDataInfoDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = Dialog(requireContext())

        binding = CreditCheckDataInfoDialogBinding.inflate(LayoutInflater.from(context))

        builder.run {
            // The window feature has to be requested before setContentView, because the platform
            // rejects feature requests once content is set.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            // Back presses and outside taps do not dismiss the dialog.
            setCancelable(false)
        }

        // Narrower dialog on tablets
        val widthRatio = if (context.isTablet()) 0.7f else 0.95f
        setDialogSize(builder, widthRatio, null)

        // Index 0 marks the main button and 1 the close button.
        binding.button.setOnClickListener(
            CreditCheckDataInfoDialogClickListener(this, 0)
        )

        binding.closeButton.setOnClickListener(
            CreditCheckDataInfoDialogClickListener(this, 1)
        )

        return builder
    }
}
