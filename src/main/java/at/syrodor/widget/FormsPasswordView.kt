package at.syrodor.widget

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.widget.LinearLayout
import at.syrodor.R
import at.syrodor.convenience.shapes.ShapeFactory
import at.syrodor.whsvg.SvgImageView
import common.android.extensions.dp
import common.android.extensions.getColor
import common.android.extensions.shapes.buildShape
import common.android.forms.FormsInputView

class FormsPasswordView(context: Context) : FormsInputView(context) {

    private var passwordVisible = false

    private val toggleIcon: SvgImageView = SvgImageView(context).apply {
        gravity = Gravity.CENTER_VERTICAL
        setSvgColor(getColor(R.color.wh_color_mid_grey))

        val padding = 2.dp
        setPadding(padding, padding, padding, padding)
        background = ShapeFactory.buildRippleDrawable {
            shape = buildShape { }
        }

        setOnClickListener {
            togglePasswordVisibility()
        }
    }

    init {
        toggleIcon.setSvg(R.raw.svg_eye_crossed)

        container.addView(
            toggleIcon, LinearLayout.LayoutParams(24.dp, 24.dp).apply {
                gravity = Gravity.CENTER_VERTICAL
                rightMargin = 12.dp
            }
        )
    }

    /**
     * The transformation method reset moves the cursor, so its end position is taken first and set
     * again.
     */
    private fun togglePasswordVisibility() {
        val cursor = editText.selectionEnd

        if (passwordVisible) {
            passwordVisible = false

            editText.transformationMethod = PasswordTransformationMethod.getInstance()
            toggleIcon.setSvgColor(getColor(R.color.wh_color_mid_grey))
        } else {
            passwordVisible = true

            editText.transformationMethod = null
            toggleIcon.setSvgColor(getColor(R.color.wh_color_primary))
        }

        editText.setSelection(cursor)
    }

    /**
     * Only a Bundle holds the flag; any other state is passed on without changing visibility.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            val viewState = state.getBoolean(PASSWORD_TOGGLE_ENABLED)

            // inverted so that the toggle below restores the saved state
            passwordVisible = !viewState

            // Also updates the transformation and icon color, which a plain field assignment would
            // not.
            togglePasswordVisibility()
        }

        super.onRestoreInstanceState(state)
    }

    /**
     * Assumes the parent saves its state as a Bundle; otherwise the cast throws.
     */
    override fun onSaveInstanceState(): Parcelable {
        return (super.onSaveInstanceState() as Bundle).apply {
            putBoolean(PASSWORD_TOGGLE_ENABLED, passwordVisible)
        }
    }

    companion object {
        private const val PASSWORD_TOGGLE_ENABLED = "PASSWORD_TOGGLE_ENABLED"
    }
}
