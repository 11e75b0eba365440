/*
 * Loads a seller profile and unfollows sellers, each as a lambda run by the network executor's
 * makeApiCall. The lambda receives the Continuation the executor supplies, while the caller's one
 * goes to makeApiCall. Fetching goes through FetchSellerProfileKt with the whole repository, so
 * every field here is reachable from it.
 */
package at.syrodor.data.repositories.sellerprofile;

import android.location.Location;

import at.syrodor.network_new.services.SellerProfileService;

import kotlin.coroutines.Continuation;

import unnamed.AdDebugPrefsProvider;
import unnamed.NetworkCallExecutor;
import unnamed.SellerProfileMapper;
import unnamed.SellerProfileRepository;
import unnamed.UserProfileRepository;

public final class SellerProfileRepositoryImpl implements SellerProfileRepository {

    public final SellerProfileService sellerProfileService;

    public final NetworkCallExecutor networkCallExecutor;

    public final SellerProfileMapper sellerProfileMapper;

    public final AdDebugPrefsProvider sellerProfileCache;

    public final UserProfileRepository locationProvider;

    /**
     * The parameter order differs from the field order: the mapper comes second and the executor
     * third, which matters for callers that pass arguments by position.
     */
    public SellerProfileRepositoryImpl(SellerProfileService sellerProfileService, SellerProfileMapper sellerProfileMapper, NetworkCallExecutor networkCallExecutor, AdDebugPrefsProvider sellerProfileCache, UserProfileRepository locationProvider)
    {
        this.sellerProfileService = sellerProfileService;
        this.sellerProfileMapper = sellerProfileMapper;
        this.networkCallExecutor = networkCallExecutor;
        this.sellerProfileCache = sellerProfileCache;
        this.locationProvider = locationProvider;
    }

    public Object fetchSellerProfile(String filterText, Location location, Continuation continuation) {
        // The call's body (FetchSellerProfile.kt) fetches and maps the profile; the executor gives its outcome as a ConnectResult2.
        return this.networkCallExecutor.makeApiCall(c -> FetchSellerProfileKt.fetchSellerProfile(this, filterText, location, c), continuation);
    }

    public Object unfollowSeller(String filterText, Continuation continuation)
    {
        // filterText reaches the service unchanged and no mapper is applied, unlike in
        // fetchSellerProfile.
        return this.networkCallExecutor.makeApiCall(c -> this.sellerProfileService.unfollowSeller(filterText, c), continuation);
    }
}
