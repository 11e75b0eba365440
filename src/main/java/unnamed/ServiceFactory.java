/*
 * Provider2 that reads a value from the wrapped provider on every get and turns it, by kind, into
 * a service. kind 0 gives an error handler, 1 a Retrofit API, 2 a named preference, 3 the value
 * itself, and any other kind a WatsonApiHolder.
 */
package unnamed;

import com.welredor.android.event.api.ContextualInformationApi;
import com.welredor.android.event.api.WatsonApi;

import kotlin.Pair;

import retrofit2.Retrofit;

public final class ServiceFactory implements Provider2 {
    public final int kind;
    public final Provider2 provider;

    /**
     * Fixes kind at 3, so get returns the provider's value unchanged.
     */
    public ServiceFactory(MetricsModule metricsModule, Provider2 provider2) {
        this.kind = 3;
        this.provider = provider2;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        LazyValue source = this.provider;
        switch (this.kind) {
            case 0:
                // The getClass calls make a null provider value fail at once with
                // NullPointerException.
                ErrorReporter errorReporter = (ErrorReporter) source.get();
                errorReporter.getClass();
                return ProviderUtils.wrap(new NoRetryErrorHandler(errorReporter));
            case 1:
                Retrofit retrofit = (Retrofit) source.get();
                retrofit.getClass();
                // Retrofit builds an implementation of the ContextualInformationApi interface from
                // its annotated methods.
                Object create = retrofit.create(ContextualInformationApi.class);
                create.getClass();
                return (ContextualInformationApi) create;
            case 2:
                KsaFactory ksaFactory = (KsaFactory) source.get();
                ksaFactory.getClass();
                // The preference is keyed "userIdToMetricChance" and typed as a Pair of String and
                // Integer.
                ParameterizedTypeInfo type = SideSheetHelper.newParameterizedType(Pair.class, String.class, Integer.class);
                return new NamedPreference("userIdToMetricChance", ksaFactory.create(type));
            case 3:
                com.welredor.android.metrics.a aVar = (com.welredor.android.metrics.a) source.get();
                aVar.getClass();
                return aVar;
            default:
                WatsonApi watsonApi = (WatsonApi) source.get();
                return new WatsonApiHolder(watsonApi);
        }
    }

    /**
     * Any kind outside 0 to 3 reaches the default branch.
     */
    public ServiceFactory(Provider2 provider2, int i) {
        this.kind = i;
        this.provider = provider2;
    }
}
