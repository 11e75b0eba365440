/*
 * Sends an HTTP DELETE to a tenant profile URL through the network use case and returns the raw
 * response.
 */
package unnamed;

import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;

import com.google.gson.Gson;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Deletes the tenant profile at the given link; the caller closes the returned response.
 */
public final class DeleteTenantProfileService extends WhAppUseCase {
    /**
     * Every argument is handed to WhAppUseCase unchanged.
     */
    public DeleteTenantProfileService(ModelWrapper modelWrapper, Gson gson, ClientInfoProvider clientInfoProvider, IadCookieImpl iadCookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list, boolean requiresAuth) {
        super(modelWrapper, gson, clientInfoProvider, iadCookieImpl, adDetailConfig, credentialStore, list, requiresAuth);
    }

    @Override
    public final Object process(Object obj) {
        // The input must be the URL string; any other type fails the cast.
        return deleteTenantProfile((String) obj);
    }

    public final Response deleteTenantProfile(String url) {
        // The request has no body and no headers set here; WhNetworkUseCase.execute runs it for
        // this use case.
        return WhNetworkUseCase.execute(this, new Request.Builder().url(url).delete().build());
    }
}
