/*
 * Acts as a continuation for a coroutine whose frames sit in an owner's array, indexed from 0 up
 * to top, and exposes those frames as a chain for stack traces.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

internal class StackFrameContinuation<T>(val coroutine: CoroutineStackOwner) : Continuation<T>,
    CoroutineStackFrame {
    // Int.MIN_VALUE marks an index that has not been read from the owner yet
    private var index: Int = Int.MIN_VALUE

    /**
     * Each read walks one step down, starting at top, so for top 2 reads yield frames 2, 1, 0 and
     * then null, which also resets the cursor. A null slot or a failed read leaves the index
     * unchanged and yields FallbackFrame, or null if that is not a stack frame.
     */
    override val callerFrame: CoroutineStackFrame?
        get() {
            var frame: Continuation<*>? = FallbackFrame
            var idx = index

            if (idx == Int.MIN_VALUE) {
                idx = coroutine.top
                index = idx
            }

            if (idx < 0) {
                index = Int.MIN_VALUE
                frame = null
            } else {
                try {
                    val current = coroutine.frames[idx]
                    if (current != null) {
                        index = idx - 1
                        frame = current
                    }
                } catch (e: Throwable) {
                    // the fallback frame is reported instead
                }
            }

            return frame as? CoroutineStackFrame
        }

    override fun getStackTraceElement(): StackTraceElement? = null

    /**
     * Takes the context of the highest frame that is not this continuation and skips empty slots,
     * failing with Not started when no frame is left.
     */
    override val context: CoroutineContext
        get() {
            return (coroutine.top downTo 0)
                .firstNotNullOfOrNull {
                    coroutine.frames[it]
                        .takeUnless { it === this }
                }
                ?.context
                ?: error("Not started")
        }

    /**
     * A failure goes straight to the owner's root, while a success only restarts the owner's loop
     * and does not pass on the value.
     */
    override fun resumeWith(result: Result<T>) {
        result.exceptionOrNull()
            ?.let {
                coroutine.resumeRoot(Result.failure(it))

                return
            }

        coroutine.runLoop(false)
    }

}
