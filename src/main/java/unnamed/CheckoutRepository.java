package unnamed;

import at.syrodor.models.bulkchange.BulkChange;
import at.syrodor.network_usecases.cookie.IadCookieImpl;
import at.syrodor.network_usecases.myad.BulkChangeRequestData;

import com.google.gson.Gson;

import java.util.List;

import okhttp3.Request;

/**
 * Sends the id list of a bulk update of the user's ads as a JSON body with an HTTP PUT; the
 * bulk delete (BulkChangeDeleteRequest) sends the same body with DELETE.
 */
public final class CheckoutRepository extends BulkChangeUseCase {

    public CheckoutRepository(
            ModelWrapper modelWrapper,
            Gson gson,
            ClientInfoProvider clientInfoProvider,
            IadCookieImpl iadCookieImpl,
            AdDetailConfig adDetailConfig,
            CredentialStore credentialStore,
            List interceptors,
            boolean requiresAuth) {
        super(modelWrapper, gson, clientInfoProvider, iadCookieImpl, adDetailConfig, credentialStore, interceptors, requiresAuth);
    }

    @Override
    public Request buildRequest(BulkChangeRequestData args) {
        return new Request.Builder()
                .url(args.getUrl())
                .put(toRequestBody(new BulkChange(args.getList())))
                .build();
    }
}
