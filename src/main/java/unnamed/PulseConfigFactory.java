/*
 * Provider whose get builds a new object on every call, with kind choosing among three products
 * wired from the scopes and providers held by graph.
 */
package unnamed;

import com.oblera.pulse.tracker.internal.repository.PulseDatabase;

import java.util.Objects;

public final class PulseConfigFactory extends FactoryProvider {
    public final int kind;
    public final PulseGraph graph;

    public PulseConfigFactory(PulseGraph graph, int i) {
        this.kind = i;
        this.graph = graph;
    }

    @Override // unnamed.FactoryProvider
    public final Object get() {
        switch (this.kind) {
            case 0:
                Object obj = this.graph.appScope.params;
                // The configuration_name extra is required: a missing value throws
                // NullPointerException, and a value that is not a String fails the cast below.
                Object configurationName = ((TrackerParams) obj).extras.get("configuration_name");
                Objects.requireNonNull(configurationName);
                return new com.oblera.pulse.tracker.internal.config.b((String) configurationName);
            case 1:
                BackoffRetryTask retryTask = (BackoffRetryTask) ((HttpClientFactory) this.graph.networkScope.provider).get();
                return new ConfigurationClient(retryTask, new com.oblera.pulse.tracker.internal.config.a(this));
            default:
                // Every kind other than 0 and 1 builds a LifecycleRegistry from the
                // ConfigurationClient in graph.provider and a value taken from the database
                // instance.
                return new LifecycleRegistry(new ProxyHolder(this, 21), (ConfigurationClient) this.graph.provider.get(), ((PulseDatabase) ((PulseDatabaseFactory2) this.graph.databaseScope.provider).get()).A());
        }
    }
}
