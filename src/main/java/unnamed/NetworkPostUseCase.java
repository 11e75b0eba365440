/*
 * Sends a POST for a temporary CV request and parses the JSON reply into ProfileCvResponseData
 * with Gson. process is the generic entry point: it casts its input and delegates to postRequest.
 * The body is built only from the DTO's uuid, and the request goes to the DTO's url through the
 * base execute call.
 */
package unnamed;

import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import com.google.gson.Gson;
import okhttp3.Request;
import okhttp3.Response;

import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;

public final class NetworkPostUseCase extends WhAppUseCase {

    public NetworkPostUseCase(ModelWrapper modelWrapper, Gson gson, ClientInfoProvider errorHandler, IadCookieImpl iadCookie, AdDetailConfig adDetailConfig, CredentialStore savedCredential, List list, boolean prebuildFlow) {
        super(modelWrapper, gson, errorHandler, iadCookie, adDetailConfig, savedCredential, list, prebuildFlow);
    }

    public final ProfileCvResponseData postRequest(TempCvRequest dto) {
        try {
            dto.getClass();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(dto.getUrl());
            requestBuilder.method("POST", this.toRequestBody(new TempCvRequestBody(dto.getUuid())));
            Response httpResponse = WhNetworkUseCase.execute(this, requestBuilder.build());
            try {
                // The whole body is read as a string before parsing. The finally block closes the
                // body whether parsing succeeds or throws.
                Object result = this.gson.fromJson(httpResponse.body().string(), ProfileCvResponseData.class);
                // A null parse result, which Gson gives for an empty body, throws
                // NullPointerException here.
                result.getClass();
                return (ProfileCvResponseData) result;
            } finally {
                httpResponse.body().close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object process(Object dto) {
        return this.postRequest((TempCvRequest) dto);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
