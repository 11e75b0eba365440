/*
 * Sends a tenant profile to the server and returns the copy the server stored. The use-case entry
 * point, process, casts its argument and always creates with POST, so updates go only through a
 * direct requestUpdate call. Both paths use send, which builds an OkHttp request from the request
 * data's url and the body that toRequestBody makes from its profile. It runs the request through
 * WhNetworkUseCase.execute and parses the response with the gson field. Any failure, checked or
 * not, reaches the caller unwrapped.
 */
package unnamed;

import at.syrodor.models.rental.TenantProfileDto;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;

import com.google.gson.Gson;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Creates (POST) or updates (PUT) the user's tenant profile at the given link and returns the
 * profile as the server stored it.
 */
public final class TenantProfileApi extends WhAppUseCase {
    public TenantProfileApi(ModelWrapper modelWrapper, Gson gson, ClientInfoProvider clientInfoProvider, IadCookieImpl iadCookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list, boolean requiresAuth) {
        super(modelWrapper, gson, clientInfoProvider, iadCookieImpl, adDetailConfig, credentialStore, list, requiresAuth);
    }

    @Override
    public final Object process(Object requestData) {
        // Any request data of another type ends in a ClassCastException here, before a request is
        // built.
        return createTenantProfile((TenantProfileRequestData) requestData);
    }

    public final TenantProfileDto createTenantProfile(TenantProfileRequestData requestData) {
        return send("POST", requestData);
    }

    public final TenantProfileDto requestUpdate(TenantProfileRequestData requestData) {
        return send("PUT", requestData);
    }

    private TenantProfileDto send(String method, TenantProfileRequestData requestData) {
        try {
            Request request = new Request.Builder()
                    .url(requestData.getUrl())
                    .method(method, toRequestBody(requestData.getTenantProfileDto()))
                    .build();
            Response response = WhNetworkUseCase.execute(this, request);
            try {
                TenantProfileDto profile = this.gson.fromJson(response.body().string(), TenantProfileDto.class);
                // An empty body fails here rather than handing null to the caller.
                profile.getClass();
                return profile;
            } finally {
                // The body is closed in finally, so it is released even when reading or parsing
                // throws.
                response.body().close();
            }
        } catch (Throwable thrown) {
            // rethrow never returns. The throw keyword is there only so the compiler accepts that
            // send ends here, and a network IOException passes through unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it cannot fail, and the original throwable
        // propagates unchanged.
        throw (T) thrown;
    }
}
