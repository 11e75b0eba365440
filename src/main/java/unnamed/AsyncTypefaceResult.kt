/*
 * Wraps one nullable load result so two wrappers are equal and hash alike exactly when their
 * results do; a null result hashes to 0.
 */
package unnamed

/**
 * Holds the result of an asynchronous typeface load.
 */
internal class AsyncTypefaceResult(
    val result: Any?
) {

    override fun equals(other: Any?): Boolean {
        if (other is AsyncTypefaceResult) {
            return result == other.result
        }
        return false
    }

    override fun hashCode(): Int {
        return result?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "AsyncTypefaceResult(result=$result)"
    }
}
