/*
 * Shows a single-select field as one tappable row that holds two overlapping text views in a
 * RelativeLayout, with the label hint on the left and the chosen item's text on the right.
 * updateView fills the value from the first selected item. It then switches the background, error
 * icon and hint colour on shouldShowError, which needs both allowShowError and an invalid view
 * model. Clicks run the view model's click action, and its change stream is handed to bind.
 */
package at.syrodor.aza.immoaza.view.select

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.widget.RelativeLayout
import android.widget.TextView
import at.syrodor.aza.R
import at.syrodor.aza.immoaza.view.MarkupView
import at.syrodor.common_resources.R.color
import base.app.aza.immo.markup.select.SingleSelectViewModel
import base.app.graphics.ErrorBackgroundDrawable
import base.app.ui.binding.bind
import base.app.ui.extensions.color
import base.app.ui.extensions.dp
import base.app.ui.extensions.drawables.setCompoundDrawable
import ui.dsl.views.horizontalPadding
import ui.dsl.views.matchParent
import ui.dsl.views.textColor
import ui.dsl.views.verticalPadding
import ui.dsl.views.wrapContent

@SuppressLint("ViewConstructor")
class SingleSelectPreviewView(context: Context, private val vm: SingleSelectViewModel) :
    MarkupView(context) {

    private val textView: TextView
    private val valueView: TextView
    private val errorBackground = ErrorBackgroundDrawable(
        resources, R.raw.icon_errorform, errorDrawableSize, errorDrawableSize
    )

    init {
        textView = TextView(context)
        textView.horizontalPadding = textView.dp(8)
        textView.textColor = textView.color(color.wh_grey93)
        textView.textSize = 15f
        // The label's text is never set, so only its hint shows the label, vertically centred in
        // the row.
        textView.gravity = Gravity.START or Gravity.CENTER_VERTICAL

        valueView = TextView(context)
        valueView.verticalPadding = valueView.dp(8)
        // Both views span the full width, so the 100dp side padding combined with END gravity
        // keeps the value text on the right and clear of the row's edge.
        valueView.horizontalPadding = valueView.dp(100)
        valueView.textColor = valueView.color(color.wh_grey93)
        valueView.textSize = 13f
        valueView.gravity = Gravity.END or Gravity.CENTER_VERTICAL

        val view = RelativeLayout(context)
        addAndSetDefaultHeight(view)
        view.addView(textView, RelativeLayout.LayoutParams(matchParent, defaultHeight))
        // A wrapContent height plus CENTER_VERTICAL centres the value within the row, while the
        // label fills defaultHeight and centres itself by gravity.
        view.addView(valueView, RelativeLayout.LayoutParams(matchParent, wrapContent).apply {
            addRule(RelativeLayout.CENTER_VERTICAL)
        })

        setOnClickListener { vm.clickAction().invoke() }

        bind(vm.changes())
    }

    override fun shouldShowError() = allowShowError && !vm.isValid()

    override fun updateView() {
        // Only the first selected item is shown. With no selection the text becomes null and the
        // value area stays empty.
        valueView.text = vm.items().firstOrNull { it.isSelected() }?.displayText(context)
        val showError = shouldShowError()
        background = vm.backgroundStyle().stateBackgroundDrawable(showError = showError)

        if (showError) {
            textView.compoundDrawablePadding = compoundDrawablePadding
            textView.setCompoundDrawable(errorBackground)
            textView.hint = vm.label().hintSpannableString(
                vm.isMandatory(),
                textView.color(color.wh_red),
                textView.color(color.wh_red)
            )
        } else {
            textView.setCompoundDrawable(null)
            textView.hint = vm.label().hintString(vm.isMandatory(), textView.color(color.wh_grey93))
        }
    }
}
