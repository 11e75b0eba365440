/*
 * Wraps a single FailureReason as a ColorFactory value whose equality, hash and text come from
 * that reason alone.
 */
package unnamed;

public final class CommonFailure extends ColorFactory {
  public final FailureReason reason;

  public CommonFailure(FailureReason reason) {
    this.reason = reason;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof CommonFailure)) {
      return false;
    } else {
      CommonFailure otherFailure = (CommonFailure) other;
      // Equality and hashCode both call methods on reason, so it must be non-null for either of
      // them to work.
      return this.reason.equals(otherFailure.reason);
    }
  }

  @Override
  public int hashCode() {
    return this.reason.hashCode();
  }

  @Override
  public String toString() {
    return "Common(reason=" + this.reason + ')';
  }
}
