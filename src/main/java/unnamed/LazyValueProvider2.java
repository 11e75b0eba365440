/*
 * Supplies a value built once by the given initializer inside a synchronized Kotlin lazy. The
 * creation context is ignored, so repeated produce calls return the same instance.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class LazyValueProvider2
implements ValueComputation {
    public final Lazy lazy;

    public LazyValueProvider2(Function0 initializer) {
        this.lazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer);
    }

    @Override
    public final Object produce(CreationContext creationContext) {
        return this.lazy.getValue();
    }
}
