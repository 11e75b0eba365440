/*
 * Sends an ad id as a POST to a URL carried in the input and turns the JSON reply into a
 * VirtualPhoneNumberResponse. process is the generic entry point: it casts its argument and hands
 * it to fetch. fetch builds the request body with the inherited toRequestBody, sends the request
 * through WhNetworkUseCase.execute, parses the reply with the inherited gson and always closes the
 * body. Any throwable is passed to the caller unchanged through sneakyThrow.
 */
package at.syrodor.network_usecases.ad;

import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;

import unnamed.AdDetailConfig;
import unnamed.CredentialStore;
import unnamed.ModelWrapper;
import com.google.gson.Gson;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.RequestBody;
import unnamed.ClientInfoProvider;

public final class VirtualPhoneNumberUseCase extends WhAppUseCase {
    @Override
    public final Object process(Object data) {
        // A non-VirtualPhoneNumberData argument fails here with ClassCastException.
        return fetch((VirtualPhoneNumberData) data);
    }

    public final VirtualPhoneNumberResponse fetch(VirtualPhoneNumberData data) {
        try {
            Object result;
            // Only the ad id goes into the body; the URL in data decides where it is sent.
            RequestBody requestBodyContent = toRequestBody(new VirtualPhoneNumberRequest(data.getAdId()));
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(data.getUrl());
            requestBuilder.method("POST", requestBodyContent);
            Response response = WhNetworkUseCase.execute(this, requestBuilder.build());
            try {
                result = this.gson.fromJson(response.body().string(), VirtualPhoneNumberResponse.class);
            } finally {
                // The finally closes the body even when reading or parsing throws.
                response.body().close();
            }
            return (VirtualPhoneNumberResponse) result;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only lets the method end without a return
            // value, and callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    public VirtualPhoneNumberUseCase(ModelWrapper modelWrapper, Gson gson, ClientInfoProvider errorHandler3, IadCookieImpl iadCookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list, boolean flag) {
        super(modelWrapper, gson, errorHandler3, iadCookieImpl, adDetailConfig, credentialStore, list, flag);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T do nothing at runtime, so any Throwable leaves as is.
        throw (T) thrown;
    }
}
