/*
 * Sends one POST whose JSON body carries the chat's exchange uuid and the tenant profile, runs it
 * through WhNetworkUseCase, and parses the reply into a TenantProfileFromChatDto with the
 * inherited Gson. process is the generic entry point and only casts its argument before handing it
 * to createTenantProfile. Any failure, checked or not, reaches the caller as the same exception
 * through rethrow.
 */
package unnamed;

import at.syrodor.models.rental.TenantProfileFromChatDto;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Creates the tenant profile from a chat: POSTs the profile with the chat's exchange uuid and
 * returns the conversation, the stored profile and the exchange.
 */
public final class TenantProfileFromChatApi extends WhAppUseCase {
    public TenantProfileFromChatApi(ModelWrapper modelWrapper, Gson gson, ClientInfoProvider clientInfoProvider, IadCookieImpl iadCookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list, boolean requiresAuth) {
        super(modelWrapper, gson, clientInfoProvider, iadCookieImpl, adDetailConfig, credentialStore, list, requiresAuth);
    }

    @Override
    public final Object process(Object requestData) {
        // Any other argument type fails here with a ClassCastException.
        return createTenantProfile((TenantProfileFromChatRequestData) requestData);
    }

    public final TenantProfileFromChatDto createTenantProfile(TenantProfileFromChatRequestData requestData) {
        try {
            // The body pairs the exchange uuid with the profile, as CreateTenantProfileFromChatRequestDto.
            Map<String, Object> body = new LinkedHashMap<>();
            // LinkedHashMap keeps insertion order, so exchangeUuid is written before tenantProfile
            // in the body.
            body.put("exchangeUuid", requestData.getExchangeUuid());
            body.put("tenantProfile", requestData.getTenantProfileDto());
            Request request = new Request.Builder()
                    .url(requestData.getUrl())
                    .method("POST", toRequestBody(body))
                    .build();
            Response response = WhNetworkUseCase.execute(this, request);
            try {
                TenantProfileFromChatDto result = this.gson.fromJson(response.body().string(), TenantProfileFromChatDto.class);
                // Throws a NullPointerException when Gson yields null, as it does for an empty
                // body, so a null result is never returned.
                result.getClass();
                return result;
            } finally {
                // Runs whether parsing succeeds or throws, so the response body is released on
                // both paths.
                response.body().close();
            }
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only satisfies the compiler, and the
            // original exception propagates unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
