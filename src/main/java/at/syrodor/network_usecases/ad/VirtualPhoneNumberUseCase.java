package at.syrodor.network_usecases.ad;

import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;

import unnamed.AdDetailConfig;
import unnamed.ByteArrayRequestBody;
import unnamed.CredentialStore;
import unnamed.ErrorHandler3;
import unnamed.HttpRequest;
import unnamed.HttpResponse2;
import unnamed.ModelWrapper;
import unnamed.RequestBuilder2;

/**
 * Posts an ad id to the URL carried in the request data and parses the JSON reply as a virtual
 * phone number response.
 */
public final class VirtualPhoneNumberUseCase extends WhAppUseCase {
    @Override
    public final Object process(Object obj) {
        return fetch((VirtualPhoneNumberData) obj);
    }

    public final VirtualPhoneNumberResponse fetch(VirtualPhoneNumberData data) {
        try {
            Object result;
            // The request body holds only the ad id; the target URL comes from the data object.
            ByteArrayRequestBody requestBodyContent = toRequestBodyContent(new VirtualPhoneNumberRequest(data.getAdId()));
            RequestBuilder2 requestBuilder = new RequestBuilder2();
            requestBuilder.setUrl(data.getUrl());
            requestBuilder.method("POST", requestBodyContent);
            HttpResponse2 response = WhNetworkUseCase.execute(this, new HttpRequest(requestBuilder));
            // The body is closed in finally, so it is released even when reading or parsing
            // throws.
            try {
                Object parsed = this.gson.d(VirtualPhoneNumberResponse.class, response.body.string());
                result = (VirtualPhoneNumberResponse) parsed;
            } finally {
                response.body.close();
            }
            return (VirtualPhoneNumberResponse) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public VirtualPhoneNumberUseCase(ModelWrapper modelWrapper, com.google.gson.a gson, ErrorHandler3 errorHandler3, IadCookieImpl iadCookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list, boolean flag) {
        super(modelWrapper, gson, errorHandler3, iadCookieImpl, adDetailConfig, credentialStore, list, flag);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
