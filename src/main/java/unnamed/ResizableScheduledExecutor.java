/*
 * Wraps a replaceable ScheduledThreadPoolExecutor behind ScheduledExecutorService. Each delegating
 * method holds lock while it reads executor and makes its call. updateCorePoolSize installs a
 * fresh executor when the current one is shut down, then sizes its core pool. close shuts down and
 * waits, calls shutdownNow on the first interrupt, and restores the interrupt flag afterwards.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ResizableScheduledExecutor implements Executor, ScheduledExecutorService, AutoCloseable {

    /**
     * Guards executor; every method of this class reads or replaces it only while holding this
     * lock.
     */
    public final Object lock = new Object();
    public ScheduledThreadPoolExecutor executor;

    public ResizableScheduledExecutor() {
        // One core thread, a keep-alive of 0 ms for threads beyond the core size, and a
        // RejectedTaskHandler for refused tasks; updateCorePoolSize repeats the same setup for
        // replacements.
        ScheduledThreadPoolExecutor scheduledEx = new ScheduledThreadPoolExecutor(1, THREAD_FACTORY);
        scheduledEx.setKeepAliveTime(0L, TimeUnit.MILLISECONDS);
        scheduledEx.setRejectedExecutionHandler(new RejectedTaskHandler());
        this.executor = scheduledEx;
    }

    /**
     * Sets the core size to the binding's item count with a floor of one, so 0 items gives 1
     * thread and 4 items give 4. A shut-down executor is first replaced, so calling this after
     * shutdown makes the wrapper accept work again.
     */
    public final void updateCorePoolSize(CreditCheckDataInfoDialogBinding binding) {
        binding.getClass();
        ThreadPoolExecutor scheduledEx;
        synchronized (lock) {
            // A shut down executor is replaced by a fresh one.
            if (executor.isShutdown()) {
                ScheduledThreadPoolExecutor scheduledEx1 = new ScheduledThreadPoolExecutor(1, THREAD_FACTORY);
                scheduledEx1.setKeepAliveTime(0L, TimeUnit.MILLISECONDS);
                scheduledEx1.setRejectedExecutionHandler(new RejectedTaskHandler());
                executor = scheduledEx1;
            }
            scheduledEx = this.executor;
        }
        // Runs after the lock is released, on the executor captured inside it.
        scheduledEx.setCorePoolSize(Math.max(1, binding.getItems().size()));
    }

    @Override
    public final void execute(Runnable command) {
        command.getClass();
        synchronized (lock) {
            executor.execute(command);
        }
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        synchronized (lock) {
            // Blocks while holding lock, so every other call on this wrapper waits until the wait
            // ends or times out.
            return executor.awaitTermination(timeout, unit);
        }
    }

    @Override
    public final void close() {
        if ((ScheduledExecutorService) this != ForkJoinPool.commonPool()) {
            boolean isTerminated = isTerminated();
            if (!isTerminated) {
                shutdown();
                boolean wasInterrupted = false;
                // Waits in one-day slices until terminated. The first interrupt triggers
                // shutdownNow, later interrupts are swallowed, and the loop keeps waiting either
                // way.
                while (!isTerminated) {
                    try {
                        isTerminated = awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!wasInterrupted) {
                            shutdownNow();
                            wasInterrupted = true;
                        }
                    }
                }
                if (wasInterrupted) {
                    // Restores the interrupt swallowed in the loop, so callers of close can still
                    // see it.
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    @Override
    public final List invokeAll(Collection tasks) throws InterruptedException {
        synchronized (lock) {
            return executor.invokeAll(tasks);
        }
    }

    @Override
    public final List invokeAll(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException {
        synchronized (lock) {
            return executor.invokeAll(tasks, timeout, unit);
        }
    }

    @Override
    public final Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
        synchronized (lock) {
            return executor.invokeAny(tasks);
        }
    }

    @Override
    public final Object invokeAny(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        synchronized (lock) {
            return executor.invokeAny(tasks, timeout, unit);
        }
    }

    @Override
    public final boolean isShutdown() {
        synchronized (lock) {
            return executor.isShutdown();
        }
    }

    @Override
    public final boolean isTerminated() {
        synchronized (lock) {
            return executor.isTerminated();
        }
    }

    @Override
    public final ScheduledFuture schedule(Runnable command, long delay, TimeUnit unit) {
        synchronized (lock) {
            // Tasks go to the executor that is current at call time; a replacement installed later
            // by updateCorePoolSize starts with none of them.
            return executor.schedule(command, delay, unit);
        }
    }

    @Override
    public final ScheduledFuture schedule(Callable callable, long delay, TimeUnit unit) {
        synchronized (lock) {
            return executor.schedule(callable, delay, unit);
        }
    }

    @Override
    public final ScheduledFuture scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        synchronized (lock) {
            return executor.scheduleAtFixedRate(command, initialDelay, period, unit);
        }
    }

    @Override
    public final ScheduledFuture scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        synchronized (lock) {
            return executor.scheduleWithFixedDelay(command, initialDelay, delay, unit);
        }
    }

    @Override
    public final void shutdown() {
        synchronized (lock) {
            executor.shutdown();
        }
    }

    @Override
    public final List shutdownNow() {
        synchronized (lock) {
            return executor.shutdownNow();
        }
    }

    @Override
    public final Future submit(Runnable task) {
        synchronized (lock) {
            return executor.submit(task);
        }
    }

    @Override
    public final Future submit(Runnable task, Object result) {
        synchronized (lock) {
            return executor.submit(task, result);
        }
    }

    @Override
    public final Future submit(Callable task) {
        synchronized (lock) {
            return executor.submit(task);
        }
    }

    /**
     * Shared by the first executor and every replacement.
     */
    public static final NamedThreadFactory THREAD_FACTORY = new NamedThreadFactory(0);
}
