/*
 * Action event carrying an error message, with equality, hash code and text form built only from
 * that message, so equal messages give equal events.
 */
package unnamed

public class GoBackWithError(public val errorMessage: String) : ActionEvent2 {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is GoBackWithError) return false

        if (errorMessage != other.errorMessage) return false

        return true
    }

    override fun hashCode(): Int {
        return errorMessage.hashCode()
    }

    override fun toString(): String {
        return "GoBackWithError(errorMessage=$errorMessage)"
    }
}
