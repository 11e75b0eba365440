/*
 * Schedules one delayed background task per class. start checks and sets a static flag under the
 * class lock, so repeated or concurrent calls from any instance schedule the task only once. The
 * task runs after intervalMinutes on the scheduler of the holder supplied by executorProvider, and
 * a listener is attached to the future that combines the task with its scheduled handle.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskStarter implements TaskStarter {
    private static final int MIN_INTERVAL_MINUTES = 5;
    private static final int DEFAULT_INTERVAL_MINUTES = 10;

    public static boolean scheduled;

    public final ValueSupplier2 executorProvider;
    public final int intervalMinutes;

    public ScheduledTaskStarter(ValueSupplier2 executorProvider) {
        this.executorProvider = executorProvider;
        // Always 10, since max(5, 10) is 10.
        this.intervalMinutes = Math.max(MIN_INTERVAL_MINUTES, DEFAULT_INTERVAL_MINUTES);
    }

    @Override
    public final void start() {
        synchronized (ScheduledTaskStarter.class) {
            if (!scheduled) {
                MultiTaskRunnable taskRunnable = new MultiTaskRunnable(this, 13);
                long intervalMinutes = this.intervalMinutes;
                TimeUnit minutesUnit = TimeUnit.MINUTES;
                ExecutorHolder holder = (ExecutorHolder) this.executorProvider.get();
                RepeatingTask helper = new RepeatingTask(this, taskRunnable, holder, intervalMinutes);
                holder.getClass();
                com.google.common.util.concurrent.j task =
                        new com.google.common.util.concurrent.j(Executors.callable(helper, null));
                ScheduledFuture scheduledFuture = holder.scheduler.schedule(task, intervalMinutes, minutesUnit);
                ChainedFuture chainedFuture = new ChainedFuture(task, scheduledFuture);
                chainedFuture.addListener(new FutureRunnable(chainedFuture, 1),
                        com.google.common.util.concurrent.g.a());
                // The flag is set only after scheduling returns. An exception above leaves it
                // false, so a later start tries again.
                scheduled = true;
            }
        }
    }
}
