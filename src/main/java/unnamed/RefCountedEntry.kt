/*
 * Pairs a key with its own ViewModelStore, a reference count starting at zero and a disposable
 * flag. Equality covers all four fields and compares the store by identity, so two entries with
 * the same key are equal only when they share one store instance and also have matching counts and
 * flags.
 */
package unnamed

class RefCountedEntry(
    val key: Any?,
) {
    val store: ViewModelStore = ViewModelStore()
    var refCount = 0
    var isDisposable: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RefCountedEntry) return false

        if (key != other.key) return false
        if (store !== other.store) return false
        if (refCount != other.refCount) return false
        if (isDisposable != other.isDisposable) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key?.hashCode() ?: 0
        result = 31 * result + store.hashCode()
        result = 31 * result + refCount
        result = 31 * result + isDisposable.hashCode()
        return result
    }

    override fun toString(): String =
        "Entry(key=$key, store=$store, refCount=$refCount, isDisposable=$isDisposable)"
}
