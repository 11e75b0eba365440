/*
 * Scoped coroutine that passes its result back to a wrapped continuation. On completion it resumes
 * that continuation through its interceptor, and after a resume it resumes it directly; in both
 * cases the raw value is first turned into a Result.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

open class ContinuationWrapper<T>(
    val continuation: Continuation<T>,
    context: CoroutineContext
) : AbstractCoroutine<T?>(context, true, true), CoroutineStackFrame {
    /**
     * Stack traces step from this frame to the wrapped continuation when that continuation is a
     * frame, and this frame reports no element of its own.
     */
    final override val callerFrame: CoroutineStackFrame?
        get() = continuation as? CoroutineStackFrame

    final override fun getStackTraceElement(): StackTraceElement? = null

    final override val isScopedCoroutine: Boolean
        get() = true

    open fun afterCompletionUndispatched() {
    }

    override fun afterCompletion(v: Any?) {
        resumeCancellableWith(toKotlinResult<T>(v), continuation.intercepted())
    }

    override fun afterResume(v: Any?) {
        continuation.resumeWith(toKotlinResult<T>(v))
    }
}
