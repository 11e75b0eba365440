/*
 * Provider whose create method builds one of three objects chosen by kind: a network monitor for
 * 0, an EndpointUrl for the configured endpoint for 1, and an HTTP client for any other value.
 * Every branch reads the shared ClientConfig through deps.configHolder, and the client branch also
 * takes an EndpointUrl from deps.loggingFactory, so that provider must be able to produce one
 * before a client can be built.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor$Level;

/** @noinspection unchecked */
public final class HttpClientFactory extends FactoryProvider {
    public final int kind;
    public final FactoryDeps deps;

    public HttpClientFactory(FactoryDeps deps, int kind) {
        super();
        this.kind = kind;
        this.deps = deps;
    }

    @Override
    public final Object create() {
        if (kind != 0) {
            if (kind != 1) {
                ClientBuilder builder = new ClientBuilder();
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // All three timeouts come from the same 5000 value, in milliseconds.
                builder.connectTimeout = ListUtils.parseTimeout("timeout", 5000L, timeUnit);
                builder.timeout(5000L, timeUnit);
                builder.readTimeout = ListUtils.parseTimeout("timeout", 5000L, timeUnit);
                // The configured interceptors are copied into a new list and then added to the
                // builder in their configured order.
                for (ValueFactory interceptor : new LinkedList<ValueFactory>(((ClientConfig) ((ConfigHolder) this.deps.configHolder).config).interceptors)) {
                    builder.interceptors.add(interceptor);
                }
                // Network interceptors are added in this order: the EndpointUrl from
                // loggingFactory, then the configured ones, then the logging interceptor when it
                // is enabled.
                List networkInterceptors = new LinkedList();
                networkInterceptors.add((EndpointUrl) ((HttpClientFactory) this.deps.loggingFactory).get());
                networkInterceptors.addAll(((ClientConfig) ((ConfigHolder) this.deps.configHolder).config).networkInterceptors);
                // BODY-level logging is added only when the flag is exactly Boolean.TRUE; a
                // missing flag or any other value leaves it out.
                Object enableHttpLogging = ((ClientConfig) ((ConfigHolder) this.deps.configHolder).config).flags.get("enable_http_logging");
                if (Boolean.TRUE.equals(enableHttpLogging)) {
                    // If building the logging interceptor throws, the error is swallowed and the
                    // client is built without it.
                    try {
                        LoggingInterceptor httpLoggingInterceptor = new LoggingInterceptor();
                        HttpLoggingInterceptor$Level level = HttpLoggingInterceptor$Level.BODY;
                        httpLoggingInterceptor.level = level;
                        networkInterceptors.add(httpLoggingInterceptor);
                    } catch (Throwable t) {
                    }
                }
                for (ValueFactory interceptor : (List<ValueFactory>) networkInterceptors) {
                    builder.networkInterceptors.add(interceptor);
                }
                return new HttpClient(builder);
            }
            // Kind 1 just wraps the configured endpoint URL.
            String baseUrl = (String) ((ClientConfig) ((ConfigHolder) this.deps.configHolder).config).endpoint.url;
            return new EndpointUrl(baseUrl);
        } else {
            // Kind 0 gives the monitor the application context taken from the configured context.
            Context context = ((ClientConfig) ((ConfigHolder) this.deps.configHolder).config).context.getApplicationContext();
            AppHelper helper = (AppHelper) ((HelperProvider) this.deps.helperProvider).helper;
            NetworkOptions options = (NetworkOptions) ((TypeProvider) this.deps.optionsProvider).get();
            // When the flag is exactly TRUE, a LifecycleAwareInitializer is built; otherwise a
            // ConnectivityMonitor is built. Both get the same context, helper and options.
            Object enableAdvancedTesting = ((ClientConfig) ((ConfigHolder) this.deps.configHolder).config).flags.get("enable_advanced_testing");
            NetworkMonitor monitor = Boolean.TRUE.equals(enableAdvancedTesting) ?
                    new LifecycleAwareInitializer(context, helper, options) : new ConnectivityMonitor(context, helper, options);
            // The callback is registered before the monitor is returned.
            monitor.registerNetworkCallback(monitor.context);
            return monitor;
        }
    }
}
