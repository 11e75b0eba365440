/*
 * Builds one of five objects on each get, chosen by kind, from two injected sources. Every call
 * fetches both sources again and returns a new instance; nothing is cached here. The casts in each
 * branch fix which types the two sources must deliver for that kind, so a mismatch fails with
 * ClassCastException at get time.
 */
package unnamed;

import com.welredor.android.config.api.ConfigApi;
import com.welredor.android.event.api.ContextualInformationApi;
import com.welredor.android.event.api.EventApi;

public final class ComponentFactory4 implements Provider {
    public final int kind;
    public final LazyValue secondaryProvider;
    public final Provider primaryProvider;

    public ComponentFactory4(Provider primaryProvider, LazyValue secondaryProvider, int kind) {

        this.kind = kind;
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }

    /**
     * This constructor fixes kind at 1, which selects the ConfigApiWrapper branch.
     */
    public ComponentFactory4(Provider primaryProvider, LazyValue secondaryProvider) {
        this.kind = 1;
        this.secondaryProvider = secondaryProvider;
        this.primaryProvider = primaryProvider;

    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                LazyHolder holder = (LazyHolder) this.primaryProvider.get();
                AppInfoProvider appInfoProvider = (AppInfoProvider) this.secondaryProvider.get();

                return new ClientInfoBuilder(holder, appInfoProvider);
            }
            // This branch reads the secondary source before the primary one, unlike the other
            // branches.
            case 1: {
                ConfigApi configApi = (ConfigApi) this.secondaryProvider.get();
                KeyValueStore keyValueStore = (KeyValueStore) this.primaryProvider.get();

                return new ConfigApiWrapper(configApi, keyValueStore);
            }
            case 2: {
                ContextualInformationApi api = (ContextualInformationApi) this.primaryProvider.get();


                // These three helpers are created fresh on each call rather than taken from the
                // sources.
                CompatHelper compatHelper = new CompatHelper(25);
                EventTimestampProvider eventTimestampProvider = new EventTimestampProvider(26);
                SessionStore sessionStore = (SessionStore) this.secondaryProvider.get();
                EmptyMarker2 emptyMarker2 = new EmptyMarker2(25);
                return new com.welredor.android.event.a(api, compatHelper, eventTimestampProvider, sessionStore, emptyMarker2);
            }
            case 3: {
                EventSource source = (EventSource) this.primaryProvider.get();
                kotlin.jvm.functions.a function = (kotlin.jvm.functions.a) this.secondaryProvider.get();

                return new EventSourceWrapper(source, function);
            }
            // Any kind other than 0 to 3, negative values included, lands in this branch.
            default: {

                EventApi eventApi = (EventApi) this.primaryProvider.get();
                kotlin.jvm.functions.a function = (kotlin.jvm.functions.a) this.secondaryProvider.get();

                return new com.welredor.android.event.i(eventApi, function);
            }
        }
    }
}
