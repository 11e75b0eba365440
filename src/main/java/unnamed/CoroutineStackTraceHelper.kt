/*
 * Runs a one-time companion initializer that builds a stack-trace element named after
 * CoroutineBoundary. The element takes the file and line from a freshly created exception. The
 * initializer then looks up two class names, each with a hard-coded fallback. The file-level
 * suppression lets the code refer to the internal BaseContinuationImpl class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.BaseContinuationImpl

abstract class CoroutineStackTraceHelper {
    companion object {

        @JvmField
        val marker: Int = 0

        // Builds the boundary frame and resolves the class names, falling back to the fixed names.
        init {
            val throwable = Exception()
            val simpleName = CoroutineBoundary::class.java.simpleName
            // Index 0 is the initializer's own frame, so the element gets this file's name and
            // line number.
            val stackTrace = throwable.stackTrace[0]
            StackTraceElement(
                "_COROUTINE.$simpleName",
                "_",
                stackTrace.fileName,
                stackTrace.lineNumber
            )

            val baseContinuationImplClassName =
                kotlin.runCatching { BaseContinuationImpl::class.java.canonicalName }
                    .getOrElse { "kotlin.coroutines.jvm.internal.BaseContinuationImpl" }
            val stackTraceRecoveryClassName =
                kotlin.runCatching { CoroutineStackTraceHelper::class.java.canonicalName }
                    .getOrElse { "kotlinx.coroutines.internal.StackTraceRecoveryKt" }
        }

    }
}
