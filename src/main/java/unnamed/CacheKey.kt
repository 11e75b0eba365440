/*
 * Works as a lookup key whose data is compared through the given delegate, together with that
 * delegate and the options.
 */
package unnamed

internal class CacheKey(
    private val keyer: ModelEqualityDelegate,
    private val data: Any,
    private val options: coil3.a,
) {
    override fun equals(other: Any?): Boolean {
        return this === other || other is CacheKey &&
                other.keyer == keyer &&
                keyer.areEqual(data, other.data) &&
                options == other.options
    }

    override fun hashCode(): Int {
        var result = keyer.hashCode()
        // Hashes the data through the delegate, so it stays consistent with the areEqual check in
        // equals.
        result = 31 * result + keyer.hashCodeOf(data)
        result = 31 * result + options.hashCode()
        return result
    }
}
