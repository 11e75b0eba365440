package app.core.util

/**
 * Holds the value that a resource or view binding looked up the first time it was read, so later
 * reads return it without looking it up again. A null result is kept like any other value.
 */
class ValueCache<T> {

    private var computed = false
    private var value: T? = null

    @Suppress("UNCHECKED_CAST")
    fun get(compute: () -> T): T {
        if (!computed) {
            value = compute()
            computed = true
        }
        return value as T
    }

    fun getOrCompute(compute: () -> T): T = get(compute)
}
