/*
 * Posts a user alert to the URL in its self link and returns the alert rebuilt from the JSON
 * response. process casts its argument to UserAlertEntity and calls saveUserAlert. That method
 * converts the entity to a DTO for the body, runs the request through WhNetworkUseCase, parses the
 * response body with gson and maps the result back to an entity. Any throwable raised along the
 * way is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import at.syrodor.models.profile.useralert.dtos.UserAlertDto;
import at.syrodor.models.profile.useralert.entities.UserAlertEntity;
import at.syrodor.models.profile.useralert.entities.UserAlertEntityKt;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;
import com.google.gson.Gson;
import okhttp3.Request;
import okhttp3.Response;

public final class SaveUserAlertUseCase extends WhAppUseCase {

    @Override
    public final Object process(Object requestDTO) {
        // An argument that is not a UserAlertEntity fails with ClassCastException before any
        // request is made.
        return saveUserAlert((UserAlertEntity) requestDTO);
    }

    public SaveUserAlertUseCase(ModelWrapper modelWrapper, Gson gson, ClientInfoProvider errorHandler,
                                IadCookieImpl cookieConnector, AdDetailConfig configurationService,
                                CredentialStore credentialStore,
                                List interceptors, boolean no_session) {
        super(modelWrapper, gson, errorHandler, cookieConnector, configurationService,
                credentialStore,  interceptors, no_session);
    }

    public final UserAlertEntity saveUserAlert(UserAlertEntity serializeSaveAlertDTO) {
        try {
            String finalSavedAlertServlet = serializeSaveAlertDTO.getSelfLink();
            Request.Builder postBuilder = new Request.Builder().url(finalSavedAlertServlet);
            // The request body is built from the DTO form of the entity, and the method is POST.
            postBuilder.method("POST", toRequestBody(UserAlertEntityKt.toUserAlertDto(serializeSaveAlertDTO)));
            Response httpResponse = WhNetworkUseCase.execute(this, postBuilder.build());
            Object responseDto;
            // The response body is closed in finally, so it is released even when reading or
            // parsing fails.
            try {
                responseDto = this.gson.fromJson(httpResponse.body().string(), UserAlertDto.class);
            } finally {
                httpResponse.body().close();
            }
            return UserAlertEntityKt.toUserAlertEntity((UserAlertDto) responseDto);
        } catch (Throwable thrown) {
            // sneakyThrow throws before it can return, so this throw only satisfies the compiler,
            // and the caller sees the original exception, checked or not.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
