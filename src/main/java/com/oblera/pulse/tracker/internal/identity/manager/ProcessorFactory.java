/*
 * Holds the storage, merge helper and task factory that every Processor needs, so callers only
 * supply the listener to notify when an identity is done.
 */
package com.oblera.pulse.tracker.internal.identity.manager;

import com.oblera.pulse.tracker.internal.repository.IdentityDao;

public class ProcessorFactory
{
	private final IdentityDao identityDao;
	private final NetworkTaskFactory taskFactory;
	private final MergeHelper mergeHelper;

	public ProcessorFactory(
			IdentityDao identityDao,
			MergeHelper mergeHelper,
			NetworkTaskFactory taskFactory
	)
	{
		this.identityDao = identityDao;
		this.mergeHelper = mergeHelper;
		this.taskFactory = taskFactory;
	}

	public Processor create(IdentificationManager.Listener callback)
	{
		return new Processor(
				identityDao,
				mergeHelper,
				taskFactory,
				callback
		);
	}
}
