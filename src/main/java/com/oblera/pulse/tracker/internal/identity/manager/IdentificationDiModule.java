/*
 * Wires the identification components together. The provider fields build MergeHelper,
 * ConverterFactory, NetworkTaskFactory, ProcessorFactory, SourceFactory and IdentificationManager
 * in their create methods, and the provide methods either return those providers' results or
 * delegate to the sibling modules passed in. provideCisServiceWrapper builds a new CisService, and
 * so a new Retrofit instance, on every call, using the URL that provideCisUrl returns at that
 * moment. The manager and the network task factory receive Provider wrappers instead of a URL or a
 * wrapper, so those values are read when they are needed, not when this module is built.
 */
package com.oblera.pulse.tracker.internal.identity.manager;

import com.oblera.pulse.tracker.environment.PulseEnvironment;
import com.oblera.pulse.tracker.internal.PulseEnvironmentDiModule;
import com.oblera.pulse.tracker.internal.config.ConfigurationDiModule;
import com.oblera.pulse.tracker.internal.config.ConfigurationManager;
import com.oblera.pulse.tracker.internal.di.Provider;
import com.oblera.pulse.tracker.internal.di.SingletonProvider;
import com.oblera.pulse.tracker.internal.identity.client.IdentityClient;
import com.oblera.pulse.tracker.internal.identity.client.IdentityClientDiModule;
import com.oblera.pulse.tracker.internal.network.NetworkDiModule;
import com.oblera.pulse.tracker.internal.network.NetworkTaskManager;
import com.oblera.pulse.tracker.internal.repository.Configuration;
import com.oblera.pulse.tracker.internal.repository.ConfigurationDao;
import com.oblera.pulse.tracker.internal.repository.IdentityDao;
import com.oblera.pulse.tracker.internal.repository.RepositoryDiModule;
import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;
import com.oblera.pulse.tracker.internal.threads.ThreadsDiModule;
import com.oblera.pulse.tracker.internal.utils.TextUtils;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class IdentificationDiModule
{
	/**
	 * These are the sibling modules this one delegates to for threads, environment, storage,
	 * configuration, the identity client and networking.
	 */
	public final ThreadsDiModule threadsDiModule;
	public final PulseEnvironmentDiModule pulseEnvironmentDiModule;
	public final RepositoryDiModule repositoryDiModule;
	public final ConfigurationDiModule configurationDiModule;
	public final IdentityClientDiModule identityClientDiModule;
	public final NetworkDiModule networkDiModule;

	/*
		Providers (single and factories)
	 */

	public final Provider<ConverterFactory> converterFactoryProvider =
			new SingletonProvider<ConverterFactory>()
			{
				@Override
				public ConverterFactory create()
				{
					return new ConverterFactory(providePulseEnvironment());
				}
			};

	public final Provider<MergeHelper> mergeHelperProvider =
			new SingletonProvider<MergeHelper>()
			{
				@Override
				public MergeHelper create()
				{
					return new MergeHelper();
				}
			};

	/**
	 * The wrapper is passed as a Provider, so NetworkTaskFactory calls provideCisServiceWrapper
	 * each time it creates a task. Each task then gets a service built against the URL that is
	 * current at that time.
	 */
	public final Provider<NetworkTaskFactory>
			networkTaskFactoryProvider =
			new SingletonProvider<NetworkTaskFactory>()
			{
				@Override
				public NetworkTaskFactory create()
				{
					return new NetworkTaskFactory(
							provideMergeHelper(),
							provideNetworkTaskManager(),
							new Provider<CisServiceWrapper>()
							{
								@Override
								public CisServiceWrapper get()
								{
									return provideCisServiceWrapper();
								}
							}
					);
				}
			};

	public final Provider<ProcessorFactory> processorFactoryProvider =
			new SingletonProvider<ProcessorFactory>()
			{
				@Override
				public ProcessorFactory create()
				{
					// ProcessorFactory and NetworkTaskFactory both get their MergeHelper through
					// provideMergeHelper, and each Processor then asks the NetworkTaskFactory for
					// its own network task.
					return new ProcessorFactory(
							provideIdentityDao(),
							provideMergeHelper(),
							provideNetworkTaskFactory()
					);
				}
			};

	public final Provider<SourceFactory> sourceFactoryProvider =
			new SingletonProvider<SourceFactory>()
			{
				@Override
				public SourceFactory create()
				{
					// The Source itself is built later, by IdentificationManager.setup, once the
					// processor it feeds exists.
					return new SourceFactory(
							provideBusinessThreadHandler(),
							provideIdentityDao(),
							provideIdentityClient()
					);
				}
			};

	public final Provider<IdentificationManager> identificationManagerProvider =
			new SingletonProvider<IdentificationManager>()
			{
				@Override
				public IdentificationManager create()
				{
					// The CIS URL goes in as a Provider, so each setup call in
					// IdentificationManager reads it again. A configuration that arrives later can
					// therefore turn identification on.
					return new IdentificationManager(
							provideConfigurationManager(),
							new Provider<String>()
							{
								@Override
								public String get()
								{
									return provideCisUrl();
								}
							},
							provideProcessorFactory(),
							provideSourceFactory()
					);
				}
			};

	/*
		Constructor
	 */

	public IdentificationDiModule(
			PulseEnvironmentDiModule pulseEnvironmentDiModule,
			ThreadsDiModule threadsDiModule,
			RepositoryDiModule repositoryDiModule,
			ConfigurationDiModule configurationDiModule,
			IdentityClientDiModule identityClientDiModule,
			NetworkDiModule networkDiModule
	)
	{
		this.threadsDiModule = threadsDiModule;
		this.pulseEnvironmentDiModule = pulseEnvironmentDiModule;
		this.repositoryDiModule = repositoryDiModule;
		this.configurationDiModule = configurationDiModule;
		this.identityClientDiModule = identityClientDiModule;
		this.networkDiModule = networkDiModule;
	}

	/*
		Module accessors
	 */

	public HandlerWrapper provideBusinessThreadHandler()
	{
		return threadsDiModule.provideBusinessThreadHandler();
	}

	public CisService provideCisService()
	{
		// Retrofit asks converter factories in the order they are added, so ConverterFactory gets
		// the first chance to handle a type and Gson handles whatever it declines.
		Retrofit retrofit = new Retrofit.Builder()
				.client(provideOkHttpClient())
				.baseUrl(provideCisUrl())
				.addConverterFactory(provideConverterFactory())
				.addConverterFactory(provideGsonConverterFactory())
				.build();

		return retrofit.create(CisService.class);
	}

	/**
	 * Nothing is cached here: each call builds a fresh Retrofit client stack.
	 */
	public CisServiceWrapper provideCisServiceWrapper()
	{
		return new CisServiceWrapper(provideCisService());
	}

	public String provideCisUrl()
	{
		PulseEnvironment pulseEnvironment = providePulseEnvironment();

		// The URL can be overridden in PulseEnvironment.
		String urlFromEnvironment =
				(String) pulseEnvironment.getConfigurationOption("cis_url");

		// An environment value wins even when it is an empty string, because only null falls
		// through. When the option is set, the cast requires it to be a String.
		if (urlFromEnvironment != null)
		{
			return urlFromEnvironment;
		}

		// Otherwise the URL comes from the stored configuration. The
		// configuration, or the URL in it, could still be missing; then an
		// empty URL is returned.

		String urlToReturn = "";

		Configuration config = provideConfigurationDao().get();

		// A stored configuration with a null or empty cis field is treated like no configuration.
		// An empty result makes IdentificationManager.setup skip identification, which is how a
		// missing endpoint shows up.
		if (config != null && !TextUtils.isEmpty(config.cis))
		{
			urlToReturn = config.cis;
		}

		return urlToReturn;
	}

	public ConfigurationDao provideConfigurationDao()
	{
		return repositoryDiModule.provideConfigurationDao();
	}

	public ConfigurationManager provideConfigurationManager()
	{
		return configurationDiModule.provideConfigurationManager();
	}

	public ConverterFactory provideConverterFactory()
	{
		return converterFactoryProvider.get();
	}

	public GsonConverterFactory provideGsonConverterFactory()
	{
		return networkDiModule.provideGsonConverterFactory();
	}

	public IdentificationManager provideIdentificationManager()
	{
		return identificationManagerProvider.get();
	}

	public IdentityClient provideIdentityClient()
	{
		return identityClientDiModule.provideIdentityClient();
	}

	public IdentityDao provideIdentityDao()
	{
		return repositoryDiModule.provideIdentityDao();
	}

	public MergeHelper provideMergeHelper()
	{
		return mergeHelperProvider.get();
	}

	public NetworkTaskFactory provideNetworkTaskFactory()
	{
		return networkTaskFactoryProvider.get();
	}

	public NetworkTaskManager provideNetworkTaskManager()
	{
		return networkDiModule.provideNetworkTaskManager();
	}

	public OkHttpClient provideOkHttpClient()
	{
		return networkDiModule.provideOkHttpClient();
	}

	public ProcessorFactory provideProcessorFactory()
	{
		return processorFactoryProvider.get();
	}

	public PulseEnvironment providePulseEnvironment()
	{
		return pulseEnvironmentDiModule.providePulseEnvironment();
	}

	public SourceFactory provideSourceFactory()
	{
		return sourceFactoryProvider.get();
	}
}
