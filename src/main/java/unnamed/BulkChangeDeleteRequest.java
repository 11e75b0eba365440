/*
 * Turns BulkChangeRequestData into an HTTP DELETE request. The request targets the data's URL and
 * carries a JSON body made by wrapping the data's list in a BulkChange and serializing it with the
 * Gson instance from the BulkChangeUseCase base class. The constructor only forwards its arguments
 * to that base.
 */
package unnamed;

import at.syrodor.network_usecases.myad.BulkChangeRequestData;
import at.syrodor.models.bulkchange.BulkChange;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class BulkChangeDeleteRequest extends BulkChangeUseCase {

    public BulkChangeDeleteRequest(
            ModelWrapper adRepository,
            com.google.gson.Gson gson,
            ClientInfoProvider errorHandler,
            IadCookieImpl tracker,
            AdDetailConfig adDetailConfig,
            CredentialStore authState,
            List adsOwner,
            boolean queryIncludeHeading) {
        super(
                adRepository,
                gson,
                errorHandler,
                tracker,
                adDetailConfig,
                authState,
                adsOwner,
                queryIncludeHeading);
    }

    @Override
    public final okhttp3.Request buildRequest(BulkChangeRequestData bundle) {
        // A null bundle ends in a NullPointerException, because throwing null throws one.
        if (bundle == null) {
            throw null;
        }
        BulkChange change = new BulkChange(bundle.getList());
        okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
        requestBuilder.url(bundle.getUrl());
        String json = this.gson.toJson(change);
        MediaType mediaType = null;
        try {
            // The media type string is fixed, so parsing is expected to succeed; if it threw
            // IllegalArgumentException, the body would be built with a null media type instead of
            // the call failing.
            mediaType = MediaType.get("application/json");
        } catch (IllegalArgumentException e) {
        }
        requestBuilder.method("DELETE", RequestBody.create(json, mediaType));
        return requestBuilder.build();
    }
}
