/*
 * EditText helpers for limiting length and reacting to text changes. debounce builds on
 * textWatcher, which registers a TextWatcherBuilder as the listener.
 */
package at.syrodor.convenience

import android.text.InputFilter
import android.widget.EditText
import app.base.util.TextWatcherBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Adds an input length filter to edittext
 *
 * @param maxLength the desired maximum length
 */
fun EditText?.setMaxLength(maxLength: Int) {
    val filterArray = arrayOfNulls<InputFilter>(1)
    filterArray[0] = InputFilter.LengthFilter(maxLength)

    // Replaces every existing filter with this one; on a null receiver nothing happens.
    this?.filters = filterArray
}

fun EditText.debounce(scope: CoroutineScope, delay: Long = 300, onTextChanged: (CharSequence) -> Unit) {
    // Shared by every callback from this watcher, so each change can cancel the previous pending
    // job.
    var debounceJob: Job? = null

    textWatcher {
        onTextChanged { text, _, _, _ ->
            if (text != null) {
                debounceJob?.cancel()
                // With delay 300, changes at 0, 100 and 200 ms fire the callback once, near 500
                // ms, with the last text.
                debounceJob = scope.launch {
                    delay(delay)
                    onTextChanged(text)
                }
            }
        }
    }
}

/**
 * Each call adds another listener; earlier ones stay registered.
 */
fun EditText.textWatcher(init: TextWatcherBuilder.() -> Unit) {
    val builder = TextWatcherBuilder()
    builder.init()
    addTextChangedListener(builder)
}
