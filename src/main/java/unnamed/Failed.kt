/*
 * Failure outcome of an image upload, carrying an optional message and whether the upload should
 * be tried again; equality and hashing cover both fields, and a null message hashes as 0.
 */
package unnamed

class Failed(val message: String?, val shouldRetry: Boolean) : ImageUploadResult {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Failed) return false

        if (message != other.message) return false
        if (shouldRetry != other.shouldRetry) return false

        return true
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        result = 31 * result + shouldRetry.hashCode()
        return result
    }

    override fun toString(): String {
        return "Failed(message=${message}, shouldRetry=${shouldRetry})"
    }
}
