/*
 * Fetches the current user's alerts and converts them to entities. process blocks for the current
 * user id, GETs the UserAlert link with "/" and the id appended, parses the body as UserAlertsDto
 * and maps it through toUserAlertsEntity. Throwables are rethrown unchanged.
 */
package at.syrodor.network_usecases.useralert;

import at.syrodor.models.profile.useralert.dtos.UserAlertsDto;
import at.syrodor.models.profile.useralert.entities.UserAlertsEntityKt;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.AdDetailConfig;
import unnamed.AdDetailConfigData;
import unnamed.CredentialStore;
import unnamed.ModelWrapper;
import com.google.gson.Gson;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.ClientInfoProvider;
import kotlinx.coroutines.BuildersKt;

public final class UserAlertGetItemsUseCase extends WhAppUseCase {

    @Override
    public final Object process(Object request) {
        try {
            String currentUserId = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> getStore().getCurrentUserId(continuation));
            Map endpoints = ((AdDetailConfigData) this.appConfig).urls;
            // This is plain concatenation, so the id goes in as is, without the path encoding the
            // user data use cases apply; a link ending in /alerts with id 42 gives .../alerts/42.
            String url = endpoints.get("UserAlert") + "/" + currentUserId;
            Request.Builder requestBuilder2 = new Request.Builder();
            // No method is set, so the request is a GET.
            requestBuilder2.url(url);
            Response response = WhNetworkUseCase.execute(this, requestBuilder2.build());
            Object userAlertsDto;
            try {
                userAlertsDto = this.gson.fromJson(response.body().string(), UserAlertsDto.class);
            } finally {
                // Closing in finally releases the connection even if reading or parsing throws.
                response.body().close();
            }
            return UserAlertsEntityKt.toUserAlertsEntity((UserAlertsDto) userAlertsDto);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The flag goes straight to the base class, whereas the other use cases here pass false.
     */
    public UserAlertGetItemsUseCase(ModelWrapper okHttpClient, Gson gson, ClientInfoProvider errorHandler, IadCookieImpl cookieUtil, AdDetailConfig appConfig, CredentialStore credentialStore, List analyticsEventDecorator, boolean flag) {
        super(okHttpClient, gson, errorHandler, cookieUtil, appConfig, credentialStore, analyticsEventDecorator, flag);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so any Throwable leaves as it is, without being declared.
        throw (T) thrown;
    }
}
