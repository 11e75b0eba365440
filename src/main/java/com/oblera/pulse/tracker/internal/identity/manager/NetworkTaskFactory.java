/*
 * Builds NetworkTask instances that share one merge helper and task manager. Each task gets a
 * CisServiceWrapper from the provider at creation time.
 */
package com.oblera.pulse.tracker.internal.identity.manager;

import com.oblera.pulse.tracker.internal.di.Provider;
import com.oblera.pulse.tracker.internal.network.NetworkTaskManager;

public class NetworkTaskFactory
{
	private final NetworkTaskManager networkTaskManager;
	private final MergeHelper mergeHelper;
	private final Provider<CisServiceWrapper> serviceWrapperProvider;

	public NetworkTaskFactory(
			MergeHelper mergeHelper,
			NetworkTaskManager networkTaskManager,
			Provider<CisServiceWrapper> serviceWrapperProvider
	)
	{
		this.mergeHelper = mergeHelper;
		this.networkTaskManager = networkTaskManager;
		this.serviceWrapperProvider = serviceWrapperProvider;
	}

	/**
	 * The wrapper is fetched on each call, so a task uses the CIS URL in effect when it was
	 * created.
	 */
	public NetworkTask create(NetworkTask.Callback callback)
	{
		return new NetworkTask(
				mergeHelper,
				networkTaskManager,
				serviceWrapperProvider.get(),
				callback
		);
	}
}
