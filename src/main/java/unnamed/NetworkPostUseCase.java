package unnamed;

import at.syrodor.network_usecases.AppUseCase;
import at.syrodor.network_usecases.NetworkUseCases;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;

public final class NetworkPostUseCase extends AppUseCase {

    public NetworkPostUseCase(ModelWrapper modelWrapper, com.google.gson.a gson, ErrorHandler3 errorHandler, IadCookieImpl iadCookie, AdDetailConfig adDetailConfig, CredentialStore savedCredential, List list, boolean prebuildFlow) {
        super(modelWrapper, gson, errorHandler, iadCookie, adDetailConfig, savedCredential, list, prebuildFlow);
    }

    /**
     * Posts the uuid to the request URL and parses the body as ProfileCvResponseData. The body is
     * always closed, even if parsing fails.
     */
    public final ProfileCvResponseData postRequest(TempCvRequest dto) {
        try {
            dto.getClass();
            RequestBuilder2 requestBuilder = new RequestBuilder2();
            requestBuilder.url(dto.getUrl());
            requestBuilder.method("POST", this.toRequestBody(new TempCvRequestBody(dto.getUuid())));
            HttpResponse2 httpResponse = NetworkUseCases.execute(this, new HttpRequest(requestBuilder));
            try {
                Object result = this.gson.d(ProfileCvResponseData.class, httpResponse.body.string());
                // A null parse result, such as from an empty body, throws NullPointerException
                // here.
                result.getClass();
                return (ProfileCvResponseData) result;
            } finally {
                httpResponse.body.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object run(Object dto) {
        return this.postRequest((TempCvRequest) dto);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
