/*
 * Loads trust signals by having the network executor run LoadTrustSignalsKt.loadTrustSignals with
 * the service, the mapper and filterText.
 */
package at.syrodor.data.repositories.trust;

import at.syrodor.network_new.services.TrustService;

import kotlin.coroutines.Continuation;

import unnamed.NetworkCallExecutor;
import unnamed.Subscription;
import unnamed.TrustSignalsRepository;

public final class TrustRepositoryImpl implements TrustSignalsRepository {

    public final TrustService trustService;
    public final NetworkCallExecutor networkCallExecutor;
    /**
     * Typed as Subscription and passed as-is to loadTrustSignals; this class never calls it
     * itself.
     */
    public final Subscription trustSignalsMapper;

    public TrustRepositoryImpl(TrustService trustService, NetworkCallExecutor networkCallExecutor, Subscription trustSignalsMapper)
    {
        this.trustService = trustService;
        this.networkCallExecutor = networkCallExecutor;
        this.trustSignalsMapper = trustSignalsMapper;

    }

    /**
     * Unlike in fetchSellerProfile, only the service and the mapper are handed over, not the
     * repository itself.
     */
    public Object getTrustSignals(String filterText, Continuation continuation)
    {
        // The call's body (LoadTrustSignals.kt) fetches and maps the signals; the executor gives its outcome as a ConnectResult2.
        return this.networkCallExecutor.makeApiCall(c -> LoadTrustSignalsKt.loadTrustSignals(this.trustService, this.trustSignalsMapper, filterText, c), continuation);
    }
    
}
