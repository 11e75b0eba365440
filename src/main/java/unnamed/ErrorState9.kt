/*
 * Error result carrying a message string; its value() always returns null.
 */
package unnamed

data class ErrorState9(val error: String) : ViewUtils2<Nothing> {
    override fun value(): Nothing? {
        return null
    }

    override fun toString(): String {
        return "Error(error=$error)"
    }
}
