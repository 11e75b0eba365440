/*
 * Sends a PUT to the request's URL with a body built from a one-entry map of sortPosition to its
 * number, and returns the response parsed by Gson as a LessorExchangeItem. process is the untyped
 * entry point and casts its argument to SetSortPositionRequestData.
 */
package unnamed;

import at.syrodor.models.rental.LessorExchangeItem;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import com.google.gson.Gson;
import okhttp3.Request;
import okhttp3.Response;

public final class SortPositionUpdateUseCase extends WhAppUseCase {
    public final LessorExchangeItem putSortPosition(SetSortPositionRequestData requestData) {
        try {
            requestData.getClass();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(requestData.getUrl());
            requestBuilder.method("PUT", toRequestBody(MapsKt.mapOf(new Pair("sortPosition", requestData.getSortPosition().getNumber()))));
            Response response = WhNetworkUseCase.execute(this, requestBuilder.build());
            try {
                LessorExchangeItem lessorExchangeItem = this.gson.fromJson(response.body().string(), LessorExchangeItem.class);
                // getClass throws when Gson yields null, as it does for an empty body; the
                // response body is closed on both the success and the failure path.
                lessorExchangeItem.getClass();
                response.body().close();
                return lessorExchangeItem;
            } catch (Throwable th) {
                response.body().close();
                throw th;
            }
        } catch (Throwable throwable) {
            // The original throwable, checked or not, propagates unchanged through
            // rethrowUnchecked, whose erased cast lets it escape undeclared.
            throw rethrowUnchecked(throwable);
        }
    }

    public SortPositionUpdateUseCase(ModelWrapper networkWrapper, Gson gson, ClientInfoProvider errorHandler, IadCookieImpl iadCookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List interceptors, boolean flag) {
        super(networkWrapper, gson, errorHandler, iadCookieImpl, adDetailConfig, credentialStore, interceptors, flag);
    }

    @Override
    public final Object process(Object request) {
        return putSortPosition((SetSortPositionRequestData) request);
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
