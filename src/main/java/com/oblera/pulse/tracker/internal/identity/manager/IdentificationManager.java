/*
 * Starts identification once a CIS URL is known. Whenever the configuration manager reports
 * onConfigured, setup reads the URL and, if it is non-empty, builds a Processor and a Source and
 * asks the source to offer an identity. Listeners registered here are told each time the processor
 * finishes an identity.
 */
package com.oblera.pulse.tracker.internal.identity.manager;

import android.util.Log;

import com.oblera.pulse.tracker.internal.config.ConfigurationManager;
import com.oblera.pulse.tracker.internal.di.Provider;
import com.oblera.pulse.tracker.internal.utils.SafeList;
import com.oblera.pulse.tracker.internal.utils.TextUtils;

public class IdentificationManager
{
	private final SourceFactory sourceFactory;
	private final ProcessorFactory processorFactory;
	private final SafeList<Listener> listeners;
	private final Provider<String> cisUrlProvider;
	private final ConfigurationManager configurationManager;
	private Source source;
	private Processor processor;

	public interface Listener
	{
		void onIdentificationDone();
	}

	public IdentificationManager(
			ConfigurationManager configurationManager,
			Provider<String> cisUrlProvider,
			ProcessorFactory processorFactory,
			SourceFactory sourceFactory
	)
	{
		this.configurationManager = configurationManager;
		this.cisUrlProvider = cisUrlProvider;
		this.sourceFactory = sourceFactory;
		this.processorFactory = processorFactory;
		listeners = new SafeList<>();

		configurationManager.addAndInvokeListener(
				new ConfigurationManager.Listener()
				{
					@Override
					public void onConfigured()
					{
						setup();
					}
				}
		);
	}

	public void addListener(Listener listener)
	{
		listeners.add(listener);
	}

	public void invokeListeners()
	{
		for (Listener listener : listeners)
		{
			listener.onIdentificationDone();
		}
	}

	public void removeListener(Listener listener)
	{
		listeners.remove(listener);
	}

	public void setup()
	{
		String cisUrl = cisUrlProvider.get();

		if (TextUtils.isEmpty(cisUrl))
		{
			// Without a URL there is nothing to identify against.
			try
			{
				Log.w("PULSE", "Identification routine disabled because URL unknown.");
			}
			catch (Exception e)
			{
				// Logging is best-effort.
			}

			return;
		}

		// The processor reports each finished identity back here, and invokeListeners relays it to
		// every registered listener.
		processor = processorFactory.create(
				new Listener()
				{
					@Override
					public void onIdentificationDone()
					{
						invokeListeners();
					}
				}
		);
		// The source is created after the processor because it is given the processor to feed.
		// offerNext starts the first offer.
		source = sourceFactory.create(processor);
		source.offerNext();
	}
}
