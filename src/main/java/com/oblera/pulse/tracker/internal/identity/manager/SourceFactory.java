/*
 * Creates Source objects bound to the business thread handler, identity storage and identity
 * client held here, leaving only the processor to be supplied.
 */
package com.oblera.pulse.tracker.internal.identity.manager;

import com.oblera.pulse.tracker.internal.components.DataProcessor;
import com.oblera.pulse.tracker.internal.identity.client.IdentityClient;
import com.oblera.pulse.tracker.internal.repository.Identity;
import com.oblera.pulse.tracker.internal.repository.IdentityDao;
import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;

public class SourceFactory
{
	private final IdentityDao identityDao;
	private final IdentityClient identityClient;
	private final HandlerWrapper businessThreadHandler;

	public SourceFactory(
			HandlerWrapper businessThreadHandler,
			IdentityDao identityDao,
			IdentityClient identityClient
	)
	{
		this.businessThreadHandler = businessThreadHandler;
		this.identityDao = identityDao;
		this.identityClient = identityClient;
	}

	/**
	 * Each Source registers its own listener on the identity client in its constructor, so every
	 * call here adds another listener there.
	 */
	public Source create(DataProcessor<Identity> identityProcessor)
	{
		return new Source(
				businessThreadHandler,
				identityProcessor,
				identityDao,
				identityClient
		);
	}
}
