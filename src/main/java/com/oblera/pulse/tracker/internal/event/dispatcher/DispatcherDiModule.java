/*
 * Wires the event dispatch pipeline: it builds this package's updaters, loader, factories and
 * DispatchManager, and takes threads, storage, network, configuration, identification and
 * event-client objects from the sibling modules passed in. Objects local to this package are held
 * in SingletonProvider fields and reached through the matching provide methods. The Retrofit
 * service and its wrapper are rebuilt on every call, so they use the current data collector URL.
 * The create bodies of the provider fields read the module fields only when they are invoked,
 * after the constructor has assigned them.
 */
package com.oblera.pulse.tracker.internal.event.dispatcher;

import com.oblera.pulse.tracker.environment.PulseEnvironment;
import com.oblera.pulse.tracker.internal.PulseEnvironmentDiModule;
import com.oblera.pulse.tracker.internal.config.ConfigurationDiModule;
import com.oblera.pulse.tracker.internal.config.ConfigurationManager;
import com.oblera.pulse.tracker.internal.di.Provider;
import com.oblera.pulse.tracker.internal.di.SingletonProvider;
import com.oblera.pulse.tracker.internal.event.client.EventClient;
import com.oblera.pulse.tracker.internal.event.client.EventClientDiModule;
import com.oblera.pulse.tracker.internal.identity.manager.IdentificationDiModule;
import com.oblera.pulse.tracker.internal.identity.manager.IdentificationManager;
import com.oblera.pulse.tracker.internal.network.NetworkDiModule;
import com.oblera.pulse.tracker.internal.network.NetworkTaskManager;
import com.oblera.pulse.tracker.internal.repository.Configuration;
import com.oblera.pulse.tracker.internal.repository.ConfigurationDao;
import com.oblera.pulse.tracker.internal.repository.EventDao;
import com.oblera.pulse.tracker.internal.repository.IdentityDao;
import com.oblera.pulse.tracker.internal.repository.RepositoryDiModule;
import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;
import com.oblera.pulse.tracker.internal.threads.ThreadsDiModule;
import com.oblera.pulse.tracker.internal.utils.ObjectUtils;
import com.oblera.pulse.tracker.internal.utils.TextUtils;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class DispatcherDiModule {

    public final PulseEnvironmentDiModule pulseEnvironmentDiModule;
    public final ThreadsDiModule threadsDiModule;
    public final RepositoryDiModule repositoryDiModule;
    public final NetworkDiModule networkDiModule;
    public final ConfigurationDiModule configurationDiModule;
    public final IdentificationDiModule identificationDiModule;
    public final EventClientDiModule eventClientDiModule;

    /**
     * Field initializers, including every provider field, run before this body assigns the
     * modules, so no object may be requested from a provider during construction.
     */
    public DispatcherDiModule(PulseEnvironmentDiModule pulseEnvironmentDiModule,
                              ThreadsDiModule threadsDiModule,
                              RepositoryDiModule repositoryDiModule,
                              NetworkDiModule networkDiModule,
                              ConfigurationDiModule configurationDiModule,
                              IdentificationDiModule identificationDiModule,
                              EventClientDiModule eventClientDiModule) {
        this.threadsDiModule = threadsDiModule;
        this.pulseEnvironmentDiModule = pulseEnvironmentDiModule;
        this.repositoryDiModule = repositoryDiModule;
        this.networkDiModule = networkDiModule;
        this.configurationDiModule = configurationDiModule;
        this.identificationDiModule = identificationDiModule;
        this.eventClientDiModule = eventClientDiModule;
    }

    public ActorUpdater provideActorUpdater() {
        return actorUpdaterProvider.get();
    }

    public HandlerWrapper provideBusinessThreadHandler() {
        return threadsDiModule.provideBusinessThreadHandler();
    }

    public ConfigurationDao provideConfigurationDao() {
        return repositoryDiModule.provideConfigurationDao();
    }

    public ConfigurationManager provideConfigurationManager() {
        return configurationDiModule.provideConfigurationManager();
    }

    public ConverterFactory provideConverterFactory() {
        return converterFactoryProvider.get();
    }

    /**
     * Retrofit asks request body converters in the order they were added. Putting ConverterFactory
     * before Gson makes a Batch go out as its own JSON string, while Gson still handles other
     * types. A new Retrofit instance and service are built on every call.
     */
    public DataCollectorService provideDataCollectorService() {
        return new Retrofit.Builder()
                           .client(provideOkHttpClient())
                           .baseUrl(provideDataCollectorUrl())
                           .addConverterFactory(provideConverterFactory())
                           .addConverterFactory(provideGsonConverterFactory())
                           .build()
                           .create(DataCollectorService.class);
    }

    /**
     * Each call wraps a newly built service, so the wrapper reflects the data collector URL at
     * that moment.
     */
    public DataCollectorServiceWrapper provideDataCollectorServiceWrapper() {
        return new DataCollectorServiceWrapper(provideDataCollectorService());
    }

    /**
     * The environment option data_collector_url wins whenever it is non-null, and it must then be
     * a String or the cast throws ClassCastException. Otherwise the stored Configuration's
     * datacollector is used if a configuration exists and the value is non-empty. In every other
     * case the result is the empty string.
     */
    public String provideDataCollectorUrl() {
        Object configuredUrl = providePulseEnvironment().getConfigurationOption("data_collector_url");
        if (configuredUrl != null) {
            return (String) configuredUrl;
        } else {
            Configuration cfg = provideConfigurationDao().get();
            return (cfg != null && !TextUtils.isEmpty(cfg.datacollector))
                   ? cfg.datacollector
                   : "";
        }
    }

    public DeviceUpdater provideDeviceUpdater() {
        return deviceUpdaterProvider.get();
    }

    public PulseEnvironment providePulseEnvironment() {
        return pulseEnvironmentDiModule.providePulseEnvironment();
    }

    public DispatchManager provideDispatchManager() {
        return dispatchManagerProvider.get();
    }

    public EventClient provideEventClient() {
        return eventClientDiModule.provideEventClient();
    }

    public EventDao provideEventDao() {
        return repositoryDiModule.provideEventDao();
    }

    public EventIdUpdater provideEventIdUpdater() {
        return eventIdUpdaterProvider.get();
    }

    public EventLoader provideEventLoader() {
        return eventLoaderProvider.get();
    }

    public EventUpdater provideEventUpdater() {
        return eventUpdaterProvider.get();
    }

    public GsonConverterFactory provideGsonConverterFactory() {
        return networkDiModule.provideGsonConverterFactory();
    }

    public IdentificationManager provideIdentificationManager() {
        return identificationDiModule.provideIdentificationManager();
    }

    public IdentityDao provideIdentityDao() {
        return repositoryDiModule.provideIdentityDao();
    }

    public NetworkTaskFactory provideNetworkTaskFactory() {
        return networkTaskFactoryProvider.get();
    }

    public NetworkTaskManager provideNetworkTaskManager() {
        return networkDiModule.provideNetworkTaskManager();
    }

    public OkHttpClient provideOkHttpClient() {
        // Every Retrofit service built here uses this client, with its added gzip interceptor.
        return okHttpClientProvider.get();
    }

    public ProcessorFactory provideProcessorFactory() {
        return processorFactoryProvider.get();
    }

    public SourceFactory provideSourceFactory() {
        return sourceFactoryProvider.get();
    }

    // Shared network client extended with gzip compression of request bodies
    public final Provider<OkHttpClient> okHttpClientProvider = new SingletonProvider<OkHttpClient>() {
        @Override
        public OkHttpClient create() {
            // newBuilder starts from the network module's client, so in OkHttp the new client
            // shares that client's connection pool, dispatcher and settings, while the added
            // interceptor applies to this client only.
            OkHttpClient.Builder clientBuilder = networkDiModule.provideOkHttpClient().newBuilder();
            clientBuilder.addInterceptor(provideGzipRequestInterceptor());
            return clientBuilder.build();
        }
    };

    ///////////////////////////////////////////////////////////////////////////
    // dispatcher package
    ///////////////////////////////////////////////////////////////////////////

    public final Provider<EventUpdater> eventUpdaterProvider = new SingletonProvider<EventUpdater>() {
        @Override
        public EventUpdater create() {
            // EventUpdater applies these updaters to each event in the order ID, device, actor.
            return new EventUpdater(
                    provideEventIdUpdater(), provideDeviceUpdater(), provideActorUpdater());
        }
    };

    public final Provider<EventLoader>
            eventLoaderProvider = new SingletonProvider<EventLoader>() {
        @Override
        public EventLoader create() {
            // The loader runs stored events through the shared EventUpdater before grouping them
            // into batches.
            return new EventLoader(provideEventDao(), provideEventUpdater());
        }
    };

    public final Provider<EventIdUpdater> eventIdUpdaterProvider = new SingletonProvider<EventIdUpdater>() {
        @Override
        public EventIdUpdater create() {
            return new EventIdUpdater();
        }
    };

    public final Provider<ActorUpdater> actorUpdaterProvider = new SingletonProvider<ActorUpdater>() {
        @Override
        public ActorUpdater create() {
            return new ActorUpdater();
        }
    };

    public final Provider<DeviceUpdater> deviceUpdaterProvider = new SingletonProvider<DeviceUpdater>() {
        @Override
        public DeviceUpdater create() {
            return new DeviceUpdater(providePulseEnvironment());
        }
    };

    public final Provider<SourceFactory> sourceFactoryProvider = new SingletonProvider<SourceFactory>() {
        @Override
        public SourceFactory create() {
            // The dispatch interval is read from the environment option each time this create body
            // runs, through provideDispatchIntervalMs.
            return new SourceFactory(provideBusinessThreadHandler(),
                                     provideEventDao(),
                                     provideIdentityDao(),
                                     provideEventClient(),
                                     provideIdentificationManager(),
                                     provideDispatchIntervalMs());
        }
    };

    public final Provider<ProcessorFactory> processorFactoryProvider = new SingletonProvider<ProcessorFactory>() {
        @Override
        public ProcessorFactory create() {
            return new ProcessorFactory(provideIdentityDao(),
                                        provideEventDao(),
                                        provideEventLoader(),
                                        provideNetworkTaskFactory());
        }
    };

    public final Provider<NetworkTaskFactory> networkTaskFactoryProvider = new SingletonProvider<NetworkTaskFactory>() {
        @Override
        public NetworkTaskFactory create() {
            // The wrapper is passed as a Provider that calls provideDataCollectorServiceWrapper on
            // every get. Each get therefore yields a new wrapper around a freshly built Retrofit
            // service that uses the URL current at that time.
            return new NetworkTaskFactory(
                    provideNetworkTaskManager(),
                    new Provider<DataCollectorServiceWrapper>() {
                        @Override
                        public DataCollectorServiceWrapper get() {
                            return provideDataCollectorServiceWrapper();
                        }
                    });
        }
    };

    public final Provider<ConverterFactory> converterFactoryProvider = new SingletonProvider<ConverterFactory>() {
        @Override
        public ConverterFactory create() {
            return new ConverterFactory();
        }
    };

    public final Provider<DispatchManager> dispatchManagerProvider = new SingletonProvider<DispatchManager>() {
        @Override
        public DispatchManager create() {
            // DispatchManager also receives the URL as a Provider, so on each get the value is
            // looked up again from the environment option or the stored configuration instead of
            // being fixed at creation.
            return new DispatchManager(
                    provideConfigurationManager(),
                    new Provider<String>() {
                        @Override
                        public String get() {
                            return provideDataCollectorUrl();
                        }
                    },
                    provideProcessorFactory(),
                    provideSourceFactory());
        }
    };

    /**
     * Returns a new interceptor on every call; in this module it is requested only when the OkHttp
     * client is built.
     */
    public GzipRequestInterceptor provideGzipRequestInterceptor() {
        return new GzipRequestInterceptor();
    }

    /**
     * The interval_between_dispatches option must be present and hold a Long. A missing value
     * fails the non-null check, and any other type makes the cast throw ClassCastException before
     * the value is unboxed to long.
     */
    public long provideDispatchIntervalMs() {
        return (Long) ObjectUtils.requireNonNull(
            providePulseEnvironment().getConfigurationOption("interval_between_dispatches"));
    }
}
