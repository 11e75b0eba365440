/*
 * Wraps a Float-returning lambda as a FloatSupplier whose equality and hash follow that lambda.
 */
package unnamed

import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a lambda to a [FloatSupplier].
 */
class FloatFunctionAdapter(private val function: () -> Float) : FloatSupplier, FunctionAdapter {
    override fun invoke(): Float = function()

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Any FloatSupplier that is also a FunctionAdapter counts as equal when its delegate
        // equals this lambda.
        if (other is FloatSupplier && other is FunctionAdapter) {
            return function == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = function.hashCode()
}
