/*
 * Delivers the text to the callback only after delayMillis passes with no newer change, keeping
 * one pending coroutine in the shared debounceJob holder and replacing it on each call.
 */
package at.syrodor.convenience.platform.view

import android.widget.EditText
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Text watcher that delays callbacks until the user has finished typing.
 */
class DebouncedTextWatcher(
    val editText: EditText,
    val debounceJob: Ref.ObjectRef<Job?>,
    val scope: CoroutineScope,
    val delayMillis: Long,
    val callback: (String) -> Unit
) : Function4<CharSequence?, Int, Int, Int, Unit> {

    override fun invoke(s: CharSequence?, arg1: Int, arg2: Int, arg3: Int) {
        // Changes made while the field lacks focus, or with null text, are ignored and leave any
        // pending job running.
        if (editText.hasFocus() && s != null) {
            // With changes 100 ms apart and delayMillis 300, each cancels the last, so one
            // callback fires 300 ms after the final change.
            debounceJob.element?.cancel()
            debounceJob.element = scope.launch {
                delay(delayMillis)
                callback(s.toString())
            }
        }
    }
}
