/*
 * Loads ad details by handing a block to the network executor; the block gets this repository,
 * with its service, source and cache, plus the ad id.
 */
package at.syrodor.data.repositories.addetail;

import at.syrodor.network_core.impl.NetworkCallExecutorImpl;
import at.syrodor.network_new.services.AdDetailService;

import kotlin.coroutines.Continuation;

import unnamed.AdDetailApi;
import unnamed.AdDetailCache;
import unnamed.AdDetailSource;
import unnamed.NetworkCallExecutor;

public final class AdDetailRepository implements AdDetailApi {
    public final AdDetailService adDetailService;
    public final AdDetailSource source;
    public final NetworkCallExecutor networkExecutor;
    public final AdDetailCache cache;

    public AdDetailRepository(AdDetailService adDetailService, AdDetailSource source, NetworkCallExecutor networkExecutor,
            AdDetailCache cache) {
        this.adDetailService = adDetailService;
        this.source = source;
        this.networkExecutor = networkExecutor;
        this.cache = cache;
    }

    public final Object fetchAdDetail(String adId, Continuation continuation) {
        // The executor must be a NetworkCallExecutorImpl or the cast throws ClassCastException;
        // the result comes back through makeApiCall and the continuation.
        return ((NetworkCallExecutorImpl) this.networkExecutor).makeApiCall(new AdDetailRepositoryImpl$fetchAdDetail$2(this, adId, null), continuation);
    }
}
