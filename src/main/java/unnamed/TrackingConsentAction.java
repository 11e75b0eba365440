/*
 * Consent action run as a no-argument function; kind picks one of two passes over the context's
 * stores, each after prepare. Kind 0 clears stores whose consent is managed, and resets the other
 * stores only when a ready Didomi instance says no user status needs collecting. Any other kind
 * builds, for each store, a map from each attribute key to whether that vendor is enabled. It then
 * clears and refills managed stores, and refills and then resets the others.
 */
package unnamed;

import at.syrodor.tracking.didomi.DidomiConsentProvider;

import io.didomi.sdk.Didomi;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrackingConsentAction implements Function0 {
    public final int kind;
    public final ConsentContext context;

    public TrackingConsentAction(ConsentContext consentContext, int i) {
        this.kind = i;
        this.context = consentContext;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        ConsentContext consentContext = this.context;
        switch (i) {
            case 0:
                consentContext.prepare();
                for (ConfigurableStore configurableStore : (List<ConfigurableStore>) consentContext.stores) {
                    if (consentContext.isConsentManaged(configurableStore)) {
                        configurableStore.clear();
                    } else {
                        Didomi didomi = DidomiConsentProvider.getReadyDidomi();
                        // With no ready Didomi instance the condition is false, and the store is
                        // left alone.
                        if (didomi != null ? !didomi.shouldUserStatusBeCollected() : false) {
                            configurableStore.reset();
                        }
                    }
                }
                return unit;
            default:
                consentContext.prepare();
                for (ConfigurableStore configurableStore2 : (List<ConfigurableStore>) consentContext.stores) {
                    Iterable iterable = (Iterable) configurableStore2.getAttributes().keySet();
                    ConsentStore consentStore = consentContext.consentStore;
                    // The capacity is derived from the attribute keys by two Kotlin collection
                    // helpers and is never below 16.
                    int capacity = kotlin.collections.e0.X(kotlin.collections.v.r0(iterable, 10));
                    LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                    for (Object obj : iterable) {
                        // Each attribute key is looked up as a vendor id; the consent store must
                        // be a DidomiConsentProvider or the cast fails.
                        linkedHashMap.put(obj, ((DidomiConsentProvider) consentStore).isVendorEnabled((String) obj));
                    }
                    // Managed stores are cleared before putAll, so the fresh map goes into an
                    // emptied store; other stores receive the map first and are reset afterwards.
                    if (consentContext.isConsentManaged(configurableStore2)) {
                        configurableStore2.clear();
                        configurableStore2.putAll(linkedHashMap);
                    } else {
                        configurableStore2.putAll(linkedHashMap);
                        configurableStore2.reset();
                    }
                }
                return unit;
        }
    }
}
