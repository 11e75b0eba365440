/*
 * Deletes several favorite folder items in one HTTP DELETE request and returns the parsed response
 * together with the item IDs that were sent. run casts the generic request and hands it to
 * deleteFavorites. deleteFavorites builds the request from the favorites' URL and IDs, executes it
 * through WhNetworkUseCase, and converts the JSON body. Any throwable leaves the method as it was
 * thrown.
 */
package unnamed;

import at.syrodor.models.bulkchange.BulkChangeFavorites;
import at.syrodor.models.bulkchange.BulkChangeResponse;
import at.syrodor.models.bulkchange.BulkDeleteFavorites;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;

public final class BulkDeleteFavoritesUseCase extends WhAppUseCase {
    @Override
    public final Object run(Object request) {
        return deleteFavorites((BulkDeleteFavoritesRequest) request);
    }

    public final BulkChangeRequestResult deleteFavorites(BulkDeleteFavoritesRequest requestModel) {
        try {
            requestModel.getClass();
            BulkDeleteFavorites approach = requestModel.favorites;
            RequestBuilder2 requestBuilder = new RequestBuilder2();
            requestBuilder.url(approach.getUrl());
            // The request body wraps the same ID list that is later returned in the result.
            requestBuilder.method("DELETE", toRequestBody(new BulkChangeFavorites(approach.getBulkChangeFolderItemIds())));
            HttpResponse2 response = WhNetworkUseCase.execute(this, new HttpRequest(requestBuilder));
            Object parsed;
            // The finally block closes the response body even when reading or JSON conversion
            // throws.
            try {
                parsed = this.jsonConverter.fromJson(BulkChangeResponse.class, response.body.string());
                // A null conversion result throws NullPointerException here, so the result is
                // never built with a null response.
                parsed.getClass();
            } finally {
                response.body.close();
            }
            BulkChangeResponse bulkChangeResponse = (BulkChangeResponse) parsed;
            return new BulkChangeRequestResult(approach.getBulkChangeFolderItemIds(), bulkChangeResponse);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public BulkDeleteFavoritesUseCase(ModelWrapper modelWrapper, com.google.gson.a gson, ErrorHandler3 errorHandler, IadCookieImpl iadCookie, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list, boolean flag) {
        super(modelWrapper, gson, errorHandler, iadCookie, adDetailConfig, credentialStore, list, flag);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
