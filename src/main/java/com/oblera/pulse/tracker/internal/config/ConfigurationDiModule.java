/*
 * Wires the configuration download. The Retrofit service, its wrapper, the task factory and the
 * ConfigurationManager are built from the environment, repository and network modules. The
 * manager, task factory and converter factory are created through SingletonProvider create()
 * methods. The service and its wrapper are built anew on each call. The configuration URL is
 * resolved from options each time it is asked for.
 */
package com.oblera.pulse.tracker.internal.config;

import com.oblera.pulse.tracker.environment.PulseEnvironment;
import com.oblera.pulse.tracker.internal.PulseEnvironmentDiModule;
import com.oblera.pulse.tracker.internal.di.Provider;
import com.oblera.pulse.tracker.internal.di.SingletonProvider;
import com.oblera.pulse.tracker.internal.network.NetworkDiModule;
import com.oblera.pulse.tracker.internal.network.NetworkTaskManager;
import com.oblera.pulse.tracker.internal.repository.ConfigurationDao;
import com.oblera.pulse.tracker.internal.repository.RepositoryDiModule;
import com.oblera.pulse.tracker.internal.utils.ObjectUtils;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ConfigurationDiModule {
    public final PulseEnvironmentDiModule pulseEnvironmentDiModule;
    public final RepositoryDiModule repositoryDiModule;
    public final NetworkDiModule networkDiModule;

    /**
     * The converter factory is keyed by the configuration_name option, so that option is read when
     * the factory is first created.
     */
    public final Provider<ConfigurationConverterFactory> converterFactoryProvider = new SingletonProvider<ConfigurationConverterFactory>() {
        @Override
        public ConfigurationConverterFactory create() {
            return new ConfigurationConverterFactory(provideConfigurationName());
        }
    };

    /**
     * The wrapper is passed behind a Provider, so each get() call runs
     * provideConfigurationServiceWrapper and builds a new Retrofit service. This happens when a
     * task is created, not when the factory is built.
     */
    public final Provider<NetworkTaskFactory> networkTaskFactoryProvider = new SingletonProvider<NetworkTaskFactory>() {
        @Override
        public NetworkTaskFactory create() {
            return new NetworkTaskFactory(
                    provideNetworkTaskManager(),
                    new Provider<ConfigurationServiceWrapper>() {
                        @Override
                        public ConfigurationServiceWrapper get() {
                            return provideConfigurationServiceWrapper();
                        }
                    }
            );
        }
    };

    /**
     * The URL is handed over as a Provider rather than a String, so ConfigurationManager reads the
     * current option value at configure() time.
     */
    public final Provider<ConfigurationManager> configurationManagerProvider = new SingletonProvider<ConfigurationManager>() {
        @Override
        public ConfigurationManager create() {
            return new ConfigurationManager(
                    new Provider<String>() {
                        @Override
                        public String get() {
                            return provideConfigurationUrl();
                        }
                    },
                    provideNetworkTaskFactory(),
                    provideConfigurationDao()
            );
        }
    };

    public ConfigurationDiModule(
            PulseEnvironmentDiModule pulseEnvironmentDiModule,
            RepositoryDiModule repositoryDiModule,
            NetworkDiModule networkDiModule
    ) {
        this.pulseEnvironmentDiModule = pulseEnvironmentDiModule;
        this.repositoryDiModule = repositoryDiModule;
        this.networkDiModule = networkDiModule;
    }

    public ConfigurationDao provideConfigurationDao() {
        return repositoryDiModule.provideConfigurationDao();
    }

    public ConfigurationManager provideConfigurationManager() {
        return configurationManagerProvider.get();
    }

    public String provideConfigurationName() {
        // The configuration_name option is required. Its value is cast to String after the
        // requireNonNull check.
        return (String) ObjectUtils.requireNonNull(providePulseEnvironment().getConfigurationOption("configuration_name"));
    }

    public ConfigurationService provideConfigurationService() {
        // Retrofit asks converter factories in the order they are added, so
        // ConfigurationConverterFactory gets the first chance at each type and Gson handles what
        // it declines. A new Retrofit instance is built on every call.
        return new Retrofit.Builder()
                .client(provideOkHttpClient())
                .baseUrl(provideConfigurationUrl())
                .addConverterFactory(provideConverterFactory())
                .addConverterFactory(provideGsonConverterFactory())
                .build()
                .create(ConfigurationService.class);
    }

    public ConfigurationServiceWrapper provideConfigurationServiceWrapper() {
        return new ConfigurationServiceWrapper(provideConfigurationService());
    }

    public String provideConfigurationUrl() {
        PulseEnvironment pulseEnvironment = providePulseEnvironment();
        String configUrlOverride = (String) pulseEnvironment.getConfigurationOption("configuration_url");
        // A configuration_url option, when present, replaces the environment's URL. When the
        // option is absent (null), getConfigurationUrl is used.
        return configUrlOverride == null ? pulseEnvironment.getConfigurationUrl() : configUrlOverride;
    }

    public ConfigurationConverterFactory provideConverterFactory() {
        return converterFactoryProvider.get();
    }

    public GsonConverterFactory provideGsonConverterFactory() {
        return networkDiModule.provideGsonConverterFactory();
    }

    public NetworkTaskFactory provideNetworkTaskFactory() {
        return networkTaskFactoryProvider.get();
    }

    public NetworkTaskManager provideNetworkTaskManager() {
        return networkDiModule.provideNetworkTaskManager();
    }

    public OkHttpClient provideOkHttpClient() {
        return networkDiModule.provideOkHttpClient();
    }

    public PulseEnvironment providePulseEnvironment() {
        return pulseEnvironmentDiModule.providePulseEnvironment();
    }
}
