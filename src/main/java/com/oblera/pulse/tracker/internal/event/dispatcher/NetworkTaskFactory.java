/*
 * Builds NetworkTask instances that all share one NetworkTaskManager, and asks the provider for a
 * DataCollectorServiceWrapper on every create call.
 */
package com.oblera.pulse.tracker.internal.event.dispatcher;

import com.oblera.pulse.tracker.internal.di.Provider;
import com.oblera.pulse.tracker.internal.network.NetworkTaskManager;

public class NetworkTaskFactory {
    private final NetworkTaskManager networkTaskManager;
    private final Provider<DataCollectorServiceWrapper> serviceWrapperProvider;

    public NetworkTaskFactory(
            NetworkTaskManager networkTaskManager,
            Provider<DataCollectorServiceWrapper> serviceWrapperProvider) {
        this.networkTaskManager = networkTaskManager;
        this.serviceWrapperProvider = serviceWrapperProvider;
    }

    public NetworkTask create(NetworkTask.Callback callback) {
        // Each task gets its own callback, so each owner hears only about its own dispatches.
        return new NetworkTask(networkTaskManager, serviceWrapperProvider.get(), callback);
    }
}
