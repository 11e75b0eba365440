/*
 * Supplies a composition local's value by running the stored lambda on every currentValue call.
 */
package unnamed

internal data class ComputedValueHolder<T>(
    val compute: CompositionLocalAccessorScope.() -> T
) : CompositionLocalAccessor<T> {

    override fun CompositionLocalAccessorScope.currentValue(): T = compute()
}
