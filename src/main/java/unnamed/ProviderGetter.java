/*
 * Zero-argument function whose result depends on which: 0 and 2 return the source's cached value,
 * while 1 and any other number call the source's factory anew on each invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderGetter implements Function0 {
    public final int which;
    public final MeasurableSource source;

    public ProviderGetter(MeasurableSource source, int which) {
        this.which = which;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.which) {
            case 0:
                return this.source.cached;
            case 1:
                return (Measurable2) this.source.factory.invoke();
            case 2:
                return this.source.cached;
            default:
                return (Measurable2) this.source.factory.invoke();
        }
    }
}
