/*
 * Holds a throwable cause, which must not be null, plus an int passed to IndexedBase.
 */
package unnamed;

public final class ErrorResult7 extends IndexedBase {
    public final Throwable cause;

    public ErrorResult7(Throwable cause, int i) {
        super(i);
        cause.getClass();
        this.cause = cause;
    }
}
