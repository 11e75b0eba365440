/*
 * Shows a non-cancelable success dialog whose main button text depends on a boolean argument read
 * when the dialog is created. The flow is: read the argument, inflate the binding and set it as
 * content, size the width by device class, then attach click listeners. The button and image view
 * share one listener class, with 0 for the button and 1 for the image. Three text views each get a
 * shape background filled from the same theme color attribute. When the argument is true, the
 * button takes another string resource, and in every case the same dialog object is returned.
 */
package at.syrodor.tenant_profile.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import app.ui.widget.shapes.ShapeBuilder
import at.syrodor.convenience.platform.ShapeFactory
import at.syrodor.dialogs.DialogBase
import com.google.android.material.color.MaterialColors
import unnamed.TenantProfileCreationSuccessClickListener
import unnamed.TenantProfileCreationSuccessDialogBinding
import unnamed.isTablet

class TenantProfileCreationSuccessDialog : DialogBase() {

    private var tenantProfileCreatedFromChat: Boolean? = null
    private lateinit var binding: TenantProfileCreationSuccessDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Bundle.getBoolean yields false for a missing key, so the flag is null only when the
        // dialog has no arguments.
        this.tenantProfileCreatedFromChat = arguments?.getBoolean("BUNDLE_TENANT_PROFILE_CREATED_FROM_CHAT")

        val builder = Dialog(requireContext())

        binding = TenantProfileCreationSuccessDialogBinding.inflate(LayoutInflater.from(context))

        builder.run {
            window?.requestFeature(1)
            setContentView(binding.root)
            setCancelable(false)
        }

        // Narrower dialog on tablets
        val widthRatio = if (context.isTablet()) 0.7f else 0.95f
        setDialogSize(builder, widthRatio, null)

        binding.button.setOnClickListener(
            TenantProfileCreationSuccessClickListener(this, 0)
        )

        binding.imageView.setOnClickListener(
            TenantProfileCreationSuccessClickListener(this, 1)
        )

        // Each view gets its own drawable built from a fresh ShapeBuilder. Opaque black is used
        // when the theme attribute cannot be resolved.
        binding.textView2.background = ShapeFactory.toDrawable(
            ShapeBuilder().apply {
                color = MaterialColors.getColor(
                    requireContext(), 2130968902, 0xFF000000.toInt()
                )
            }
        )

        binding.textView5.background = ShapeFactory.toDrawable(
            ShapeBuilder().apply {
                color = MaterialColors.getColor(
                    requireContext(), 2130968902, 0xFF000000.toInt()
                )
            }
        )

        binding.textView8.background = ShapeFactory.toDrawable(
            ShapeBuilder().apply {
                color = MaterialColors.getColor(
                    requireContext(), 2130968902, 0xFF000000.toInt()
                )
            }
        )

        // Only a true flag changes the button text. A null or false flag leaves the text from the
        // layout.
        tenantProfileCreatedFromChat?.let {
            if (it) {
                binding.button.text = requireContext().getString(
                    2131952735
                )
                // This early return gives back the same dialog as the final return, so the branch
                // differs only by the text change.
                return builder
            }
        }

        return builder
    }
}
