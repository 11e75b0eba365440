/*
 * Supplies one of two values from the owner's ValueSource, read again on each get and chosen by
 * kind. Kind 0 maps the primary value through the owner's mapper, and any other kind returns the
 * secondary value as is.
 */
package unnamed;

public final class LazyValueSupplier2 implements ValueSupplier {

    public final int kind;

    public final LazyValueOwner owner;

    public LazyValueSupplier2(LazyValueOwner lazyValueOwner, int i) {
        this.kind = i;
        this.owner = lazyValueOwner;
    }

    @Override
    public final Object get() {
        int intValue = this.kind;
        LazyValueOwner lazyValueOwner = this.owner;
        switch (intValue) {
            case 0:
                return (DerivedValue) lazyValueOwner.mapper.invoke(((ValueSource) lazyValueOwner.source.getValue()).primary);
            default:
                return ((ValueSource) lazyValueOwner.source.getValue()).secondary;
        }
    }
}
