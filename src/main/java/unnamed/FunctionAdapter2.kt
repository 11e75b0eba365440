/*
 * Wraps any function so it can serve as a FunctionAdapter.
 */
package unnamed

import kotlin.jvm.internal.FunctionAdapter

internal class FunctionAdapter2(private val function: Function<*>) : FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    /**
     * Two wrappers are equal only when their wrapped functions are equal. Any other
     * FunctionAdapter type is never equal to this one.
     */
    override fun equals(other: Any?): Boolean {
        if (other is FunctionAdapter2) {
            return function == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int = function.hashCode()
}
