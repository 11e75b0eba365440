/*
 * Shows a tappable card for a page. It holds either the page's preview text or, when nothing is
 * previewable, a hint made from the label and the required marker. `refresh` recomputes the error
 * state, rebuilds the background, picks text or hint, and rebinds the text view's binding id.
 * Tapping runs the view model's click action.
 */
package at.syrodor.aza.immoaza.view.parentview

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import app.core.aza.immo.view.parent.PagePreviewVM
import app.core.graphics.ErrorBackgroundDrawable
import app.core.ui.binding.ViewBinder
import app.core.ui.util.ColorResolver
import app.core.ui.util.text.CompoundDrawableUtils
import at.syrodor.aza.immoaza.view.MarkupView
import at.syrodor.common_resources.R
import s.d.a.h_2

@SuppressLint("ViewConstructor")
class PagePreviewTextView(context: Context, val vm: PagePreviewVM) :
        MarkupView(context) {

    /**
     * The icon is square, with `getErrorDrawableSize()` used for both width and height. It is
     * built once and reused on every refresh.
     */
    private val errorDrawable = ErrorBackgroundDrawable(
            resources,
            at.syrodor.aza.R.raw.icon_errorform,
            getErrorDrawableSize(),
            getErrorDrawableSize()
    )

    private val textView: TextView = TextView(context).apply {
        val padding = ColorResolver.dp(this, 8)
        setPadding(padding, padding, padding, padding)
        h_2.f(this, ColorResolver.color(this, R.color.wh_grey93))
        textSize = 15f
    }

    /**
     * Errors are hidden until `allowShowError` is set, even when some child of the page is
     * invalid.
     */
    override fun hasError(): Boolean = allowShowError && !vm.allValid

    override fun refresh() {
        val hasError = hasError()
        // The background is rebuilt on every refresh, so it follows the error state as it changes.
        background = buildDrawable(vm.backgroundType(), error = this.hasError())

        if (vm.anyPreviewable()) {
            textView.text = vm.getPreview(context)
        } else {
            // Clearing the text lets the hint below become visible.
            textView.text = null
            if (hasError) {
                textView.compoundDrawablePadding = compoundDrawablePadding
                CompoundDrawableUtils.addCompoundDrawable(textView, errorDrawable)
            } else {
                // Passing null removes an error icon left over from an earlier refresh.
                CompoundDrawableUtils.addCompoundDrawable(textView, null)
            }

            // The label uses grey93 and the marker cyanblue when valid; both turn red on error.
            textView.setHint(
                    requiredText(
                            vm.label(),
                            vm.requiredMarker(),
                            if (!hasError) ColorResolver.color(this, R.color.wh_grey93) else ColorResolver.color(this, R.color.wh_red),
                            if (!hasError) ColorResolver.color(this, R.color.wh_cyanblue) else ColorResolver.color(this, R.color.wh_red)
                    )
            )
        }

        ViewBinder.bind(textView, vm.bindingId())
    }

    init {
        setOnClickListener { vm.clickAction().invoke() }
        show(textView)
    }

}
