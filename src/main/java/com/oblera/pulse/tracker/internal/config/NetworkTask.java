/*
 * Retryable unit of work that downloads configuration through the wrapper when run by the
 * NetworkTaskManager. executeWithConnection reports success or failure as an int. It invokes the
 * callback only when a configuration arrives. failedAttemptCount counts consecutive failed fetches
 * and is reset on success.
 */
package com.oblera.pulse.tracker.internal.config;

import com.oblera.pulse.tracker.internal.network.NetworkTaskManager;
import com.oblera.pulse.tracker.internal.network.Task;
import com.oblera.pulse.tracker.internal.repository.Configuration;
import com.oblera.pulse.tracker.internal.utils.AssertionUtils;

public class NetworkTask implements Task {
    public interface Callback {
        void onConfigurationDownloaded(Configuration configuration);
    }

    private final NetworkTaskManager networkTaskManager;
    private final ConfigurationServiceWrapper configurationServiceWrapper;
    private final Callback callback;
    private int failedAttemptCount;

    public NetworkTask(NetworkTaskManager networkTaskManager, ConfigurationServiceWrapper configurationServiceWrapper, Callback callback) {
        this.networkTaskManager = networkTaskManager;
        this.configurationServiceWrapper = configurationServiceWrapper;
        this.callback = callback;
    }

    @Override
    public int executeWithConnection() {
        Configuration configuration = configurationServiceWrapper.fetchConfiguration();

        if (configuration == null) {
            failedAttemptCount += 1;
            // A null fetch counts as a failed attempt and returns 2. The callback is not called.
            return 2;
        } else {
            // Resetting here keeps the start() assertion true if this task is started again after
            // success.
            failedAttemptCount = 0;
            callback.onConfigurationDownloaded(configuration);
            return 1;
        }
    }

    public void start() {
        // start expects a zero failure count, which holds for a new task or after a run ended in
        // success.
        AssertionUtils.assertTrue("Failed attempt count was not cleared at the end of last run.", failedAttemptCount == 0);
        networkTaskManager.enqueue(this);
    }
}
