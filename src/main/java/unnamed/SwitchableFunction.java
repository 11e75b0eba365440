/*
 * AsyncFunction whose behaviour depends on mode. Mode 0 wraps the input in a RunnerCallable,
 * submits it to an executor obtained from the runner, and returns that task as the future. Any
 * other mode ignores the input and returns a future built from the source's supplier.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class SwitchableFunction implements AsyncFunction {
    public final int mode;
    public final Object target;

    public SwitchableFunction(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0: {
                BackgroundTaskRunner runner = (BackgroundTaskRunner) target;
                com.google.android.gms.internal.measurement.n1 message = (com.google.android.gms.internal.measurement.n1) obj;
                RunnerCallable callable = new RunnerCallable(runner, message);
                TaskExecutor executor = ((com.google.android.gms.internal.measurement.z0) runner.executorProvider).a();
                // The object submitted to the executor is the same one returned, so the caller
                // holds the running task itself.
                com.google.common.util.concurrent.j task = new com.google.common.util.concurrent.j(callable);
                executor.execute(task);
                return task;
            }
            default: {
                FutureSource source = (FutureSource) target;
                // The supplier is called on every apply, so each call may yield a different
                // future.
                return com.google.common.util.concurrent.g.c((ListenableFuture) source.futureSupplier.get());
            }
        }
    }
}
