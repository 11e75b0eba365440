/*
 * Stores the first value emitted in the shared reference, then throws AbortFlowException so that
 * collection stops after that one element.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class FirstElementCollector(
    private val elementRef: Ref.ObjectRef<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        elementRef.element = value
        throw AbortFlowException(this)
    }
}
