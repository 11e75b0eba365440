/*
 * Holds a single Throwable in a final field, stored as passed, null included.
 */
package unnamed;

public final class ThrowableHolder2 {
  public final Throwable throwable;

  public ThrowableHolder2(Throwable throwable) {
    this.throwable = throwable;
  }
}
