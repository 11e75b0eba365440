package at.syrodor.data.repositories.trust;

import at.syrodor.network_new.services.TrustService;

import kotlin.coroutines.Continuation;

import unnamed.NetworkCallExecutor;
import unnamed.NumberFormatter;
import unnamed.TrustSignalsRepository;

/**
 * Loads trust signals and maps them with the injected mapper.
 */
public final class TrustRepositoryImpl implements TrustSignalsRepository {

    public final TrustService trustService;
    public final NetworkCallExecutor networkCallExecutor;
    public final NumberFormatter trustSignalsMapper;

    public TrustRepositoryImpl(TrustService trustService, NetworkCallExecutor networkCallExecutor, NumberFormatter trustSignalsMapper)
    {
        this.trustService = trustService;
        this.networkCallExecutor = networkCallExecutor;
        this.trustSignalsMapper = trustSignalsMapper;

    }

    /**
     * Fetches the trust signals for the given key through the network executor.
     */
    public Object getTrustSignals(String filterText, Continuation continuation)
    {
        return networkCallExecutor.makeApiCall(call -> LoadTrustSignalsKt.loadTrustSignals(trustService, trustSignalsMapper, filterText, call), continuation);
    }
    
}
