package at.syrodor.convenience.platform.view

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher whose callbacks are set as properties: `editText.textWatcher { onTextChanged = { text, start, before, count -> ... } }`
 * or `afterTextChanged = { editable -> ... }`. A callback left unset does nothing.
 */
class CallbackTextWatcher : TextWatcher {
    var onTextChanged: ((text: CharSequence?, start: Int, before: Int, count: Int) -> Unit)? = null
    var afterTextChanged: ((editable: Editable?) -> Unit)? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        onTextChanged?.invoke(s, start, before, count)
    }

    override fun afterTextChanged(s: Editable?) {
        afterTextChanged?.invoke(s)
    }
}
