package com.oblera.pulse.tracker.internal.identity.manager;

import com.oblera.pulse.tracker.internal.components.DataProcessor;
import com.oblera.pulse.tracker.internal.components.DataSource;
import com.oblera.pulse.tracker.internal.identity.client.IdentityClient;
import com.oblera.pulse.tracker.internal.repository.Identity;
import com.oblera.pulse.tracker.internal.repository.IdentityDao;
import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;

/**
 * Offers not-ready identities in id order. After the first one, the next consecutive id is tried
 * first, then the oldest not-ready identity after the last one offered.
 */
public class Source
	extends DataSource<Identity>
{
	/**
	 * The value -1 means nothing has been offered yet, so the oldest not-ready identity is looked
	 * up first.
	 */
	private long lastOffered = -1;
	private final IdentityDao identityDao;
	private final IdentityClient identityClient;

	public Source(
			HandlerWrapper businessThreadHandler,
			DataProcessor<Identity> identityProcessor,
			IdentityDao identityDao,
			IdentityClient identityClient
	)
	{
		super(businessThreadHandler, identityProcessor);
		this.identityDao = identityDao;
		this.identityClient = identityClient;

		identityClient.addListener(
				new IdentityClient.Listener()
				{
					@Override
					public void onNewIdentity()
					{
						offerNext();
					}
				}
		);
	}

	private Identity retrieveNotReadyIdentity(long id)
	{
		Identity identity = identityDao.get(id);

		// An identity that is already ready counts as having no work at this id.
		if (identity == null || identity.isReady())
		{
			identity = null;
		}

		return identity;
	}

	@Override
	public Identity retrieveData()
	{
		Identity identity = null;

		if (lastOffered == -1)
		{
			identity = identityDao.getOldestNotReady();
		}
		else
		{
			identity = retrieveNotReadyIdentity(lastOffered + 1);

			if (identity == null)
			{
				Identity oldest = identityDao.getOldestNotReady();

				if (oldest != null && oldest.id > lastOffered)
				{
					identity = oldest;
				}
			}
		}

		// lastOffered is left unchanged when nothing is found, so the same id is retried on the
		// next offer.
		if (identity == null)
		{
			return null;
		}

		lastOffered = identity.id;

		return identity;
	}
}
