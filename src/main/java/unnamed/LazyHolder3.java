/*
 * Exposes one shared instance whose get returns, cast to ViewModelFactory3, the value of the
 * supplier that com.google.common.base.c.b builds from a factory made in the constructor.
 */
package unnamed;

public final class LazyHolder3 implements ValueSupplier2 {

    public static final LazyHolder3 INSTANCE;
    public final ValueSupplier2 lazyValue;

    static {
        INSTANCE = new LazyHolder3();
    }

    public LazyHolder3() {
        this.lazyValue = com.google.common.base.c.b(new ViewModelFactory3());
    }

    @Override
    public final ViewModelFactory3 get() {
        return (ViewModelFactory3) this.lazyValue.get();
    }
}
