/*
 * Task manager variant that watches no network and never reschedules after a failure. A failed
 * task stays queued, and the failure count keeps growing, until executeTasks or
 * retryNetworkOperations is called directly.
 */
package com.oblera.pulse.tracker.internal.network;

import android.content.Context;

import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;

public class NetworkTaskManagerForTests extends NetworkTaskManager {
    public NetworkTaskManagerForTests(Context appContext, HandlerWrapper businessThreadHandler, BackoffStrategy backoffStrategy) {
        super(appContext, businessThreadHandler, backoffStrategy);
    }

    @Override
    public void observeNetwork(Context appContext) {
        // Do nothing
    }

    @Override
    public void postConnectionAvailable() {
        // Do nothing
    }

    @Override
    public void rescheduleAfterFailure() {
        // Do nothing, do not reschedule
    }
}
