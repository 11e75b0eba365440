/*
 * Fetches the verticals list, with its product choice, from the "AllVerticalsProductChoice" URL in
 * the app config and parses it into a VerticalSelectionList. process follows the same path as the
 * product group call but makes two blocking store calls: it first asks whether the user is
 * authenticated and reads the user id only if so. A missing key and an invalid URL both leave url
 * null, so both fail at the same requireNonNull. Every throwable reaches the caller unchanged
 * through sneakyThrow.
 */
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
import unnamed.CredentialStore;
import unnamed.ModelWrapper;
import com.google.gson.Gson;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.HttpUrl;
import unnamed.ClientInfoProvider;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;

public final class VerticalSelectionUseCase extends WhAppUseCase {
    @Override
    public final Object process(Object params) {
        try {
            Object result;
            Map configValues = ((AdDetailConfigData) this.appConfig).urls;
            Objects.requireNonNull(configValues);
            // A missing key gives null here and is only reported by the requireNonNull below, not
            // by this lookup.
            String productChoiceUrl = (String) configValues.get("AllVerticalsProductChoice");
            HttpUrl url;
            if (productChoiceUrl != null) {
                try {
                    // The configured string has no base URL, so it must be absolute; a malformed
                    // value throws IllegalArgumentException, caught below.
                    url = HttpUrl.get(productChoiceUrl);
                } catch (IllegalArgumentException e) {
                    url = null;
                }
            } else {
                url = null;
            }
            // NullPointerException here stands for a missing or invalid configured URL.
            Objects.requireNonNull(url);
            HttpUrl.Builder urlBuilder = url.newBuilder();
            // Blocks this thread until the user is read; a signed-in user's id becomes the URL's
            // last path segment before the URL is built below.
            boolean authenticated = (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> getStore().isUserAuthenticated(continuation));
            String userId = authenticated ? (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> getStore().getCurrentUserId(continuation)) : null;
            if (userId != null) {
                urlBuilder.addPathSegment(userId);
            }
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(urlBuilder.build());
            // With no method set, OkHttp sends a GET.
            Response response = WhNetworkUseCase.execute(this, requestBuilder.build());
            try {
                result = this.gson.fromJson(response.body().string(), VerticalSelectionList.class);
            } finally {
                // The finally closes the body even when parsing throws.
                response.body().close();
            }
            return (VerticalSelectionList) result;
        } catch (Throwable thrown) {
            // The original exception type reaches the caller.
            throw sneakyThrow(thrown);
        }
    }

    public VerticalSelectionUseCase(ModelWrapper modelWrapper, Gson gson, ClientInfoProvider errorHandler3, IadCookieImpl iadCookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list, boolean flag) {
        super(modelWrapper, gson, errorHandler3, iadCookieImpl, adDetailConfig, credentialStore, list, flag);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
