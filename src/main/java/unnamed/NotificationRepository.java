/*
 * Sends an HTTP PUT to the URL in an AdvertFolderRequest, with the folder name wrapped in
 * AdvertFolderNameDto as the body, using the request execution inherited from AppUseCase. The
 * response body is closed straight away and Unit is returned, so the response content is never
 * read.
 */
package unnamed;

import at.syrodor.models.favorite.AdvertFolderNameDto;
import at.syrodor.network_usecases.AppUseCase;
import at.syrodor.network_usecases.NetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;

public final class NotificationRepository extends AppUseCase {
    @Override
    public final Object execute(Object obj) {
        AdvertFolderRequest advertFolderRequest = (AdvertFolderRequest) obj;
        advertFolderRequest.getClass();
        RequestBuilder2 requestBuilder2 = new RequestBuilder2();
        requestBuilder2.method("PUT", toRequestBody(new AdvertFolderNameDto(advertFolderRequest.folderName)));
        String str = advertFolderRequest.url;
        // getClass makes a null url fail with NullPointerException before the request is built.
        str.getClass();
        requestBuilder2.url(str);
        // Closing the body releases the response.
        NetworkUseCase.execute(this, new HttpRequest(requestBuilder2)).body.close();
        return kotlin.Unit.INSTANCE;
    }

    public NotificationRepository(ModelWrapper modelWrapper, com.google.gson.a converter, ErrorHandler3 errorHandler3, IadCookieImpl iadCookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list, boolean z) {
        super(modelWrapper, converter, errorHandler3, iadCookieImpl, adDetailConfig, credentialStore, list, z);
    }
}
