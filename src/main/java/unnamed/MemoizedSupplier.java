/*
 * A shared gwc whose get returns the delegate's value cast to FlagValues. The delegate wraps one
 * FlagValues that is created when the instance is constructed.
 */
package unnamed;

public final class MemoizedSupplier implements gwc {
    public static final MemoizedSupplier INSTANCE = new MemoizedSupplier();
    public final gwc delegate = com.google.common.base.c.b(new FlagValues());

    public final FlagValues get() {
        return (FlagValues) delegate.get();
    }
}
