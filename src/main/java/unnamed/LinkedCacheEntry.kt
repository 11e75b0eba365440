/*
 * Map entry that pairs an observer with its state, with prev and next links for a doubly linked
 * chain and an evicted flag for holders to set.
 */
package unnamed

class LinkedCacheEntry(
    public override val key: LifecycleObserver,
    public override val value: ObserverWithState
) : Map.Entry<LifecycleObserver, ObserverWithState> {
    public var next: LinkedCacheEntry? = null
    public var prev: LinkedCacheEntry? = null
    public var evicted: Boolean = false

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other is LinkedCacheEntry) {
            // Keys compare with equals, but values compare only by reference.
            return this.key.equals(other.key) && this.value === other.value
        }

        return false
    }

    public override fun hashCode(): Int {
        var result = this.key.hashCode()
        // The hash is the key hash times 31 plus the value hash, so key hash 2 and value hash 5
        // give 67.
        val keyPart = result * 31
        result = this.value.hashCode()
        return keyPart + result
    }

    public override fun toString(): String {
        return "Entry(key=" + this.key + ", value=" + this.value + ")"
    }
}
