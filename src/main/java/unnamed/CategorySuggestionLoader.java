/*
 * Fetches category suggestions for an advert being edited and parses the JSON reply into a
 * Category. The endpoint comes from the app config's urls map under
 * BapCategorySuggestionAttributeTreeResource. The title, ad type id and product id are written
 * into it as query parameters, replacing any the template already has. The request runs through
 * WhNetworkUseCase.execute, and the result pairs the requested title with the parsed Category.
 */
package unnamed;

import at.syrodor.models.aza.Advert;
import at.syrodor.aza.model.Category;

import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

public final class CategorySuggestionLoader extends WhAppUseCase {
    public CategorySuggestionLoader(ModelWrapper modelWrapper, com.google.gson.Gson gson, ClientInfoProvider errorHandler3, IadCookieImpl iadCookieImpl, AdDetailConfig appConfig, CredentialStore credentialStore, List endpointCodeResetting, boolean requiresAuth) {
        super(modelWrapper, gson, errorHandler3, iadCookieImpl, appConfig, credentialStore, endpointCodeResetting, requiresAuth);
    }

    @Override
    public final Object process(Object obj) {
        try {
            AzaBapGetCategorySuggestionsRequestData requestData = (AzaBapGetCategorySuggestionsRequestData) obj;
            // Each bare getClass() call is a null check: a null request, URL string, parsed URL or
            // parsed body throws NullPointerException, which the outer catch passes on unchanged.
            requestData.getClass();
            Advert advert = requestData.getAdvert();
            String title = requestData.getTitle();
            AdDetailConfigData adDetailConfig = (AdDetailConfigData) getAppConfig();
            Map map = adDetailConfig.urls;
            // A missing urls map or a missing key gives null here, so the request fails at the
            // next line.
            String resourceUrl = map != null ? (String) map.get("BapCategorySuggestionAttributeTreeResource") : null;
            resourceUrl.getClass();
            // an unparsable URL leaves httpUrl null
            HttpUrl httpUrl = HttpUrl.parse(resourceUrl);
            httpUrl.getClass();
            HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
            // Removing before adding replaces any parameter already in the template instead of
            // duplicating it; a template holding title=x ends with only the new title.
            urlBuilder.removeAllQueryParameters("title");
            urlBuilder.addQueryParameter("title", title);
            Integer adTypeId = advert.getAdTypeId();
            // A null id stays null, and OkHttp's addQueryParameter then adds the name with no
            // value.
            String adTypeIdValue = adTypeId != null ? String.valueOf(adTypeId.intValue()) : null;
            urlBuilder.removeAllQueryParameters("adTypeId");
            urlBuilder.addQueryParameter("adTypeId", adTypeIdValue);
            Integer productId = advert.getProductId();
            String productIdValue = productId != null ? String.valueOf(productId.intValue()) : null;
            urlBuilder.removeAllQueryParameters("productId");
            urlBuilder.addQueryParameter("productId", productIdValue);
            String url = urlBuilder.toString();
            okhttp3.Request.Builder requestBuilder2 = new okhttp3.Request.Builder();
            requestBuilder2.url(url);
            okhttp3.Response response = WhNetworkUseCase.execute(this, requestBuilder2.build());
            // The finally closes the body whether parsing succeeds or throws.
            try {
                Object parsed = this.gson.fromJson(response.body().string(), Category.class);
                parsed.getClass();
                return new CategorySuggestionResult(title, (Category) parsed);
            } finally {
                response.body().close();
            }
        } catch (Throwable throwable) {
            // Every failure, checked or not, leaves through sneakyThrow unwrapped, so callers can
            // receive an IOException that process does not declare.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
