/*
 * Shows a hint dialog with a message, an SVG icon, a styled confirm button and a close icon. A
 * caller fills a Builder and passes it to applyArguments, which stores the text and icon id in the
 * fragment arguments. onCreateDialog later reads those values back to inflate and style the
 * layout. So applyArguments has to run before the dialog is created; without it the text is null
 * and the icon id falls back to -1.
 */
package at.syrodor.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.widget.shapes.RippleHelper
import at.syrodor.R
import at.syrodor.convenience.shapes.ShapeFactory
import at.syrodor.dialogs.MessageDialog
import unnamed.DimensionUtils
import unnamed.DimensionUtils.dp
import unnamed.DimensionUtils.dpToPx
import unnamed.MessageDialogBuilder
import at.syrodor.whsvg.SvgImageView
import at.syrodor.widget.FormsButton
import com.caverock.androidsvg.SVG
import unnamed.SvgUtils
import unnamed.TintedSvgDrawable

class CategorySelectionHintDialog : MessageDialog() {
    /**
     * Adds an icon resource id to the base builder's message settings. It must be non-null by the
     * time applyArguments runs.
     */
    open class Builder : MessageDialogBuilder() {
        var iconId: Int? = null
    }

    fun applyArguments(builder: Builder) {
        Bundle().apply {
            putDialogArguments(this, builder)
            builder.messageId.let {
                putInt(ARG_TEXT_ID, it)
            }
            putCharSequence(ARG_TEXT, builder.message)
            // The !! throws a NullPointerException when iconId was never set, so an icon is
            // required.
            putInt(ARG_ICON_ID, builder.iconId!!)
        }.also {
            arguments = it
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = buildDialogLayout(R.layout.alertdialog_category_selection_hint)
        val text = arguments?.getCharSequence(ARG_TEXT)
        // -1 is used only when there are no arguments at all. With arguments present but no icon
        // key, getInt returns 0.
        val iconId = arguments?.getInt(ARG_ICON_ID) ?: -1
        (view.findViewById<View>(R.id.textViewMessage) as TextView).text = text
        // The icon and button styling need a context for resources. When the fragment has no
        // context, this whole block is skipped and those views keep their layout defaults.
        context?.let { context ->
            context.resources.let {
                val svg: SVG = SvgUtils.load(iconId, it)
                val pin = TintedSvgDrawable(it, svg, 130, 130)
                view.findViewById<ImageView>(R.id.imageViewIcon).setImageDrawable(pin)

                view.findViewById<FormsButton>(R.id.dialog_button_confirm).background =
                    ShapeFactory.buildRippleDrawable {
                        // One 5dp radius, converted to pixels, is shared by the enabled and
                        // disabled shapes so that both states keep the same corners.
                        dpToPx(context, 5f).let { radius ->
                            shape = RippleHelper.buildRectangleShape {
                                color = DimensionUtils.color(context, R.color.wh_color_primary)
                                cornerRadius = radius
                            }
                            disabledShape = RippleHelper.buildRectangleShape {
                                color = DimensionUtils.color(context, R.color.wh_color_light_grey_2)
                                cornerRadius = radius
                            }
                        }
                    }

                (view.findViewById<View>(R.id.dialog_button_confirm) as FormsButton)
                    .let { button ->
                        ((button.layoutParams as LinearLayout.LayoutParams).apply {
                            // Sets a 15dp margin on all four sides, and the params are assigned
                            // back so the button takes up the new margins.
                            setMargins(dp(15), dp(15), dp(15), dp(15))
                        }).let {
                            button.layoutParams = it
                        }
                    }

            }
        }
        // Runs whether or not a context was available, giving the icon an oval grey ripple
        // background.
        view.findViewById<ImageView>(R.id.imageViewIcon)
            .background = ShapeFactory.buildRippleDrawable {
            shape = RippleHelper.buildOvalShape {
                color = DimensionUtils.color(this@CategorySelectionHintDialog, R.color.global_bg_grey)
            }
        }

        (view.findViewById<View>(R.id.imageViewIconCancel) as SvgImageView)
            .setOnClickListener { dismiss() }
        // Wraps the styled view in the dialog, using the fragment's current isCancelable setting.
        return createDialog(view, isCancelable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val ARG_TEXT_ID = "ARG_TEXT_ID"
        private const val ARG_TEXT = "ARG_TEXT"
        private const val ARG_ICON_ID = "ARG_ICON_ID"
    }
}
