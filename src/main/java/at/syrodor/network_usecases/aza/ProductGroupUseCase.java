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
import unnamed.BlockingRunner;
import unnamed.CredentialStore;
import unnamed.HttpUrl;
import unnamed.ModelWrapper;
import com.google.gson.Gson;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.HttpUrl;
import unnamed.ClientInfoProvider;

/**
 * Loads the motor product groups from the URL configured under "MotorProductGroup".
 */
public final class ProductGroupUseCase extends WhAppUseCase {
    @Override
    public final Object process(Object obj) {
        try {
            Object result;
            Map configValues = ((AdDetailConfigData) this.appConfig).configValues;
            Objects.requireNonNull(configValues);
            Object productGroupValue = configValues.get("MotorProductGroup");
            // Unlike the vertical selection case, a missing "MotorProductGroup" entry fails here,
            // before parsing, instead of at the URL check.
            Objects.requireNonNull(productGroupValue);
            String productGroupUrl = (String) productGroupValue;
            HttpUrl url = null;
            try {
                HttpUrl.Builder parser = new HttpUrl.Builder();
                parser.parse(null, productGroupUrl);
                url = parser.build();
            } catch (IllegalArgumentException e) {
                // an invalid URL leaves it null
            }
            // Reached with null only when the configured string did not parse as a URL.
            Objects.requireNonNull(url);
            HttpUrl.Builder urlBuilder = url.newBuilder();
            // The coroutine gets the builder and blocks this thread until done, so any changes it
            // makes to the URL land before build below.
            BlockingRunner.runBlockingDefault(new MotorAzaContextLinksLoggedInUseCase$process$1(this, urlBuilder, null));
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url = urlBuilder.build();
            Response response = WhNetworkUseCase.execute(this, requestBuilder.build());
            // The body is closed in finally, also on parse failure.
            try {
                Object parsed = this.gson.fromJson(response.body().string(), ProductGroupList.class);
                result = (ProductGroupList) parsed;
            } finally {
                response.body().close();
            }
            return (ProductGroupList) result;
        } catch (Throwable thrown) {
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
