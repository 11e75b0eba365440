/*
 * Wraps a LongArray as an Api value marked for custom serialization.
 */
package unnamed

@SerializeWith
public data class LongArrayValue(public val `value`: LongArray) : Api {
    public companion object
}
