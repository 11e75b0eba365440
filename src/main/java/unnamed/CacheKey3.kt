package unnamed

/**
 * Key made of a string and a map of extras.
 *
 * @property key The base key
 * @property extras Additional values that distinguish keys with the same [key]
 */
class CacheKey3(
    val key: String,
    extras: Map<*, *>
) {
    /**
     * Immutable copy of the extras passed to the constructor.
     */
    val extras: Map<*, *> = extras.toMap()

    /**
     * Compares this key with another based on key and extras.
     *
     * @param other The object to compare with
     * @return true if both the key and extras are equal, false otherwise
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Keys are equal only when both the key and the extras maps are equal, which matches
        // hashCode combining the same two values.
        if (other is CacheKey3 && this.key == other.key) {
            return this.extras == other.extras
        }
        return false
    }

    /**
     * Computes hash code based on key and extras.
     *
     * @return Hash code combining key and extras hashes
     */
    override fun hashCode(): Int = key.hashCode() * 31 + extras.hashCode()

    /**
     * Returns a string representation of this key.
     *
     * @return String showing the key and extras
     */
    override fun toString(): String = "Key(key=$key, extras=$extras)"
}
