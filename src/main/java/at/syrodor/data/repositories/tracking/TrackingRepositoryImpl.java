/*
 * Fires impression tracking by running a single service call through the network executor's
 * makeApiCall.
 */
package at.syrodor.data.repositories.tracking;

import at.syrodor.network_new.services.TrackingService;

import kotlin.coroutines.Continuation;

import unnamed.NetworkCallExecutor;
import unnamed.TrackingRepository;

public final class TrackingRepositoryImpl implements TrackingRepository {

    public final TrackingService trackingService;
    public final NetworkCallExecutor networkCallExecutor;

    public TrackingRepositoryImpl(TrackingService trackingService, NetworkCallExecutor networkCallExecutor)
    {
        this.trackingService = trackingService;
        this.networkCallExecutor = networkCallExecutor;
    }

    /**
     * filterText goes to fireTrackingUrl unchanged; nothing here maps the result, so the caller
     * gets whatever the executor returns.
     */
    public Object trackImpression(String filterText, Continuation continuation)
    {
        // The call's body fires the tracking URL; the executor gives its outcome as a ConnectResult2.
        return this.networkCallExecutor.makeApiCall(c -> this.trackingService.fireTrackingUrl(filterText, c), continuation);
    }
}
