/*
 * Zero-argument function that wraps a ValueProvider: each invoke calls provider.getValue() and
 * returns the result. kind selects a branch, but every branch, including the default, makes that
 * same call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DelegatingSupplier implements Function0 {
    public final int kind;
    public final ValueProvider provider;

    public DelegatingSupplier(ValueProvider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ValueProvider provider = this.provider;
        switch (i) {
            case 0:
                return provider.getValue();
            default:
                return provider.getValue();
        }
    }
}
