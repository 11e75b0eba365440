/*
 * Wraps another resolver so that every strategy it returns is decorated with a fixed offset.
 * resolve asks the delegate first, then returns a new OffsetDecoratedTrackingStrategy around the
 * delegate's result. Two resolvers are equal when their offsets and delegates are equal.
 */
package unnamed

class OffsetDecoratedResolver(
    delegate: DelegateProvider,
    private val offset: Long
) : ProviderBase {

    private val delegate: ProviderBase = delegate

    override fun resolve(key: LambdaPair): TrackingStrategy {
        val delegateStrategy = delegate.resolve(key)
        return OffsetDecoratedTrackingStrategy(delegateStrategy, offset)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is OffsetDecoratedResolver) {
            return false
        }
        return other.offset == offset && other.delegate == delegate
    }

    override fun hashCode(): Int {
        var result = delegate.hashCode()
        result = 31 * result + offset.hashCode()
        return result
    }
}
