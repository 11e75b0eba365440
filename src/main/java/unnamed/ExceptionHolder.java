/*
 * Wraps a Throwable together with a handled flag. The flag is stored as a volatile int so it can
 * be updated atomically through Unsafe, at a field offset computed once when the class loads.
 */
package unnamed;

public class ExceptionHolder {
    // Memory offset of the handled flag, used for atomic updates.
    public static final long HANDLED_OFFSET;
    public final Throwable cause;
    private volatile int _handled$volatile;

    static {
        try {
            HANDLED_OFFSET = UnsafeHolder.unsafe.objectFieldOffset(ExceptionHolder.class.getDeclaredField("_handled$volatile"));
        } catch (Throwable thrown) {
            // Any reflection failure is rethrown unchecked, which makes class initialization fail.
            throw sneakyThrow(thrown);
        }
    }

    public ExceptionHolder(Throwable cause, boolean handled) {
        this.cause = cause;
        // The flag holds 1 for handled and 0 for not handled.
        this._handled$volatile = handled ? 1 : 0;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '[' + this.cause + ']';
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
