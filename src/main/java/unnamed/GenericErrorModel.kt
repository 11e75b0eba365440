/*
 * Wraps one ErrorMessageModel as a ValidationErrorDisplay; equality, hashing and the text form all
 * rest on that single message.
 */
package unnamed

class GenericErrorModel(
    val errorMessage: ErrorMessageModel
) : ValidationErrorDisplay {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GenericErrorModel) return false

        if (errorMessage != other.errorMessage) return false

        return true
    }

    override fun hashCode(): Int {
        return errorMessage.hashCode()
    }

    override fun toString(): String {
        return "GenericErrorModel(errorMessage=$errorMessage)"
    }
}
