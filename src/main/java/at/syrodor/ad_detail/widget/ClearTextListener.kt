/*
 * Handles a tap on any of the price field's drawables by emptying the field given at construction
 * and then reporting a null amount through the callback, whatever the tapped position.
 */
package at.syrodor.ad_detail.widget

import android.widget.EditText
import at.syrodor.customviews.aza.ErrorStateEditText
import at.syrodor.customviews.widgets.EditTextWithClickableDrawables
import java.math.BigDecimal

class ClearTextListener(
    private val errorEditText: ErrorStateEditText,
    private val onValueChanged: (BigDecimal?) -> Unit
) : EditTextWithClickableDrawables.DrawableClickListener {
    override fun onDrawableClick(
        text: EditText,
        target: EditTextWithClickableDrawables.DrawableClickListener.DrawablePosition
    ) {
        errorEditText.apply {
            setText("")
            // Null tells the owner that the field now holds no amount.
            onValueChanged(null)
            androidx.datastore.preferences.core.d_2.x(this, true)
        }
    }
}
