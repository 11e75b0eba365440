/*
 * Extensions for EditText: a debounced text callback, a max-length filter, a drawable touch
 * listener, and a builder-style text watcher that the debounce uses.
 */
package at.syrodor.convenience.platform.view

import android.annotation.SuppressLint
import android.text.InputFilter
import android.widget.EditText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun EditText.debounce(
    scope: CoroutineScope,
    delay: Long,
    onTextChanged: (text: CharSequence) -> Unit,
) {
    textWatcher {
        var debounceJob: Job? = null
        // Each change while focused cancels the pending job and starts a new one. With a delay of
        // 300, edits at 0 and 100 ms cancel the first job, so the callback runs once, at about 400
        // ms, and only if the field still has focus.
        this.onTextChanged = { changedSequence, _, _, _ ->
            if (hasFocus() && changedSequence != null) {
                debounceJob?.cancel()
                debounceJob = scope.launch {
                    delay(delay)
                    if (hasFocus()) {
                        onTextChanged(changedSequence)
                    }
                }
            }
        }
    }
}

@SuppressLint("ClickableViewAccessibility")
fun EditText.setTouchListener(iconIndex: Int, iconSize: Int) {
    setOnTouchListener(DrawableTouchListener(iconIndex, iconSize, this))
}

fun EditText?.setMaxLength(maxLength: Int) {
    val filterArray = arrayOfNulls<InputFilter>(1)
    filterArray[0] = InputFilter.LengthFilter(maxLength)
    // Replaces every existing filter with this single one; a null receiver changes nothing.
    this?.filters = filterArray
}

fun EditText.textWatcher(configure: (CallbackTextWatcher.() -> Unit)) {
    // Each call adds another watcher; earlier watchers stay attached.
    addTextChangedListener(CallbackTextWatcher().apply(configure))
}
