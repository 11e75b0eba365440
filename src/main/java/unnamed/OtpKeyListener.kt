package unnamed

import android.view.KeyEvent
import android.view.View
import android.widget.EditText

/**
 * Key listener of one OTP digit field: a delete pressed in an empty field steps back to the
 * previous field, clearing its digit. The first field has no previous field and keeps the key.
 */
class OtpKeyListener(private val current: EditText, private val previous: EditText?) : View.OnKeyListener {
    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (previous == null || keyCode != KeyEvent.KEYCODE_DEL || event.action != KeyEvent.ACTION_DOWN) return false
        if (current.text.isNotEmpty()) return false
        previous.text.clear()
        previous.requestFocus()
        return true
    }
}
