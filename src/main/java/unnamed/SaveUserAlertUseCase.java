package unnamed;

import at.syrodor.models.profile.useralert.dtos.UserAlertDto;
import at.syrodor.models.profile.useralert.entities.UserAlertEntity;
import at.syrodor.models.profile.useralert.entities.UserAlertEntityKt;
import at.syrodor.network_usecases.NetworkUseCase;
import at.syrodor.network_usecases.UseCaseNetworking;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;

/**
 * Posts a user alert to the alert's own self link and returns the alert as the server sends it
 * back.
 */
public final class SaveUserAlertUseCase extends NetworkUseCase {

    @Override
    public final Object execute(Object requestDTO) {
        // The request object must be a UserAlertEntity; any other type fails here with a
        // ClassCastException.
        return saveUserAlert((UserAlertEntity) requestDTO);
    }

    public SaveUserAlertUseCase(ModelWrapper modelWrapper, com.google.gson.a gson, ErrorHandler errorHandler,
                                IadCookieImpl cookieConnector, AdDetailConfig configurationService,
                                CredentialStore credentialStore,
                                List interceptors, boolean no_session) {
        super(modelWrapper, gson, errorHandler, cookieConnector, configurationService,
                credentialStore,  interceptors, no_session);
    }

    public final UserAlertEntity saveUserAlert(UserAlertEntity serializeSaveAlertDTO) {
        try {
            String finalSavedAlertServlet = serializeSaveAlertDTO.getSelfLink();
            // The request goes to the alert's self link; no other URL is built here.
            PostBuilder postBuilder = SharedUtils.createWithValue(finalSavedAlertServlet, finalSavedAlertServlet);
            postBuilder.method("POST", toRequestBody(UserAlertEntityKt.toUserAlertDto(serializeSaveAlertDTO)));
            HttpResponse httpResponse = UseCaseNetworking.executeRequest(this, new HttpRequest(postBuilder));
            Object responseDto;
            try {
                // The whole body is read as a string before parsing. The finally closes the body
                // even when reading or parsing throws.
                responseDto = this.gson.d(UserAlertDto.class, httpResponse.body.string());
            } finally {
                httpResponse.body.close();
            }
            return UserAlertEntityKt.toUserAlertEntity((UserAlertDto) responseDto);
        } catch (Throwable thrown) {
            // Any failure, checked or unchecked, is rethrown as it is, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
