/*
 * Wires the network layer from two sibling modules: the environment module supplies configuration
 * and the threads module supplies the business thread handler. The constructor only hands a create
 * method for each shared object to a SingletonProvider, and callers reach the objects through the
 * matching provide methods. Building the task manager pulls in the backoff strategy, the
 * environment and the handler. Building the HTTP client pulls in the timeouts and both interceptor
 * lists, and the application list includes the default headers interceptor, so one provide call
 * can set off a chain of construction.
 */
package com.oblera.pulse.tracker.internal.network;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.oblera.pulse.tracker.environment.PulseEnvironment;
import com.oblera.pulse.tracker.internal.PulseEnvironmentDiModule;
import com.oblera.pulse.tracker.internal.di.Provider;
import com.oblera.pulse.tracker.internal.di.SingletonProvider;
import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;
import com.oblera.pulse.tracker.internal.threads.ThreadsDiModule;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.Interceptor;

import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkDiModule {
    // Dependencies
    public final PulseEnvironmentDiModule pulseEnvironmentDiModule;
    public final ThreadsDiModule threadsDiModule;

    // Singleton objects
    public final Provider<BackoffStrategy> backoffStrategyProvider;
    public final Provider<NetworkTaskManager> networkTaskManagerProvider;
    public final Provider<DefaultHeadersInterceptor> defaultHeadersInterceptorProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

    public NetworkDiModule(
            PulseEnvironmentDiModule pulseEnvironmentDiModule,
            ThreadsDiModule threadsDiModule
    ) {
        this.pulseEnvironmentDiModule = pulseEnvironmentDiModule;
        this.threadsDiModule = threadsDiModule;
        // Jitter is drawn here, so with the 20-second base the strategy's first retry delay falls
        // somewhere from 20000 ms to just under 40000 ms, and every later delay doubles from that
        // value.
        backoffStrategyProvider = new SingletonProvider<BackoffStrategy>() {
            @Override
            public BackoffStrategy create() {
                return BackoffStrategy.create(
                        provideBaseBackoffDelayMs(),
                        new Random()
                );
            }
        };
        networkTaskManagerProvider = new SingletonProvider<NetworkTaskManager>() {
            @Override
            public NetworkTaskManager create() {
                Context appContext = providePulseEnvironment().getApplicationContext();
                HandlerWrapper businessThreadHandler = provideBusinessThreadHandler();
                BackoffStrategy backoffStrategy = provideBackoffStrategy();
                NetworkTaskManager instance;
                // The testing flag is checked before the API level, so a test setup on an old
                // device still gets the manager that watches no network and does not reschedule.
                if (isAdvancedTestingEnabled()) {
                    instance = new NetworkTaskManagerForTests(appContext, businessThreadHandler, backoffStrategy);
                } else if (isOldAndroidApi()) {
                    instance = new NetworkTaskManagerWithReceiver(appContext, businessThreadHandler, backoffStrategy);
                } else {
                    instance = new NetworkTaskManagerWithCallback(appContext, businessThreadHandler, backoffStrategy);
                }
                // init starts the subclass's network observation before the instance is returned,
                // so observation is in place before any caller can enqueue through this provider.
                instance.init();
                return instance;
            }
        };
        defaultHeadersInterceptorProvider = new SingletonProvider<DefaultHeadersInterceptor>() {
            @Override
            public DefaultHeadersInterceptor create() {
                String userAgent = provideUserAgent();
                return new DefaultHeadersInterceptor(userAgent);
            }
        };
        okHttpClientProvider = new SingletonProvider<OkHttpClient>() {
            @Override
            public OkHttpClient create() {
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.connectTimeout(provideConnectTimeoutMs(), TimeUnit.MILLISECONDS);
                builder.readTimeout(provideReadTimeoutMs(), TimeUnit.MILLISECONDS);
                builder.writeTimeout(provideWriteTimeoutMs(), TimeUnit.MILLISECONDS);
                // Network interceptors come only from the environment. The application-level list
                // that follows always starts with the default headers interceptor.
                for (Interceptor interceptor : provideNetworkInterceptors()) {
                    builder.addNetworkInterceptor(interceptor);
                }
                for (Interceptor interceptor : provideInterceptors()) {
                    builder.addInterceptor(interceptor);
                }
                return builder.build();
            }
        };
        gsonConverterFactoryProvider = new SingletonProvider<GsonConverterFactory>() {
            @Override
            public GsonConverterFactory create() {
                return GsonConverterFactory.create();
            }
        };
    }

    public boolean isAdvancedTestingEnabled() {
        PulseEnvironment pulseEnvironment = providePulseEnvironment();
        // Only a Boolean TRUE turns this on. A missing option, null, or the string "true" leaves
        // it off.
        Object enabled = pulseEnvironment.getConfigurationOption("enable_advanced_testing");
        return Boolean.TRUE.equals(enabled);
    }

    public boolean isOldAndroidApi() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O;
    }

    /**
     * Base retry delay of 20000 ms before jitter is added.
     */
    public long provideBaseBackoffDelayMs() {
        return TimeUnit.SECONDS.toMillis(20);
    }

    public HandlerWrapper provideBusinessThreadHandler() {
        return threadsDiModule.provideBusinessThreadHandler();
    }

    public BackoffStrategy provideBackoffStrategy() {
        return backoffStrategyProvider.get();
    }

    /**
     * Connect, read and write timeouts are each 5000 ms.
     */
    public long provideConnectTimeoutMs() {
        return TimeUnit.SECONDS.toMillis(5);
    }

    public GsonConverterFactory provideGsonConverterFactory() {
        return gsonConverterFactoryProvider.get();
    }

    public DefaultHeadersInterceptor provideDefaultHeadersInterceptor() {
        return defaultHeadersInterceptorProvider.get();
    }

    /**
     * The order is default headers, then the environment's interceptors, then optional body
     * logging. Logging therefore sees requests after the environment's interceptors have run.
     */
    public List<Interceptor> provideInterceptors() {
        List<Interceptor> interceptors = new LinkedList<>();
        interceptors.add(provideDefaultHeadersInterceptor());
        PulseEnvironment pulseEnvironment = providePulseEnvironment();
        interceptors.addAll(pulseEnvironment.getInterceptors());
        if (shouldEnableHttpLogging()) {
            // Catching Throwable also covers Errors, such as a logging class that fails to load,
            // so a failure here only leaves logging off.
            try {
                HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                interceptors.add(loggingInterceptor);
            } catch (Throwable t) {
                // The log call is guarded too, so nothing from it can escape provideInterceptors.
                try {
                    Log.e("PULSE", "Failed to enable HTTP logging", t);
                } catch (Exception ignore) {}
            }
        }
        return interceptors;
    }

    public List<Interceptor> provideNetworkInterceptors() {
        PulseEnvironment pulseEnvironment = providePulseEnvironment();
        // Copies the environment's list into a new LinkedList, so the client builder never
        // iterates the environment's own list.
        return new LinkedList<>(pulseEnvironment.getNetworkInterceptors());
    }

    public long provideReadTimeoutMs() {
        return TimeUnit.SECONDS.toMillis(5);
    }

    public String provideUserAgent() {
        PulseEnvironment pulseEnvironment = providePulseEnvironment();
        return pulseEnvironment.getDeviceProperties().getUserAgent();
    }

    public PulseEnvironment providePulseEnvironment() {
        return pulseEnvironmentDiModule.providePulseEnvironment();
    }

    public long provideWriteTimeoutMs() {
        return TimeUnit.SECONDS.toMillis(5);
    }

    public NetworkTaskManager provideNetworkTaskManager() {
        return networkTaskManagerProvider.get();
    }

    public OkHttpClient provideOkHttpClient() {
        return okHttpClientProvider.get();
    }

    public boolean shouldEnableHttpLogging() {
        PulseEnvironment pulseEnvironment = providePulseEnvironment();
        Object enabled = pulseEnvironment.getConfigurationOption("enable_http_logging");
        return Boolean.TRUE.equals(enabled);
    }
}
