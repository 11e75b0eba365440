/*
 * A FailureCallback that drops its delegate on release and, on failure, rethrows the given
 * throwable.
 */
package unnamed;

public final class SneakyRethrowHolder extends FailureCallback {
    public CallbackDelegate delegate;

    @Override
    public final void release() {
        this.delegate = null;
    }

    @Override
    public final void onFailure(Throwable cause) {
        // Rethrows the cause unchanged, whether checked or not.
        throw SneakyRethrowHolder.<RuntimeException>sneakyThrow(cause);
    }

    /**
     * T is erased, so the cast checks nothing and the original throwable escapes without needing a
     * throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
