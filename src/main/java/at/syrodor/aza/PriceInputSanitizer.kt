/*
 * Sets up an EditText for price entry once: it attaches a filter and a text watcher that rewrites
 * decimal points to commas after every change.
 */
package at.syrodor.aza

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import at.syrodor.convenience.platform.view.textWatcher
import inputfilter.PriceInputFilter

/**
 * Sets up [editText] for price input: no fullscreen IME, a [PriceInputFilter], and every '.'
 * typed is replaced by ','.
 */
object PriceInputSanitizer {

    fun sanitizeInput(editText: EditText) {
        with(editText) {
            imeOptions = EditorInfo.IME_FLAG_NO_FULLSCREEN
            filters = arrayOf(PriceInputFilter())
            textWatcher {
                afterTextChanged = { editable ->
                    val editableString = editable.toString()
                    if (editable.toString().contains('.')) {
                        // For example, "12.50" becomes "12,50".
                        val replacedPoints = editableString.replace(".", ",")
                        // This fires the watcher again, but the new text has no '.', so the second
                        // pass changes nothing and the recursion stops.
                        setText(replacedPoints)
                        // Puts the cursor after the last character, for example at index 5 for
                        // "12,50".
                        setSelection(replacedPoints.length)
                    }
                }
            }
        }
    }
}
