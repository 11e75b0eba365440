/*
 * Stores the first value a flow emits in the shared holder, then throws AbortFlowException so
 * collection stops after that one value.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class FirstEmitCollector<T>(val elementHolder: Ref.ObjectRef<T>) : FlowCollector<T> {
    override suspend fun emit(value: T): Unit {
        elementHolder.element = value
        throw AbortFlowException(this)
    }
}
