/*
 * Singleton supplier whose get reads from a delegate supplier that c.b builds around a new
 * SuppliedValue and casts the result to SuppliedValue.
 */
package unnamed;

import com.google.common.base.c;

public final class SuppliedValueProvider implements ValueSupplier2 {
    public static final SuppliedValueProvider instance = new SuppliedValueProvider();

    public final ValueSupplier2 delegate;

    public SuppliedValueProvider() {
        // The delegate is built once per provider, so every get call on the shared instance goes
        // through the same delegate.
        this.delegate = c.b(new SuppliedValue());
    }

    @Override
    public Object get() {
        return (SuppliedValue) delegate.get();
    }
}
