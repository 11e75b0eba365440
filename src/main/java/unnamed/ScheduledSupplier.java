/*
 * Supplier with two behaviours chosen by kind. It either unwraps an optional dependency from the
 * source, or schedules a delayed task on an executor obtained from the source.
 */
package unnamed;

import com.google.common.base.Optional;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledSupplier implements ValueSupplier2 {
    public final int kind; // 0 = unwrap an optional value, otherwise schedule a delayed task
    public final ValueSupplier2 source;

    public ScheduledSupplier(ValueSupplier2 provider, int kind) {
        this.kind = kind;
        this.source = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Object obj = com.google.android.gms.internal.measurement.z0.i;
                // An absent Optional yields null rather than throwing.
                return (OptionalDependency) ((Optional) this.source.get()).orNull();
            default:
                SchedulerHolder scheduledExecutor = (SchedulerHolder) this.source.get();
                scheduledExecutor.getClass();
                ConstantSupplier task = ConstantSupplier.DEFAULT;
                com.google.common.util.concurrent.j futureTask = new com.google.common.util.concurrent.j(task);
                // Runs the wrapped ConstantSupplier.DEFAULT task after 10000 ms, which is ten
                // seconds. The result pairs the wrapper with its ScheduledFuture so both can be
                // reached.
                ScheduledFuture<?> scheduled = scheduledExecutor.executor.schedule(futureTask, 10000, TimeUnit.MILLISECONDS);
                return new ScheduledTask(futureTask, scheduled);
        }
    }
}
