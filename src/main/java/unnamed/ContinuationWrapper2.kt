/*
 * Runs a wrapped continuation under a substituted context, while the debug stack-frame chain still
 * leads to the wrapped continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

// Resumes the wrapped continuation while reporting its own context.
internal class ContinuationWrapper2(
  private val delegate: Continuation<Any?>,
  override val context: CoroutineContext,
) : Continuation<Any?> by delegate, CoroutineStackFrame {
  /**
   * The cast throws if the delegate is not a CoroutineStackFrame.
   */
  override val callerFrame: CoroutineStackFrame?
    get() = delegate as CoroutineStackFrame

  /**
   * Returning null adds no trace element for this frame.
   */
  override fun getStackTraceElement(): StackTraceElement? = null
}
