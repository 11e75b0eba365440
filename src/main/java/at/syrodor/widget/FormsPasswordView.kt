/*
 * Turns the form input view into a password field with an eye icon at the end of its container
 * that shows or hides the typed text. The visibility flag, the transformation method and the icon
 * colour are always changed together by togglePasswordVisibility. The flag is saved into the base
 * class's Bundle, and on restore the toggle runs once more to reapply it.
 */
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
import app.ui.widget.shapes.RippleHelper.buildRectangleShape as buildShape
import at.syrodor.customviews.forms.inputviews.FormsInputView
import unnamed.DimensionUtils.dp
import unnamed.DimensionUtils.getColorOrDefault as getColor

class FormsPasswordView(context: Context) : FormsInputView(context) {

    private var passwordVisible = false

    /**
     * A mid-grey icon means the password is hidden and the primary colour means it is shown.
     */
    private val toggleIcon: SvgImageView = SvgImageView(context).apply {
        gravity = Gravity.CENTER_VERTICAL
        setSvgColor(getColor(context, R.color.wh_color_mid_grey))

        val padding = dp(2)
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
            toggleIcon, LinearLayout.LayoutParams(dp(24), dp(24)).apply {
                gravity = Gravity.CENTER_VERTICAL
                rightMargin = dp(12)
            }
        )
    }

    private fun togglePasswordVisibility() {
        // Changing the transformation method can move the cursor, so the selection end is saved
        // here and set again afterwards.
        val cursor = editText.selectionEnd

        if (passwordVisible) {
            passwordVisible = false

            editText.transformationMethod = PasswordTransformationMethod.getInstance()
            toggleIcon.setSvgColor(getColor(context, R.color.wh_color_mid_grey))
        } else {
            passwordVisible = true

            editText.transformationMethod = null
            toggleIcon.setSvgColor(getColor(context, R.color.wh_color_primary))
        }

        editText.setSelection(cursor)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            // A missing key reads as false, which restores the hidden state.
            val viewState = state.getBoolean(PASSWORD_TOGGLE_ENABLED)

            // inverted so that the toggle below restores the saved state
            passwordVisible = !viewState

            // The toggle sets the transformation method and icon colour as well as the flag, so
            // the restored text and icon match.
            togglePasswordVisibility()
        }

        super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable {
        // This relies on the base class returning a Bundle, because the cast fails on any other
        // state type.
        return (super.onSaveInstanceState() as Bundle).apply {
            putBoolean(PASSWORD_TOGGLE_ENABLED, passwordVisible)
        }
    }

    companion object {
        private const val PASSWORD_TOGGLE_ENABLED = "PASSWORD_TOGGLE_ENABLED"
    }
}
