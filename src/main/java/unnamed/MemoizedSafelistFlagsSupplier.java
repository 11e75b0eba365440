/*
 * Singleton supplier that returns, cast to SafelistFlags, what memoizedSupplier yields; that
 * supplier is created once per instance around one new SafelistFlags.
 */
package unnamed;

public final class MemoizedSafelistFlagsSupplier implements ValueSupplier2 {
    public static final MemoizedSafelistFlagsSupplier INSTANCE = new MemoizedSafelistFlagsSupplier();
    public final ValueSupplier2 memoizedSupplier = com.google.common.base.c.b(new SafelistFlags());

    @Override
    public final Object get() {
        return (SafelistFlags) this.memoizedSupplier.get();
    }
}
