package com.oblera.pulse.tracker.internal.identity.manager;

import android.util.Log;

import com.oblera.pulse.tracker.internal.repository.Identity;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Wraps the blocking CIS call so that every failure, whether thrown, unsuccessful or unparsable,
 * comes back as a null identity.
 */
public class CisServiceWrapper
{
	private final CisService service;

	public CisServiceWrapper(CisService service)
	{
		this.service = service;
	}

	private Response<Identity> obtainResponse(Call<Identity> call)
	{
		try
		{
			return call.execute();
		}
		catch (Exception e)
		{
			// Whatever the exception is, we got no response.
			return null;
		}
	}

	private Identity parseResponse(Response<Identity> response)
	{
		if (response == null || !response.isSuccessful())
		{
			// Either we got no response, so nothing to parse, or we got
			// an error...
			return null;
		}

		Identity identity = response.body();
		// A successful response can still carry no body when the converter yields nothing; the
		// null is passed on after the warning.
		if (identity == null)
		{
			// The response was OK but we couldn't parse it. Let the developer
			// know.
			try
			{
				Log.w("PULSE", "Got response from CIS server but can't " +
					"parse it. Either server is broken, or Proguard is " +
					"misconfigured.");
			}
			catch (Exception e) {}
		}
		return identity;
	}

	private Call<Identity> prepareCall(Identity input)
	{
		return service.identify(input);
	}

	/**
	 * Must not run on the main thread, because execute() blocks until the server answers or fails.
	 */
	public Identity fetchIdentity(Identity input)
	{
		// Blocking call; the response is obtained synchronously.
		Call<Identity> call = prepareCall(input);

		Response<Identity> response = obtainResponse(call);

		return parseResponse(response);
	}
}
