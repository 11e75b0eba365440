/*
 * Double-valued subclass of k1. Its overrides supply a fixed -3.0, parse text with
 * Double.parseDouble, cast objects to Double, and read or write a volatile cached field.
 */
package unnamed;

public final class DoubleFlag extends com.google.android.gms.internal.measurement.k1 {
    /**
     * Volatile, so a value stored by e on one thread is seen by d on another.
     */
    public volatile double cachedValue;

    @Override
    public final Object a() {
        return (-3.0d);
    }

    @Override
    public final Object b(String json) {
        // Throws NumberFormatException for non-numeric text; the text "2.5" yields 2.5.
        double parsedValue = Double.parseDouble(json);
        return parsedValue;
    }

    @Override
    public final Object c(Object obj) {
        // Throws ClassCastException if obj is not a Double.
        return (Double) obj;
    }

    @Override
    public final Object d() {
        return this.cachedValue;
    }

    @Override
    public final void e(Object obj) {
        this.cachedValue = ((Double) obj).doubleValue();
    }

    public DoubleFlag(String flagName, FlagSource type) {
        super(flagName, type);
    }
}
