/*
 * Holds a Throwable as a plain value; nothing here rejects null.
 */
package unnamed;

public final class ErrorResult4 {
    public final Throwable throwable;

    public ErrorResult4(final Throwable throwable) {
        this.throwable = throwable;
    }
}
