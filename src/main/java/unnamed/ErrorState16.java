/*
 * Holds a failure cause and passes Integer.MAX_VALUE to the IndexedBase constructor.
 */
package unnamed;

public final class ErrorState16 extends IndexedBase {
    public final Throwable cause;

    public ErrorState16(Throwable th) {
        super(Integer.MAX_VALUE);
        this.cause = th;
    }
}
