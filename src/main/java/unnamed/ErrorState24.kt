/*
 * Wraps one error message model as an error state; equality, hashing and the text form all depend
 * on that message alone.
 */
package unnamed

public class ErrorState : ErrorStateContract {
  public val errorMessage: ErrorMessageModel

  public constructor(errorMessage: ErrorMessageModel) {
    this.errorMessage = errorMessage
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ErrorState) return false
    if (errorMessage != other.errorMessage) return false
    return true
  }

  public override fun hashCode(): Int {
    return errorMessage.hashCode()
  }

  public override fun toString(): String {
    // The text form is labelled "Error" rather than with the class name.
    return "Error(errorMessage=$errorMessage)"
  }
}
