/*
 * Runs one CIS request for a not-ready identity. start stores the input and enqueues the task with
 * NetworkTaskManager. executeWithConnection then fetches from CIS, merges the reply into the input
 * and hands the result to the callback.
 */
package com.oblera.pulse.tracker.internal.identity.manager;

import com.oblera.pulse.tracker.internal.network.NetworkTaskManager;
import com.oblera.pulse.tracker.internal.network.Task;
import com.oblera.pulse.tracker.internal.repository.Identity;
import com.oblera.pulse.tracker.internal.utils.AssertionUtils;

public class NetworkTask
	implements Task
{
	public interface Callback
	{
		void onIdentityObtainedFromCis(Identity identity);
	}

	private Identity input;
	private final CisServiceWrapper cisServiceWrapper;
	private final Callback callback;
	private final MergeHelper mergeHelper;
	private final NetworkTaskManager networkTaskManager;

	public NetworkTask(
			MergeHelper mergeHelper,
			NetworkTaskManager networkTaskManager,
			CisServiceWrapper cisServiceWrapper,
			Callback callback
	)
	{
		this.mergeHelper = mergeHelper;
		this.networkTaskManager = networkTaskManager;
		this.cisServiceWrapper = cisServiceWrapper;
		this.callback = callback;
	}

	@Override
	public int executeWithConnection()
	{
		AssertionUtils.assertNotNull(input);

		Identity identityFromCis = cisServiceWrapper.fetchIdentity(input);

		// A failed call, a null body, or an identity that CIS still marks not ready returns 2 and
		// leaves input set.
		if (identityFromCis == null || !identityFromCis.isReady())
		{
			// No usable identity from CIS.
			return 2;
		}

		Identity merged = mergeHelper.mergeWithCisResponse(
				input,
				identityFromCis
		);

		// input is cleared before the callback, so start's null check passes if the callback leads
		// to the next start.
		input = null;

		callback.onIdentityObtainedFromCis(merged);

		return 1;
	}

	public void start(Identity input)
	{
		AssertionUtils.assertNull(this.input);
		this.input = input;
		networkTaskManager.enqueue(this);
	}
}
