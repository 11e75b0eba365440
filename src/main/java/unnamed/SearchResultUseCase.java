/*
 * Use case that loads a search result. process casts its argument to SimilarAdsUseCaseRequestData
 * and calls loadSearchResult. That method sends an OkHttp request to the data's URL through
 * WhNetworkUseCase.execute and parses the body with Gson as a SearchResultDto. The result is
 * converted to a SearchResultEntity and wrapped, together with the request's list config, in a
 * SearchResultResponse.
 */
package unnamed;

import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import com.google.gson.Gson;
import okhttp3.Request;
import okhttp3.Response;

import at.syrodor.models.search.SearchResultDto;
import at.syrodor.models.search.SearchResultDtoKtKt;
import at.syrodor.models.search.entities.SearchResultEntity;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;

public final class SearchResultUseCase extends WhAppUseCase {
   public SearchResultUseCase(ModelWrapper modelWrapper, Gson gson, ClientInfoProvider errorHandler, IadCookieImpl cookie, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List interceptors, boolean flag) {
      super(modelWrapper, gson, errorHandler, cookie, adDetailConfig, credentialStore, interceptors, flag);
   }

   @Override
   public final Object process(Object requestData) {
      return this.loadSearchResult((SimilarAdsUseCaseRequestData)requestData);
   }

   public final SearchResultResponse loadSearchResult(SimilarAdsUseCaseRequestData requestData) {
      try {
         // The builder is given only a URL, so OkHttp sends it as a GET.
         Request.Builder requestBuilder = new Request.Builder();
         requestBuilder.url(requestData.getUrl());
         Response response = WhNetworkUseCase.execute(this, requestBuilder.build());
         Object result;
         try {
            // string() reads the whole body into memory before Gson parses it.
            result = this.gson.fromJson(response.body().string(), SearchResultDto.class);
            // Gson returns null for an empty body, and this call then throws NullPointerException.
            result.getClass();
         } finally {
            // The body is closed even when reading or parsing throws.
            response.body().close();
         }

         SearchResultEntity entity = SearchResultDtoKtKt.toSearchResultEntity((SearchResultDto)result);
         // init(0) runs on the entity before it is wrapped in the response.
         entity.init(0);
         return new SearchResultResponse(entity, requestData.getNewListConfig());
      } catch (Throwable thrown) {
         // Any Throwable, including checked IOExceptions from the network call, is rethrown
         // unchanged rather than wrapped.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
