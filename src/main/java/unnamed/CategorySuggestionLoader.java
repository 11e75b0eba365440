package unnamed;

import at.syrodor.models.aza.Advert;
import at.syrodor.models.aza.Category;

import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;
import java.util.Map;

/**
 * Fetches a suggested Category for an advert's title from the resource URL in the app config.
 */
public final class CategorySuggestionLoader extends WhAppUseCase {
    public CategorySuggestionLoader(ModelWrapper modelWrapper, com.google.gson.a gson, ErrorHandler3 errorHandler3, IadCookieImpl iadCookieImpl, AppConfig appConfig, CredentialStore credentialStore, List endpointCodeResetting, boolean z) {
        super(modelWrapper, gson, errorHandler3, iadCookieImpl, appConfig, credentialStore, endpointCodeResetting, z);
    }

    @Override
    public final Object h(Object obj) {
        // Checked exceptions from the network call propagate unwrapped.
        try {
            AzaBapGetCategorySuggestionsRequestData requestData = (AzaBapGetCategorySuggestionsRequestData) obj;
            requestData.getClass();
            Advert advert = requestData.advert;
            String title = requestData.title;
            AdDetailConfig adDetailConfig = (AdDetailConfig) this.appConfig;
            Map map = adDetailConfig.f;
            String resourceUrl = map != null ? (String) map.get("BapCategorySuggestionAttributeTreeResource") : null;
            // Throws NullPointerException when the config map or its entry is missing.
            resourceUrl.getClass();
            HttpUrl httpUrl = null;
            try {
                HttpUrlBuilder parser = new HttpUrlBuilder();
                parser.i(null, resourceUrl);
                httpUrl = parser.e();
            } catch (IllegalArgumentException e) {
                // an unparsable URL leaves httpUrl null
            }
            // The same happens when the URL does not parse.
            httpUrl.getClass();
            HttpUrlBuilder urlBuilder = httpUrl.g();
            urlBuilder.l("title");
            urlBuilder.d("title", title);
            Integer adTypeId = advert.getAdTypeId();
            // A missing adTypeId or productId is passed on as a null value.
            String adTypeIdValue = adTypeId != null ? String.valueOf(adTypeId.intValue()) : null;
            urlBuilder.l("adTypeId");
            urlBuilder.d("adTypeId", adTypeIdValue);
            Integer productId = advert.getProductId();
            String productIdValue = productId != null ? String.valueOf(productId.intValue()) : null;
            urlBuilder.l("productId");
            urlBuilder.d("productId", productIdValue);
            String url = urlBuilder.toString();
            RequestBuilder2 requestBuilder2 = new RequestBuilder2();
            requestBuilder2.d(url);
            HttpResponse2 response = WhNetworkUseCase.execute(this, new HttpRequest(requestBuilder2));
            try {
                // The body is read once as a string and is closed in the finally, even when
                // parsing throws.
                Object parsed = this.c.d(Category.class, response.g.string());
                parsed.getClass();
                // The result pairs the title used for the query with the parsed Category.
                return new CategorySuggestionResult(title, (Category) parsed);
            } finally {
                response.g.close();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
