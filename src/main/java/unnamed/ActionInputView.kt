package unnamed

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import at.syrodor.customviews.forms.inputviews.FormsInputView

/**
 * An input field with an action view (the profile's "change" label) at its right end, vertically
 * centred, as the edit-profile screen builds its e-mail, password and phone rows.
 */
class ActionInputView(context: Context, actionView: View) : FormsInputView(context) {
    init {
        container.addView(
            actionView,
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER_VERTICAL
            }
        )
    }
}
