/*
 * Runs a queue of network tasks on the business thread in order, retrying the head task with
 * growing delays. Enqueuing into an empty queue schedules a run after the current backoff delay. A
 * run stops at the first task that returns status 2, then raises the failure count and
 * reschedules. When a subclass learns that a connection is available, it posts a reset that clears
 * the count and reruns the queue with no delay. init starts the subclass's network observation,
 * and subclasses may change or suppress rescheduling.
 */
package com.oblera.pulse.tracker.internal.network;

import android.content.Context;

import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;

import java.util.LinkedList;
import java.util.List;

public abstract class NetworkTaskManager {
    private final Context appContext;
    private final HandlerWrapper businessThreadHandler;
    private final BackoffStrategy backoffStrategy;
    private final Runnable resetStateRunnable;
    private final Runnable executeTasksRunnable;
    private final List<Task> enqueuedTasks;
    /**
     * Counts consecutive runs that ended with a task still queued. Zero gives zero delay.
     */
    private int failedAttemptCount;

    public NetworkTaskManager(
            Context appContext,
            HandlerWrapper businessThreadHandler,
            BackoffStrategy backoffStrategy
    ) {
        this.appContext = appContext;
        this.businessThreadHandler = businessThreadHandler;
        this.backoffStrategy = backoffStrategy;
        this.resetStateRunnable = new Runnable() {
            @Override
            public void run() {
                resetState();
            }
        };
        this.executeTasksRunnable = new Runnable() {
            @Override
            public void run() {
                executeTasks();
            }
        };
        this.enqueuedTasks = new LinkedList<>();
        this.failedAttemptCount = 0;
    }

    private void executeTasksAfterDelay() {
        long backoffDelay = backoffStrategy.getBackoffDelay(failedAttemptCount);
        businessThreadHandler.postDelayed(executeTasksRunnable, backoffDelay);
    }

    public void enqueue(Task task) {
        enqueuedTasks.add(task);
        // Only the first task added to an empty queue schedules a run. Later tasks wait for the
        // pending or retrying run.
        if (enqueuedTasks.size() == 1) {
            executeTasksAfterDelay();
        }
    }

    public abstract void observeNetwork(Context appContext);

    public void executeTasks() {
        // Cancels any pending scheduled run, so a direct call does not lead to a second run.
        businessThreadHandler.removeCallbacks(executeTasksRunnable);
        while (!enqueuedTasks.isEmpty()) {
            Task task = enqueuedTasks.get(0);
            int status = task.executeWithConnection();
            // Status 2 keeps the task queued for a later retry
            if (status == 2) {
                break;
            } else {
                enqueuedTasks.remove(task);
                failedAttemptCount = 0;
            }
        }
        // With a 20000 ms base, a run that fails first sets the count to 1 and retries after 20000
        // ms, then after 40000 ms, then after 80000 ms, until a run empties the queue.
        if (enqueuedTasks.isEmpty()) {
            failedAttemptCount = 0;
        } else {
            failedAttemptCount++;
            rescheduleAfterFailure();
        }
    }

    public final void init() {
        observeNetwork(appContext);
    }

    public void postConnectionAvailable() {
        businessThreadHandler.post(resetStateRunnable);
    }

    public void rescheduleAfterFailure() {
        executeTasksAfterDelay();
    }

    public void resetState() {
        // Since the count is now 0, any remaining tasks rerun with zero delay instead of waiting
        // out the backoff.
        businessThreadHandler.removeCallbacks(executeTasksRunnable);
        failedAttemptCount = 0;
        if (!enqueuedTasks.isEmpty()) {
            executeTasksAfterDelay();
        }
    }

    public void retryNetworkOperations() {
        resetState();
    }
}
