package at.syrodor.network_usecases.deepEntry;

import at.syrodor.models.profile.useralert.dtos.UserAlertsDto;
import at.syrodor.models.profile.useralert.entities.UserAlertsEntity;
import at.syrodor.models.profile.useralert.entities.UserAlertsEntityKt;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.AdDetailConfig;
import unnamed.AdDetailConfigData;
import unnamed.BlockingRunner;
import unnamed.CredentialStore;
import unnamed.ErrorHandler3;
import unnamed.HttpRequest;
import unnamed.HttpResponse2;
import unnamed.ModelWrapper;
import unnamed.RequestBuilder2;
import unnamed.StringFormatter;
import unnamed.UserAlertResult;

/**
 * Loads one user alert by joining the "UserAlert" base URL and the id from the coroutine with "/".
 */
public final class DeepEntryUserAlertUseCase extends WhAppUseCase {
    @Override
    public final Object process(Object obj) {
        return fetch(((Number) obj).longValue());
    }

    /**
     * The given id is not sent to the server; it is only copied into the result so the caller can
     * match it with its request.
     */
    public final UserAlertResult fetch(long id) {
        try {
            Object result;
            DeepEntryUserAlertAllItemsUseCase$process$id$1 idLoader = new DeepEntryUserAlertAllItemsUseCase$process$id$1(this, null);
            // Blocks the calling thread until the coroutine yields the alert id used as the last
            // path part of the URL.
            String userAlertId = (String) BlockingRunner.runBlocking(EmptyCoroutineContext.INSTANCE, idLoader);
            Map configValues = ((AdDetailConfigData) this.appConfig).configValues;
            // A null config map still reaches join, passing null as the base URL; what that
            // produces depends on StringFormatter.join.
            String strJoin = StringFormatter.join(configValues != null ? (String) configValues.get("UserAlert") : null, "/", userAlertId);
            RequestBuilder2 requestBuilder = new RequestBuilder2();
            requestBuilder.setUrl(strJoin);
            HttpResponse2 response = WhNetworkUseCase.execute(this, new HttpRequest(requestBuilder));
            try {
                Object parsed = this.gson.d(UserAlertsDto.class, response.body.string());
                result = (UserAlertsDto) parsed;
            } finally {
                response.body.close();
            }
            // The DTO is converted after the body is closed, so the conversion never touches the
            // stream.
            UserAlertsEntity userAlertsEntity = UserAlertsEntityKt.toUserAlertsEntity((UserAlertsDto) result);
            UserAlertResult userAlertResult = new UserAlertResult();
            userAlertResult.entity = userAlertsEntity;
            userAlertResult.id = id;
            return userAlertResult;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public DeepEntryUserAlertUseCase(ModelWrapper modelWrapper, com.google.gson.a gson, ErrorHandler3 errorHandler3, IadCookieImpl iadCookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list, boolean flag) {
        super(modelWrapper, gson, errorHandler3, iadCookieImpl, adDetailConfig, credentialStore, list, flag);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
