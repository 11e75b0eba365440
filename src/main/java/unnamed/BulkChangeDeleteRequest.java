package unnamed;

import at.syrodor.network_usecases.myad.BulkChangeRequestData;
import at.syrodor.models.bulkchange.BulkChange;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;

import kotlin.text.Regex;

/**
 * Sends the id list of a bulk change as a JSON body with an HTTP DELETE.
 */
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
        // A null bundle throws before any request is built.
        if (bundle == null) {
            throw null;
        }
        BulkChange change = new BulkChange(bundle.getList());
        okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
        requestBuilder.url(bundle.getUrl());
        RequestBodies2 bodies = RequestPayload.Companion;
        String json = this.gson.toJson(change);
        Regex regex = MediaType2.pattern;
        MediaType2 mediaType = null;
        // If the media type cannot be parsed it stays null and the body is built without one.
        try {
            mediaType = KeyEventUtils.parseMediaType("application/json");
        } catch (IllegalArgumentException e) {
        }
        bodies.getClass();
        requestBuilder.method("DELETE", RequestBodies2.fromString(json, mediaType));
        return requestBuilder.build();
    }
}
