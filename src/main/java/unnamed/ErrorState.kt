/*
 * Error value carrying a message and a flag for offering a retry, compared and hashed over both
 * fields.
 */
package unnamed

class ErrorState(val errorMessage: String, val showRetry: Boolean) : ColorFactory() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ErrorState) {
            return false
        }
        val errorState: ErrorState = other as ErrorState
        return errorMessage == errorState.errorMessage && showRetry == errorState.showRetry
    }

    override fun hashCode(): Int {
        val result: Int = errorMessage.hashCode()
        return result * 31 + showRetry.hashCode()
    }

    override fun toString(): String {
        // Prints the label Error rather than ErrorState, so log output shows that shorter name.
        return "Error(errorMessage=" + errorMessage + ", showRetry=" + showRetry + ")"
    }
}
