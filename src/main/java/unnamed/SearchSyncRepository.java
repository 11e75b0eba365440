/*
 * Sends a bulk move of saved items to another folder: the request's link has its placeholder path
 * segment replaced by the target folder id, the source item ids go as a PUT body, and the JSON
 * reply is parsed into BulkChangeFavoritesResponse. The constructor only forwards its dependencies
 * to the network base class.
 */
package unnamed;

import at.syrodor.models.bulkchange.BulkChangeFavorites;
import at.syrodor.models.bulkchange.BulkChangeFavoritesResponse;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;
import com.google.gson.Gson;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public final class SearchSyncRepository extends WhAppUseCase {
  public SearchSyncRepository(
      ModelWrapper modelWrapper,
      Gson gson,
      ClientInfoProvider errorHandler3,
      IadCookieImpl iadCookieImpl,
      AdDetailConfig adDetailConfig,
      CredentialStore credentialStore,
      List list,
      boolean flag) {
    super(
        modelWrapper,
        gson,
        errorHandler3,
        iadCookieImpl,
        adDetailConfig,
        credentialStore,
        list,
        flag);
  }

  @Override
  public final Object process(Object data) {
    // data must be a BulkMoveAdvertFolderAdsRequestData, or the cast throws ClassCastException.
    return bulkMove((BulkMoveAdvertFolderAdsRequestData) data);
  }

  public final BulkChangeFavoritesResponse bulkMove(BulkMoveAdvertFolderAdsRequestData data) {
    try {
      String url = data.getBulkMoveAdvertFolderAdsLink();
      String bulkChangeUrl = null;
      if (url != null) {
        // an unparsable url leaves bulkChangeUrl null
        HttpUrl parsedUrl = HttpUrl.parse(url);
        if (parsedUrl != null) {
          // The placeholder must be a whole path segment: for /folders/$newFolderId/ads and target
          // 42 the index is 1 and the result ends in /folders/42/ads.
          int placeholderIndex = parsedUrl.pathSegments().indexOf("$newFolderId");
          if (placeholderIndex <= -1) {
            throw new IllegalStateException("Folder Id placeholder not found");
          }
          HttpUrl.Builder folderUrlBuilder = parsedUrl.newBuilder();
          folderUrlBuilder.setPathSegment(placeholderIndex, String.valueOf(data.getTargetFolderId()));
          bulkChangeUrl = folderUrlBuilder.build().toString();
        }
      }
      // A null link and one HttpUrl can't parse both end here with the same message.
      if (bulkChangeUrl == null) {
        throw new IllegalStateException("Bulk move link missing or not a valid URL");
      }
      Request.Builder requestBuilder = new Request.Builder().url(bulkChangeUrl);
      requestBuilder.method(
          "PUT",
          toRequestBody(new BulkChangeFavorites(data.getSourceFolderItemIdList())));
      Response response = WhNetworkUseCase.execute(this, requestBuilder.build());
      Object result;
      try {
        // Gson returns null for an empty body, and the method then returns that null.
        result = this.gson.fromJson(response.body().string(), BulkChangeFavoritesResponse.class);
      } finally {
        // The body is closed in finally, so it is released even when reading or parsing throws.
        response.body().close();
      }
      return (BulkChangeFavoritesResponse) result;
    } catch (Throwable thrown) {
      // Every failure, checked or not, leaves with its original type and stack, unwrapped.
      throw sneakyRethrow(thrown);
    }
  }

  // rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
