/*
 * Builds NetworkTask instances that share one NetworkTaskManager, each with a wrapper taken from
 * the provider and the caller's callback.
 */
package com.oblera.pulse.tracker.internal.config;

import com.oblera.pulse.tracker.internal.di.Provider;
import com.oblera.pulse.tracker.internal.network.NetworkTaskManager;

public class NetworkTaskFactory {
    private final NetworkTaskManager networkTaskManager;
    private final Provider<ConfigurationServiceWrapper> serviceWrapperProvider;

    public NetworkTaskFactory(NetworkTaskManager networkTaskManager, Provider<ConfigurationServiceWrapper> serviceWrapperProvider) {
        this.networkTaskManager = networkTaskManager;
        this.serviceWrapperProvider = serviceWrapperProvider;
    }

    public NetworkTask create(NetworkTask.Callback callback) {
        // The wrapper is requested on each create call. With ConfigurationDiModule's provider,
        // this means a freshly built Retrofit service per task.
        return new NetworkTask(networkTaskManager, serviceWrapperProvider.get(), callback);
    }
}
