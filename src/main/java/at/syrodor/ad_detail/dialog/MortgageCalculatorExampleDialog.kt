/*
 * Shows a loan condition example read from the fragment arguments as a dialog with a title, HTML
 * body text, a close button and a close icon. All views are inflated and bound inside
 * onCreateDialog, and only when the argument is present.
 */
package at.syrodor.ad_detail.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.Window
import at.syrodor.dialogs.DialogBase
import unnamed.DialogMortgageLoanConditionExampleBinding
import unnamed.LoanConditionExample
import unnamed.WindowFeatureProvider
import unnamed.getSerializableCompat

class MortgageCalculatorExampleDialog : DialogBase() {

    private lateinit var binding: DialogMortgageLoanConditionExampleBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val loanConditionExample = arguments?.getSerializableCompat(
            "EXTRA_MORTGAGE_CALCULATOR_EXAMPLE",
            LoanConditionExample::class.java
        )

        val dialog = Dialog(requireContext(), 0)
        // With no argument, the dialog is returned empty and binding is never assigned.
        loanConditionExample?.let { viewState ->
            binding = DialogMortgageLoanConditionExampleBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_mortgage_loan_condition_example, null, false))
            // requestFeature has to run before setContentView, or the window throws.
            dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(binding.root)
            // Back presses and outside taps no longer close the dialog, so the two listeners below
            // are the only ways to dismiss it.
            isCancelable = false

            // Tablets get a narrower dialog than phones
            val percent: Float = if (WindowFeatureProvider.isTablet(context)) .7f else .95f
            setDialogWidth(dialog, percent, null)

            binding.titleView.text = viewState.title
            // A null text becomes an empty string. Compact mode separates block elements with
            // single line breaks.
            binding.textView.text = viewState.text?.let {
                Html.fromHtml(
                    it,
                    Html.FROM_HTML_MODE_COMPACT
                )
            } ?: ""
            binding.closeButton.text = viewState.closeButtonText
            binding.closeButton.setOnClickListener {
                dismiss()
            }
            binding.closeIcon.setOnClickListener {
                dismiss()
            }
        }

        return dialog
    }
}
