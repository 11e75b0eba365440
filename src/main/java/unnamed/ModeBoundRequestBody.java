/*
 * A providable local whose behaviour depends on an integer mode. In mode 1 it has a default from
 * IndexedValueProvider; in other modes, reading the default fails with "Unexpected call to default
 * provider". Only mode 0 sets the last ProvidedValue flag to true.
 */
package unnamed;

public final class ModeBoundRequestBody extends ProvidableLocal {

    public final int mode;

    public final ComputedValueHolder delegate;

    public ModeBoundRequestBody(int mode, kotlin.jvm.functions.Function1 compute) {
        super(mode == 1 ? new IndexedValueProvider(23) : (kotlin.jvm.functions.Function0<Object>) () -> { throw ErrorFactory.create("Unexpected call to default provider"); });
        this.mode = mode;
        this.delegate = new ComputedValueHolder(compute);
    }

    @Override
    public final ProvidedValue wrapValue(Object value) {
        switch (this.mode) {
            case 0:
                ProvidedValue providedValue;
                // The third argument is true for a null value in both modes.
                return providedValue = new ProvidedValue(this, value, value == null, null, null, true);
            default:
                return new ProvidedValue(this, value, value == null, null, null, false);
        }
    }

    @Override
    public final ValueComputation getDelegate() {
        int mode = this.mode;
        return this.delegate;
    }
}
