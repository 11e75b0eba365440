/*
 * Builds a labelled single-line input whose label, edit text, separator and optional description
 * all take their content and state from an InputViewModel. Subclasses supply the label and
 * edit-text backgrounds and pick which TextView carries the error icon. Typed text is pushed into
 * vm.value(), and only a reported change leads to the relay being told INSIDE and to refreshView
 * running. refreshView then re-reads the value and the validation to restyle every part for either
 * the error or the normal state.
 */
package at.syrodor.aza.immoaza.view.input

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import at.syrodor.aza.R
import at.syrodor.aza.immoaza.view.MarkupView
import at.syrodor.common_resources.R.color
import shared.app.feature.form.input.filter.InputFilterUtils
import shared.app.feature.form.view.model.InputViewModel
import shared.app.graphics.ErrorBackgroundDrawable
import shared.app.platform.binding.ViewBinder
import shared.app.platform.view.ColorResolver
import shared.app.platform.view.ViewUtils
import shared.app.platform.view.drawable.CompoundDrawableUtils
import shared.app.resources.ResourceUtils
import s.d.a.d0.a.a
import s.d.a.h_2

abstract class AbstractInputView(context: Context, val vm: InputViewModel) : MarkupView(context) {

    /**
     * Called on every refreshView, so the label gets a freshly created drawable each time the
     * error flag is evaluated.
     */
    abstract fun createLabelBackground(error: Boolean): Drawable
    /**
     * The enabled flag comes from editText.isEnabled, which is set once from vm.isEnabled() when
     * the edit text is built.
     */
    abstract fun createEditTextBackground(error: Boolean, enabled: Boolean): Drawable
    /**
     * Receives the error icon and its 4 dp drawable padding while the error state holds, and has
     * the icon cleared otherwise.
     */
    abstract fun getErrorAbleView() : TextView

    /**
     * One instance sized from getErrorDrawableSize() is reused on every error refresh rather than
     * rebuilt.
     */
    private val errorIconDrawable = ErrorBackgroundDrawable(
        resources,
        R.raw.icon_errorform,
        getErrorDrawableSize(),
        getErrorDrawableSize()
    )

    val label = TextView(context).also {
        it.text = vm.label()
        it.textSize = 15f
        it.gravity = Gravity.CENTER
    }

    val editText = EditText(context).also {
        InputFilterUtils.applyInputType(vm.inputType(), it)
        // These two filters replace any existing ones: the input-type filter runs first, then
        // LengthFilter caps the text, so with maxLength 10 an eleventh character is dropped.
        val lengthFilters = arrayOf(InputFilterUtils.createFilter(vm.inputType()), InputFilter.LengthFilter(vm.maxLength()))
        it.filters = lengthFilters
        h_2.b(it, ColorResolver.getColor(it, color.wh_elephant))
        it.textSize = 15f
        val widthOfGrid = ColorResolver.dpToPx(it, 8)
        it.setPadding(widthOfGrid, widthOfGrid, widthOfGrid, widthOfGrid)
        it.gravity = Gravity.CENTER_VERTICAL or Gravity.START
        h_2.f(it, ResourceUtils.colorOf(it, color.wh_grey93))
        h_2.e(it, true)
        // Read back in refreshView when the edit-text background is chosen.
        it.isEnabled = vm.isEnabled()
        ViewBinder.bind(it, vm.bindingKey())
        // When updateValue returns false, neither the relay nor refreshView is triggered.
        a.b(it) { watcher ->
            watcher.a { s, _, _, _ ->
                if (vm.value().updateValue(s.toString())) {
                    // The relay is told the change came from inside before the view restyles
                    // itself for the new value and validation.
                    viewUpdateRelay.accept(MarkupView.UpdateCallerSource.INSIDE)
                    refreshView()
                }
            }
        }
    }

    val separator = View(context).also {
        h_2.a(it, ResourceUtils.colorOf(it, color.wh_seal))
    }

    private val description = TextView(context).also {
        it.text = vm.description()
        h_2.f(it, ColorResolver.getColor(it, color.wh_grey60))
        it.textSize = 12f
    }

    /**
     * Handed to attachContainer in init; nothing in this class adds children to it.
     */
    val container = LinearLayout(context)

    /**
     * Runs after the property initializers above, so container and description already exist here.
     */
    init {
        attachContainer(container)
        if (!vm.description().isBlank()) {
            // The description view is added only when there is a description to show
            addView(description)
        }
    }

    /**
     * With allowShowError false, even an invalid value is shown in the normal style.
     */
    override fun shouldShowError() : Boolean {
        return allowShowError && !vm.validation().isValid()
    }

    override fun refreshView() {
        // A null value is shown as empty text.
        updateText(editText, vm.value().value ?: "")

        val shouldShowError = shouldShowError()
        label.background = createLabelBackground(shouldShowError)
        editText.background = createEditTextBackground(shouldShowError, editText.isEnabled)

        // The separator turns red in the error state and goes back to its normal colour otherwise.
        h_2.a(separator, if (shouldShowError) ColorResolver.getColor(this, color.wh_red) else ColorResolver.getColor(this, color.wh_seal))
        if (shouldShowError) {
            getErrorAbleView().compoundDrawablePadding = ColorResolver.dpToPx(this, 4)
            CompoundDrawableUtils.setCompoundDrawable(getErrorAbleView(), errorIconDrawable)

            h_2.f(editText, ResourceUtils.colorFor(this, color.wh_red))
            // In the error state the hint is built with red colours; the else branch builds it
            // with defaults.
            editText.hint = buildHint(vm.hint(), vm.isMandatory(), ColorResolver.getColor(this, color.wh_red), ColorResolver.getColor(
                this,
                color.wh_red
            )
            )
            h_2.f(label, ResourceUtils.colorFor(this, color.wh_red))
        } else {
            CompoundDrawableUtils.setCompoundDrawable(getErrorAbleView(), null)

            h_2.f(editText, ResourceUtils.colorFor(this, color.wh_grey93))
            editText.hint = buildHint(vm.hint(), vm.isMandatory())
            h_2.f(label, ResourceUtils.colorFor(this, color.wh_grey93))
        }

        // Padding is set again after the backgrounds are replaced, since a new background drawable
        // can bring its own padding.
        val widthOfGrid = ColorResolver.dpToPx(this, 8)
        editText.setPadding(widthOfGrid, widthOfGrid, widthOfGrid, widthOfGrid)
        label.setPadding(widthOfGrid, widthOfGrid, widthOfGrid, widthOfGrid)
    }

    fun requestInputFocus() {
        ViewUtils.setFocus(true, editText)
    }
}
