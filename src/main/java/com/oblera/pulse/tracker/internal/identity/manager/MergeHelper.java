/*
 * Builds the identity to store or send to CIS by combining a newly recorded identity with the one
 * just before it, or with what CIS returned. Every merge creates a new Identity. changeType 1, 2
 * and 3 mark a new environment id, a new user id and a new tracking setting. A ready result is
 * stored without contacting CIS.
 */
package com.oblera.pulse.tracker.internal.identity.manager;

import com.oblera.pulse.tracker.internal.repository.Identity;
import com.oblera.pulse.tracker.internal.utils.AssertionUtils;
import com.oblera.pulse.tracker.internal.utils.ObjectUtils;

public class MergeHelper
{
	private Identity makeNotReadyCopy(Identity input)
	{
		return new Identity(
				input.id,
				input.changeType,
				input.environmentId,
				input.userId,
				input.jweToken,
				input.doTrackingApp,
				input.doTrackingCis,
				false
		);
	}

	/**
	 * Drops the environment id and token, so the result is never ready and must be completed by
	 * CIS.
	 */
	private Identity mergeForNewEnvironmentId(Identity previous, Identity input)
	{
		return new Identity(
				input.id,
				1,
				null,
				previous.userId,
				null,
				previous.doTrackingApp,
				previous.doTrackingCis,
				false
		);
	}

	private Identity mergeForNewTracking(Identity previous, Identity input)
	{
		return new Identity(
				input.id,
				3,
				previous.environmentId,
				previous.userId,
				previous.jweToken,
				input.doTrackingApp,
				previous.doTrackingCis,
				previous.isReady()
		);
	}

	/**
	 * The result is ready only when the user id did not actually change. Previous "a" with input
	 * "a" gives a ready copy that is stored without a CIS call, while "a" to "b" must go to CIS.
	 */
	private Identity mergeForNewUserId(Identity previous, Identity input)
	{
		boolean ready =
				ObjectUtils.equals(input.userId, previous.userId);

		return new Identity(
				input.id,
				2,
				previous.environmentId,
				input.userId,
				previous.jweToken,
				previous.doTrackingApp,
				previous.doTrackingCis,
				ready
		);
	}

	public Identity mergeWithCisResponse(Identity previous, Identity fromCis)
	{
		return new Identity(
				previous.id,
				previous.changeType,
				fromCis.environmentId,
				previous.userId,
				fromCis.jweToken,
				previous.doTrackingApp, // rather use our information
				fromCis.doTrackingCis,
				fromCis.isReady()
		);
	}

	public Identity mergeWithPreviousReadyIdentity(Identity previous, Identity input)
	{
		if (previous == null || input.changeType == 0)
		{
			return makeNotReadyCopy(input);
		}

		AssertionUtils.assertTrue(
				"Identities cannot be merged because the previous one is not " +
						"ready: " + previous,
				previous.isReady()
		);

		Identity result;

		// 1: new environment id, 2: new user id, 3: new tracking setting
		switch (input.changeType)
		{
			case 1:
				result = mergeForNewEnvironmentId(previous, input);
				break;
			case 2:
				result = mergeForNewUserId(previous, input);
				break;
			case 3:
				result = mergeForNewTracking(previous, input);
				break;
			default:
				result = makeNotReadyCopy(input);
		}

		return result;
	}
}
