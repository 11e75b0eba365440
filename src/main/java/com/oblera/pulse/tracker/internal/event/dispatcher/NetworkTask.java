/*
 * Sends one Batch through DataCollectorServiceWrapper and reports the outcome to a Callback. start
 * stores the batch and enqueues the task with NetworkTaskManager. executeWithConnection dispatches
 * the stored batch and clears it only on a 200 or 400 status.
 */
package com.oblera.pulse.tracker.internal.event.dispatcher;

import com.oblera.pulse.tracker.internal.network.NetworkTaskManager;
import com.oblera.pulse.tracker.internal.network.Task;
import com.oblera.pulse.tracker.internal.utils.AssertionUtils;

import java.net.HttpURLConnection;

public class NetworkTask implements Task {
    public interface Callback {
        void onDispatchCompleted();

        void onDispatchFailed();
    }

    private final NetworkTaskManager networkTaskManager;
    private final DataCollectorServiceWrapper dataCollectorServiceWrapper;
    private final Callback callback;
    /**
     * Non-null while a dispatch is pending or after a failure; start asserts it is null, so a
     * failed batch blocks a new start.
     */
    private Batch batch;

    public NetworkTask(
            NetworkTaskManager networkTaskManager,
            DataCollectorServiceWrapper dataCollectorServiceWrapper,
            Callback callback) {
        this.networkTaskManager = networkTaskManager;
        this.dataCollectorServiceWrapper = dataCollectorServiceWrapper;
        this.callback = callback;
    }

    @Override
    public int executeWithConnection() {
        AssertionUtils.assertNotNull(batch);
        int statusCode = dataCollectorServiceWrapper.dispatchEvents(batch);
        // Any other status, such as 500 or 503, keeps the batch and reports a failure.
        if (statusCode == HttpURLConnection.HTTP_OK || statusCode == HttpURLConnection.HTTP_BAD_REQUEST) {
            // Both 200 and 400 finish the dispatch of this batch
            batch = null;
            callback.onDispatchCompleted();
            return 1;
        } else {
            callback.onDispatchFailed();
            return 2;
        }
    }

    public void start(Batch batch) {
        AssertionUtils.assertNull("This task has been started before and hasn't completed yet.", this.batch);
        AssertionUtils.assertFalse("Empty batch cannot be dispatched.", batch.isEmpty());
        // The batch must be set before enqueueing, because executeWithConnection asserts it is
        // present.
        this.batch = batch;
        networkTaskManager.enqueue(this);
    }
}
