/*
 * Sets up an EditText for entering prices. It turns off the fullscreen keyboard and installs
 * PriceInputFilter. After each edit, it replaces every dot with a comma and moves the cursor to
 * the end.
 */
package at.syrodor.convenience.common.inputfilter

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import at.syrodor.convenience.platform.view.addTextWatcher

object PriceInputSanitizer {

    fun sanitizeInput(editText: EditText) {
        editText.run {
            imeOptions = EditorInfo.IME_FLAG_NO_FULLSCREEN
            filters = arrayOf(PriceInputFilter())
            addTextWatcher {
                afterTextChanged = { input ->
                    val text = input.toString()
                    if (input.toString().contains('.')) {
                        val replaced = text.replace(".", ",")
                        // setText runs this watcher again, but the new text has no dot, so the
                        // second pass leaves it unchanged.
                        editText.setText(replaced)
                        editText.setSelection(replaced.length)
                    }
                }
            }
        }
    }
}
