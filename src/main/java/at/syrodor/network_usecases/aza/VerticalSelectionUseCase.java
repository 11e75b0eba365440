package at.syrodor.network_usecases.aza;

import at.syrodor.models.aza.VerticalSelectionList;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.AdDetailConfig;
import unnamed.AdDetailConfigData;
import unnamed.BlockingRunner;
import unnamed.CredentialStore;
import unnamed.ErrorHandler3;
import unnamed.HttpRequest;
import unnamed.HttpResponse2;
import unnamed.HttpUrl;
import unnamed.HttpUrlBuilder;
import unnamed.ModelWrapper;
import unnamed.RequestBuilder2;

/**
 * Loads the list of verticals from the URL configured under "AllVerticalsProductChoice".
 */
public final class VerticalSelectionUseCase extends WhAppUseCase {
    @Override
    public final Object process(Object obj) {
        try {
            Object result;
            Map configValues = ((AdDetailConfigData) this.appConfig).configValues;
            Objects.requireNonNull(configValues);
            String productChoiceUrl = (String) configValues.get("AllVerticalsProductChoice");
            HttpUrl url;
            if (productChoiceUrl != null) {
                try {
                    HttpUrlBuilder parser = new HttpUrlBuilder();
                    // The parse of the configured string has no base URL, so it must be absolute;
                    // a malformed value throws IllegalArgumentException, caught below.
                    parser.parse(null, productChoiceUrl);
                    url = parser.build();
                } catch (IllegalArgumentException e) {
                    url = null;
                }
            } else {
                url = null;
            }
            // A missing config entry and an unparseable URL both end here as a
            // NullPointerException rather than a silent default.
            Objects.requireNonNull(url);
            HttpUrlBuilder urlBuilder = url.newBuilder();
            // Runs a coroutine to completion on this thread; it receives the builder and may
            // change it before the URL is built below, so this call must stay before build.
            BlockingRunner.runBlockingDefault(new GetAzaVerticalProductChoicesUseCase$process$1(this, urlBuilder, null));
            RequestBuilder2 requestBuilder = new RequestBuilder2();
            requestBuilder.url = urlBuilder.build();
            HttpResponse2 response = WhNetworkUseCase.execute(this, new HttpRequest(requestBuilder));
            // The body is closed in finally, so it is released even when parsing fails.
            try {
                Object parsed = this.gson.d(VerticalSelectionList.class, response.body.string());
                result = (VerticalSelectionList) parsed;
            } finally {
                response.body.close();
            }
            return (VerticalSelectionList) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public VerticalSelectionUseCase(ModelWrapper modelWrapper, com.google.gson.a gson, ErrorHandler3 errorHandler3, IadCookieImpl iadCookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list, boolean flag) {
        super(modelWrapper, gson, errorHandler3, iadCookieImpl, adDetailConfig, credentialStore, list, flag);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
