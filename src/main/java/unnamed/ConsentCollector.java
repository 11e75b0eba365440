/*
 * Applies consent decisions from the Didomi SDK to configurable stores. applyConsent marks each
 * store item as tagged when its vendor is enabled and as a source otherwise.
 * notifyConsentCollected walks the listeners once the user's consent status no longer needs
 * collecting, then latches the collected flag.
 */
package unnamed;

import at.syrodor.tracking.didomi.DidomiConsentProvider;
import io.didomi.sdk.Didomi;
import io.didomi.sdk.exceptions.DidomiNotReadyException;

import java.util.Iterator;
import java.util.List;

public final class ConsentCollector {
    public final ConsentProvider consentChecker;
    public final List listeners;
    /**
     * Set by notifyConsentCollected once consent is known; after that the method returns at once.
     */
    public boolean collected;

    public ConsentCollector(ConsentProvider consentChecker, List listeners) {
        this.consentChecker = consentChecker;
        this.listeners = listeners;
    }

    public final void notifyConsentCollected() throws DidomiNotReadyException {
        if (this.collected) {
            return;
        }
        Didomi didomi = DidomiConsentProvider.getReadyDidomi();
        // A null result means the SDK is not ready; the flag then stays false, so a later call
        // tries again.
        if (didomi != null ? !didomi.shouldUserStatusBeCollected() : false) {
            Iterator iterator = listeners.iterator();
            while (iterator.hasNext()) {
                ((ConfigurableStore) iterator.next()).getClass();
            }
            this.collected = true;
        }
    }

    public final boolean applyConsent(ConfigurableStore configurableStore) throws DidomiNotReadyException {
        boolean granted;
        boolean anyGranted = false;
        Iterator iterator = configurableStore.getItems().iterator();
        while (iterator.hasNext()) {
            String item = (String) iterator.next();
            // The consent checker must be a DidomiConsentProvider, or this cast throws
            // ClassCastException.
            DidomiConsentProvider didomiConsentProvider = (DidomiConsentProvider) consentChecker;
            Didomi didomi = DidomiConsentProvider.getReadyDidomi();
            if (didomi != null ? !didomi.shouldUserStatusBeCollected() : false) {
                granted = didomiConsentProvider.isVendorEnabled(item);
            } else {
                granted = false;
            }
            if (granted) {
                configurableStore.setTag(item);
            } else {
                configurableStore.setSource(item);
            }
            // Example: items a and b with only b's vendor enabled call setSource(a) and setTag(b)
            // and return true; an empty item list returns false.
            if (anyGranted || granted) {
                anyGranted = true;
            }
        }
        return anyGranted;
    }
}
