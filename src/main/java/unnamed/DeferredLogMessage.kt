/*
 * Lazily produces a log message, or performs a side action, chosen by caseIndex from the captured
 * Ref's element; no text is built until invoke runs.
 */
package unnamed

import app.core.c5
import app.core.u7
import app.core.w2
import com.braze.ui.support.UriUtils
import java.io.Closeable
import kotlin.jvm.internal.Ref

class DeferredLogMessage(
    private val payload: Ref.ObjectRef<*>,
    private val caseIndex: Int
) : () -> Any? {
    override fun invoke(): Any? =
        when (caseIndex) {
            0 -> "Logged custom event with name ${payload.element as String?} was invalid. Not logging custom event to Braze."
            1 -> "Custom event with name ${payload.element as String?} logged with invalid properties. Not logging custom event to Braze."
            2 -> "Not passing event with name ${payload.element as String?} to trigger manager"
            // Closes the held Closeable instead of producing text, and returns Unit.
            3 -> {
                val closeable =
                    payload.element as Closeable?
                CloseableUtils.close(closeable)
                Unit
            }
            4 -> "Could not find attachBaseContext on ${(payload.element as Class<*>?)?.name}"
            // Cases 5, 6 and 8 to 11 pass the Ref itself to helpers; any other index, negative
            // ones included, reaches w2.a.
            5 -> UriUtils.c(payload)
            6 -> UriUtils.b(payload)
            // Unlike the other message cases, this cast is non-null, so a null element throws.
            7 -> "Provided string field is too long [${(payload.element as String).length}]. The max length is 255, truncating provided field."
            8 -> c5.a(payload)
            9 -> u7.a(payload)
            10 -> u7.b(payload)
            11 -> u7.c(payload)
            else -> w2.a(payload)
        }
}
