/*
 * Loads the current user's alerts and pairs them with an id given by the caller. process unboxes
 * any Number to long and delegates to fetch. fetch reads the user id through a blocking store
 * call, joins it to the "UserAlert" URL from the app config, sends the request through
 * WhNetworkUseCase.execute, parses the reply into a UserAlertsDto and converts it into a
 * UserAlertsEntity. The caller's id is never sent in the request; it is only carried back in the
 * UserAlertsResult.
 */
package at.syrodor.network_usecases.deepEntry;

import at.syrodor.models.profile.useralert.dtos.UserAlertsDto;
import at.syrodor.models.profile.useralert.entities.UserAlertsEntity;
import at.syrodor.models.profile.useralert.entities.UserAlertsEntityKt;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.Request;
import okhttp3.Response;

import unnamed.AdDetailConfig;
import unnamed.AdDetailConfigData;
import unnamed.ClientInfoProvider;
import unnamed.CredentialStore;
import unnamed.ModelWrapper;

public final class DeepEntryUserAlertUseCase extends WhAppUseCase {
    @Override
    public final Object process(Object id) {
        // longValue cuts off fractions, so 3.9 becomes 3.
        return fetch(((Number) id).longValue());
    }

    public final UserAlertsResult fetch(long id) {
        try {
            Object result;
            // Blocks the calling thread until the stored user id is read; it is the last path part
            // of the URL.
            String userAlertId = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> getStore().getCurrentUserId(continuation));
            Map<String, String> urls = ((AdDetailConfigData) this.appConfig).urls;
            // A null link map gives the text "null" as the base URL, so the request fails there.
            String strJoin = (urls != null ? urls.get("UserAlert") : null) + "/" + userAlertId;
            Request.Builder requestBuilder = new Request.Builder();
            // OkHttp throws IllegalArgumentException here for text that is not an http or https
            // URL, such as the "null" base.
            requestBuilder.url(strJoin);
            Response response = WhNetworkUseCase.execute(this, requestBuilder.build());
            try {
                result = this.gson.fromJson(response.body().string(), UserAlertsDto.class);
            } finally {
                // The finally closes the body even when parsing throws.
                response.body().close();
            }
            // Conversion happens after the body is closed and works only on the parsed DTO.
            UserAlertsEntity userAlertsEntity = UserAlertsEntityKt.toUserAlertsEntity((UserAlertsDto) result);
            return new UserAlertsResult(userAlertsEntity, id);
        } catch (Throwable thrown) {
            // Any throwable is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public DeepEntryUserAlertUseCase(ModelWrapper modelWrapper, Gson gson, ClientInfoProvider errorHandler3, IadCookieImpl iadCookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list, boolean flag) {
        super(modelWrapper, gson, errorHandler3, iadCookieImpl, adDetailConfig, credentialStore, list, flag);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
