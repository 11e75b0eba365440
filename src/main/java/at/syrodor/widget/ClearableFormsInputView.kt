/*
 * Adds a small round clear icon to the right of a FormsInputView's text field, and tapping it
 * empties the text. The icon starts gone and is updated only while the view is attached.
 * onAttachedToWindow subscribes to text changes and sets the icon's visibility from whether the
 * text is empty, and onDetachedFromWindow disposes that subscription.
 */
package at.syrodor.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import at.syrodor.convenience.shapes.ShapeFactory
import at.syrodor.whsvg.SvgImageView
import com.jakewharton.rxbinding2.widget.textChanges
import core.app.util.StringResources
import core.app.util.ViewVisibility
import core.app.util.shape.buildShape
import core.app.widget.FormsInputView
import io.reactivex.disposables.Disposable

class ClearableFormsInputView(context: Context) : FormsInputView(context) {

    private val clearIcon: SvgImageView
    /**
     * Assigned on each attach and disposed on each detach, so the two calls must come in that
     * order.
     */
    private lateinit var disposable: Disposable

    init {
        clearIcon = SvgImageView(context)

        gravity = Gravity.CENTER_VERTICAL

        clearIcon.setSvgColor(StringResources.getColor(2131100775))
        ViewVisibility.goneView(clearIcon)
        val padding = StringResources.dpToPx(2)
        clearIcon.setPadding(padding, padding, padding, padding)

        clearIcon.background = ShapeFactory.buildPrimaryInteractionCircle { shape(buildShape { }) }
        clearIcon.setOnClickListener {
            // Setting empty text also emits a text change, which updates the icon while the view
            // is attached.
            editText.setText("")
        }

        clearIcon.setSvg(2131755157)

        val layoutParams = LinearLayout.LayoutParams(StringResources.dpToPx(20), StringResources.dpToPx(20))
        layoutParams.gravity = Gravity.CENTER_VERTICAL
        layoutParams.rightMargin = StringResources.dpToPx(12)

        container.addView(clearIcon, layoutParams)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        disposable = editText.textChanges().subscribe { text ->
            ViewVisibility.setVisibilityOr(clearIcon, View.INVISIBLE, text.isNotEmpty())
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposable.dispose()
    }
}
