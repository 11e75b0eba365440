/*
 * Supplies a new single-thread scheduled executor on each get call. It is built with
 * NamedThreadFactory2 and wrapped in DelegatingScheduledExecutor unless the service already is
 * one. INSTANCE is the shared supplier.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class SingleThreadExecutorSupplier implements ValueSupplier2 {

    public static final SingleThreadExecutorSupplier INSTANCE = new SingleThreadExecutorSupplier();

    @Override
    public final Object get() {
        Object measurementInstance = com.google.android.gms.internal.measurement.z0.i;
        ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor(NamedThreadFactory2.INSTANCE);
        if (service instanceof DelegatingScheduledExecutor) {
            return (DelegatingScheduledExecutor) service;
        }
        return new DelegatingScheduledExecutor(service);
    }
}
