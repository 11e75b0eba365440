/*
 * Handles an offered identity. process merges it with the stored identity one id lower and stores
 * the result at once when it is already ready; otherwise it starts the network task, whose
 * callback stores the CIS result through saveIdentityAndFinish.
 */
package com.oblera.pulse.tracker.internal.identity.manager;

import com.oblera.pulse.tracker.internal.components.DataProcessor;
import com.oblera.pulse.tracker.internal.repository.Identity;
import com.oblera.pulse.tracker.internal.repository.IdentityDao;
import com.oblera.pulse.tracker.internal.utils.AssertionUtils;

public class Processor
	extends DataProcessor<Identity>
{
	private final IdentityDao identityDao;
	private final NetworkTask task;
	private final IdentificationManager.Listener callback;
	private final MergeHelper mergeHelper;

	public Processor(
			IdentityDao identityDao,
			MergeHelper mergeHelper,
			NetworkTaskFactory factory,
			IdentificationManager.Listener callback
	)
	{
		this.identityDao = identityDao;
		this.mergeHelper = mergeHelper;
		this.callback = callback;
		this.task = factory.create(
				new NetworkTask.Callback()
				{
					@Override
					public void onIdentityObtainedFromCis(Identity identity)
					{
						saveIdentityAndFinish(identity);
					}
				}
		);
	}

	public void saveIdentityAndFinish(Identity identity)
	{
		AssertionUtils.assertTrue(
				"Identification finished but identity is still not ready.",
				identity.isReady()
		);

		identityDao.update(identity);

		callback.onIdentificationDone();

		// The next item is requested last, after the update, so the next identity's lookup of its
		// id minus one finds this one stored as ready.
		requestNewItem();
	}

	@Override
	public void process(Identity identity)
	{
		Identity previous = null;

		// Identity 5 is merged against identity 4. Identity 0 has no predecessor, so it reaches
		// the merge with previous set to null.
		long prevId = identity.id - 1;

		if (prevId >= 0)
		{
			previous = identityDao.get(prevId);
		}

		Identity merged = mergeHelper.mergeWithPreviousReadyIdentity(
				previous,
				identity
		);

		if (merged.isReady())
		{
			saveIdentityAndFinish(merged);
		}
		else
		{
			task.start(merged);
		}
	}
}
