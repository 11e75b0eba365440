/*
 * Builds one of four objects on each get() call, choosing the branch by kind and filling the
 * constructor arguments from five stored providers. Each branch reads all five providers once and
 * creates a new instance every time. The field names fit only the kind 0 branch; the other
 * branches read the same slots as different dependencies, and a slot holding the wrong type fails
 * with ClassCastException when get() runs.
 */
package unnamed;

import com.welredor.android.lookalike.api.LookalikeDataApi;
import com.welredor.android.thirdparty.api.AudienceMatchingApi;
import com.welredor.android.thirdparty.api.ThirdPartyDataApi;

public final class SwitchingProvider implements Provider2 {
    public final LazyValue eventProvider;

    public final LazyValue configProvider;

    public final Provider2 sessionProvider;

    public final LazyValue storeProvider;

    public final LazyValue clockProvider;

    public final int kind;

    /**
     * Takes kind as given; 0 and 2 select their own branches, and any value other than 0, 1 or 2
     * falls to the default branch.
     */
    public SwitchingProvider(LazyValue eventProvider, LazyValue configProvider, Provider2 sessionProvider, LazyValue storeProvider, LazyValue clockProvider, int kind) {
        this.kind = kind;
        this.eventProvider = eventProvider;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        this.storeProvider = storeProvider;
        this.clockProvider = clockProvider;
    }

    /**
     * Fixes kind 1; in this constructor the store provider comes before the session provider in
     * the parameter order.
     */
    public SwitchingProvider(LazyValue eventProvider, LazyValue configProvider, LazyValue storeProvider, Provider2 sessionProvider, LazyValue clockProvider) {
        this.kind = 1;
        this.eventProvider = eventProvider;
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
        this.sessionProvider = sessionProvider;
        this.clockProvider = clockProvider;
    }

    /**
     * Fixes kind 3, which reaches the default branch because get() has no case for 3.
     */
    public SwitchingProvider(Provider2 sessionProvider, ScopedLazyValue eventProvider, LazyValue configProvider, LazyValue storeProvider, LazyValue clockProvider) {
        this.kind = 3;
        this.sessionProvider = sessionProvider;
        this.eventProvider = eventProvider;
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        LazyValue clockProvider = this.clockProvider;
        LazyValue storeProvider = this.storeProvider;
        LazyValue configProvider = this.configProvider;
        LazyValue eventProvider = this.eventProvider;
        LazyValue sessionProvider = this.sessionProvider;
        switch (kind) {
            case 0: {
                // Kind 0 maps each slot to its namesake, except the clock slot, which yields the
                // ErrorReporter.
                com.welredor.android.event.i event = (com.welredor.android.event.i) eventProvider.get();
                ConfigRepository config = (ConfigRepository) configProvider.get();
                SessionIdProvider session = (SessionIdProvider) sessionProvider.get();
                EventDao store = (EventDao) storeProvider.get();
                ErrorReporter errorReporter = (ErrorReporter) clockProvider.get();
                return new EventProcessor(event, config, session, store, errorReporter);
            }
            // Kind 1: the event slot yields a String name, config the lookalike API, store the
            // connectivity provider, session the network error handler and clock the error
            // reporter.
            case 1: {
                String name = (String) eventProvider.get();
                LookalikeDataApi api = (LookalikeDataApi) configProvider.get();
                NetworkConnectivityProvider connectivity = (NetworkConnectivityProvider) storeProvider.get();
                NetworkErrorHandler networkErrorHandler = (NetworkErrorHandler) sessionProvider.get();
                ErrorReporter errorReporter = (ErrorReporter) clockProvider.get();
                return new LookalikeDataProvider(name, api, connectivity, networkErrorHandler, errorReporter);
            }
            // Kind 2 shifts the slots again: store now yields the error reporter and clock the
            // user id provider.
            case 2: {
                AudienceMatchingApi api = (AudienceMatchingApi) eventProvider.get();
                NetworkConnectivityProvider connectivity = (NetworkConnectivityProvider) configProvider.get();
                NetworkErrorHandler networkErrorHandler = (NetworkErrorHandler) sessionProvider.get();
                ErrorReporter errorReporter = (ErrorReporter) storeProvider.get();
                UserIdProvider userIdProvider = (UserIdProvider) clockProvider.get();
                return new AudienceMatchingProcessor(api, connectivity, networkErrorHandler, errorReporter, userIdProvider);
            }
            // Here the session slot yields the API and the event slot the
            // ThirdPartyDataEventProcessor.
            default: {
                ThirdPartyDataApi api = (ThirdPartyDataApi) sessionProvider.get();
                ThirdPartyDataEventProcessor eventProcessor = (ThirdPartyDataEventProcessor) eventProvider.get();
                ThirdPartyDataUsageTracker usageTracker = (ThirdPartyDataUsageTracker) configProvider.get();
                ErrorReporter errorReporter = (ErrorReporter) storeProvider.get();
                ThirdPartyDataStore dataStore = (ThirdPartyDataStore) clockProvider.get();
                return new ThirdPartyDataProcessor(api, eventProcessor, usageTracker, errorReporter, dataStore);
            }
        }
    }
}
