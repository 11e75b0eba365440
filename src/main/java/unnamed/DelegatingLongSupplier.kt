/*
 * Adapts a function that returns a Badge into a LongValueSupplier, calling the delegate again on
 * every read of value.
 */
package unnamed

import kotlin.jvm.internal.FunctionAdapter

class DelegatingLongSupplier(
    private val delegate: () -> Badge,
    private val variant: Int
) : LongValueSupplier, FunctionAdapter {
    override val value: Long
        get() = delegate().value

    override val functionDelegate: Function<*>
        get() = delegate

    /**
     * Any supplier that is also a FunctionAdapter wrapping this same delegate counts as equal.
     */
    override fun equals(other: Any?): Boolean =
        other is LongValueSupplier && other is FunctionAdapter && delegate == other.functionDelegate

    override fun hashCode(): Int = delegate.hashCode()
}
