package app.base.util

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher whose text-change callback is given as a block:
 * `editText.textWatcher { onTextChanged { text, start, before, count -> ... } }`.
 */
class TextWatcherBuilder : TextWatcher {
    private var textChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null

    fun onTextChanged(block: (text: CharSequence?, start: Int, before: Int, count: Int) -> Unit) {
        textChanged = block
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        textChanged?.invoke(s, start, before, count)
    }

    override fun afterTextChanged(s: Editable?) {}
}
