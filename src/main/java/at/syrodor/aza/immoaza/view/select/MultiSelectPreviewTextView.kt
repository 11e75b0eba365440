/*
 * Shows a multi-select field as one tappable text row, which displays the selection's display text
 * when there is one and the label as a hint otherwise. An error icon and a red hint appear when
 * errors are allowed and the view model is invalid. Clicks run the view model's click action, and
 * the view model's change stream is handed to bind. updateView rebuilds text, hint, background and
 * icon from the view model.
 */
package at.syrodor.aza.immoaza.view.select

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import at.syrodor.aza.R
import at.syrodor.aza.immoaza.view.MarkupView
import at.syrodor.common_resources.R.color
import base.app.aza.immo.markup.select.PreviewViewModel
import base.app.graphics.ErrorBackgroundDrawable
import base.app.ui.binding.bind
import base.app.ui.extensions.color
import base.app.ui.extensions.dp
import base.app.ui.extensions.drawables.setCompoundDrawable
import ui.dsl.views.textColor

@SuppressLint("ViewConstructor")
class MultiSelectPreviewTextView(context: Context, val vm: PreviewViewModel) :
    MarkupView(context) {

    private val textView: TextView
    private val errorBackground = ErrorBackgroundDrawable(
        resources, R.raw.icon_errorform, errorDrawableSize, errorDrawableSize
    )

    init {
        textView = TextView(context)
        // dp(8) is converted once and then applied to all four sides.
        textView.dp(8).let { textView.setPadding(it, it, it, it) }
        textView.textColor = textView.color(color.wh_grey93)
        textView.textSize = 15f
        addAndSetDefaultHeight(textView)

        setOnClickListener { vm.clickAction().invoke() }

        bind(vm.changes())
    }

    /**
     * Errors appear only once allowShowError is set and the view model reports itself invalid, so
     * a valid field never shows one.
     */
    override fun shouldShowError() = allowShowError && !vm.isValid()

    override fun updateView() {
        // Without a selection the label hint is shown instead; the text is cleared so the hint
        // becomes visible.
        if (vm.hasSelection()) {
            textView.text = vm.displayText(context)
        } else {
            textView.text = ""
            textView.hint = vm.label().hintString(vm.isMandatory(), color(color.wh_grey93))
        }
        val showError = shouldShowError()
        background = vm.backgroundStyle().stateBackgroundDrawable(showError = showError)

        // The hint is set again in both branches so that its colour follows the error state: the
        // label and marker are red in error and grey otherwise.
        if (showError) {
            textView.compoundDrawablePadding = compoundDrawablePadding
            textView.setCompoundDrawable(errorBackground)
            textView.hint = vm.label().hintSpannableString(
                vm.isMandatory(),
                color(color.wh_red),
                color(color.wh_red)
            )
        } else {
            textView.setCompoundDrawable(null)
            textView.hint = vm.label().hintString(vm.isMandatory(), color(color.wh_grey93))
        }
    }
}
