/*
 * Sends a DELETE to a ProfileCvRequestData's URL and parses the JSON reply into TempCvResponseData
 * with the base class's Gson. process casts its argument and calls removeCv, rethrowing the
 * checked IOException as a RuntimeException.
 */
package unnamed;

import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;
import com.google.gson.Gson;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.List;

/**
 * Removes the CV from the applicant's profile: a DELETE on the profile CV link. The reply is the
 * CV as it stays attached to the application.
 */
public final class RemoveProfileCvUseCase extends WhAppUseCase {
    public RemoveProfileCvUseCase(ModelWrapper modelWrapper, Gson gson, ClientInfoProvider errorHandler, IadCookieImpl iadCookie, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list, boolean enabled) {
        super(modelWrapper, gson, errorHandler, iadCookie, adDetailConfig, credentialStore, list, enabled);
    }

    public final TempCvResponseData removeCv(ProfileCvRequestData request) throws IOException {
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(request.getUrl());
        requestBuilder.delete();
        Response response = WhNetworkUseCase.execute(this, requestBuilder.build());
        try {
            TempCvResponseData result = this.gson.fromJson(response.body().string(), TempCvResponseData.class);
            // Gson's fromJson answers null for an empty body, so an empty reply fails here with
            // the URL in the message instead of reaching the caller as null.
            if (result == null) {
                throw new IOException("Empty reply from " + request.getUrl());
            }
            return result;
        } finally {
            // Runs after success, the empty-reply IOException or a parse exception alike, so every
            // path out of the try releases the body.
            response.body().close();
        }
    }

    @Override
    public final Object process(Object request) {
        try {
            return removeCv((ProfileCvRequestData) request);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
