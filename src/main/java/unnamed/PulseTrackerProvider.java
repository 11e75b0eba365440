/*
 * Factory provider that, depending on a kind code, builds either an image decoder provider with an
 * extra interceptor or an event sender wired from the component's modules.
 */
package unnamed;

import com.oblera.pulse.tracker.internal.repository.PulseDatabase;

public final class PulseTrackerProvider extends FactoryProvider {
    public final int kind;
    public final PulseComponent component;

    public PulseTrackerProvider(PulseComponent component, int kind) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        PulseComponent component = this.component;
        switch (kind) {
            case 0:
                // Kind 0 takes a builder from the existing client via newBuilder, appends a
                // RequestInterceptor built with 2, and wraps the builder in a new provider.
                ImageDecoderBuilder builder = ((ImageDecoderProvider) ((HttpClientFactory) component.networkModule.clientProvider).get()).newBuilder();
                builder.interceptors.add(new RequestInterceptor(2));
                return new ImageDecoderProvider(builder);
            default:
                // Any other kind builds a sender from the dispatchers, an OffsetArray referring
                // back to this provider, the config, the result of the database's B method, the
                // flusher and the tracker settings.
                return new PulseEventSender(
                        (CoroutineDispatchers) component.dispatcherModule.dispatcherProvider.get(),
                        new OffsetArray(this, 26),
                        component.config,
                        ((PulseDatabase) ((PulseDatabaseFactory2) component.databaseModule.databaseProvider).get()).B(),
                        (ReadyItemsFlusher) ((DependencyFactory6) component.flusherModule.flusherProvider).get(),
                        (TrackerSettings) component.settingsModule.value
                );
        }
    }
}
