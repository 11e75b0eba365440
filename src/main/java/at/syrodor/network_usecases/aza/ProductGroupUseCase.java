/*
 * Loads the product group list for the current user from the "MotorProductGroup" URL in the app
 * config. process reads that URL from the inherited appConfig, adds the current user id as a path
 * segment, sends the request through WhNetworkUseCase.execute and parses the body into a
 * ProductGroupList with the inherited gson. The user id comes from getStore() through a blocking
 * coroutine call. A missing map, a missing key or an unparseable URL ends in NullPointerException
 * from requireNonNull. Every throwable reaches the caller unchanged through sneakyThrow.
 */
package at.syrodor.network_usecases.aza;

import at.syrodor.models.aza.ProductGroupList;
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

public final class ProductGroupUseCase extends WhAppUseCase {
    @Override
    public final Object process(Object params) {
        try {
            Object result;
            // appConfig must be an AdDetailConfigData, otherwise ClassCastException.
            Map configValues = ((AdDetailConfigData) this.appConfig).urls;
            Objects.requireNonNull(configValues);
            Object productGroupValue = configValues.get("MotorProductGroup");
            Objects.requireNonNull(productGroupValue);
            // A value that is not a String throws ClassCastException here.
            String productGroupUrl = (String) productGroupValue;
            HttpUrl url = null;
            try {
                url = HttpUrl.get(productGroupUrl);
            } catch (IllegalArgumentException e) {
                // an invalid URL leaves it null
            }
            // url is null here only when HttpUrl.get rejected the configured string.
            Objects.requireNonNull(url);
            HttpUrl.Builder urlBuilder = url.newBuilder();
            // Blocks this thread until the current user id is read; with a signed-in user the URL
            // gets the user id as its last path segment before build below.
            String userId = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> getStore().getCurrentUserId(continuation));
            if (userId != null) {
                urlBuilder.addPathSegment(userId);
            }
            // No method is set, so OkHttp sends a GET.
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(urlBuilder.build());
            Response response = WhNetworkUseCase.execute(this, requestBuilder.build());
            try {
                result = this.gson.fromJson(response.body().string(), ProductGroupList.class);
            } finally {
                // The finally closes the body even when parsing throws.
                response.body().close();
            }
            return (ProductGroupList) result;
        } catch (Throwable thrown) {
            // Checked and unchecked throwables alike are rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public ProductGroupUseCase(ModelWrapper modelWrapper, Gson gson, ClientInfoProvider errorHandler3, IadCookieImpl iadCookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list, boolean flag) {
        super(modelWrapper, gson, errorHandler3, iadCookieImpl, adDetailConfig, credentialStore, list, flag);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
