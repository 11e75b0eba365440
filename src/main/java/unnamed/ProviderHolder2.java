/*
 * Starts with a log delegate as store and a multi-source provider, then has the deferred component
 * call an AnalyticsEventListener on this holder once available; volatile makes writes to both
 * fields visible across threads.
 */
package unnamed;

import java.util.ArrayList;

public final class ProviderHolder2 {
    public volatile StateRestorable provider;
    public volatile EventCallback store;
    public final ArrayList listeners;

    public ProviderHolder2(DeferredComponent deferredComponent) {
        CrashlyticsLogDelegate logDelegate = new CrashlyticsLogDelegate();
        MultiSourceProvider multiSourceProvider = new MultiSourceProvider(4);
        store = logDelegate;
        listeners = new ArrayList();
        provider = multiSourceProvider;
        deferredComponent.whenAvailable(new AnalyticsEventListener(this));
    }
}
