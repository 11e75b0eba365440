/*
 * Sends a PUT request with an empty body to the link stored under changeEmailSsoUri or
 * changePasswordSsoUri, depending on the requested type. process casts its input to that type,
 * runs launchSsoPage and returns the same type unchanged, so the result carries no server data.
 * The URI comes from the context links of the user profile store, which is cast to its concrete
 * implementation. The network plumbing comes from the NetworkUseCase superclass, which is built
 * with a false final flag.
 */
package unnamed;

import at.syrodor.models.common.ContextLinkList;
import at.syrodor.network_usecases.NetworkUseCase;
import at.syrodor.network_usecases.RequestSupport;
import at.syrodor.network_usecases.cookie.IadCookieImpl;
import at.syrodor.network_usecases.user.RequestNewUserLoginDataUseCase$Type;
import at.syrodor.stores.impl.UserDetailsInfoStoreImpl;

import java.util.List;
import java.util.Map;

public final class ChangeCredentialsUseCase extends NetworkUseCase {
    public final UserProfileRepository userProfileStore;

    public ChangeCredentialsUseCase(AdDetailConfig adDetailConfig, CredentialStore credentialStore, UserProfileRepository userProfileStore, ApiEndpoints apiEndpoints, ModelWrapper apiClient, IadCookieImpl iadCookie, com.google.gson.a gson, List interceptorList) {
        super(apiClient, gson, apiEndpoints, iadCookie, adDetailConfig, credentialStore, interceptorList, false);
        this.userProfileStore = userProfileStore;
    }

    @Override
    public final Object process(Object input) {
        RequestNewUserLoginDataUseCase$Type type = (RequestNewUserLoginDataUseCase$Type) input;
        launchSsoPage(type);
        return type;
    }

    public final void launchSsoPage(RequestNewUserLoginDataUseCase$Type type) {
        String uri;
        RequestBuilder2 requestBuilder = new RequestBuilder2();
        // Ordinal 0 selects the email link and may add an Origin header. Ordinal 1 selects the
        // password link. Any other ordinal reports an unmatched branch and sends nothing.
        int ordinal = type.ordinal();
        if (ordinal == 0) {
            // The Origin header is set only when the config properties map exists and holds a
            // WebBaseUrl entry; otherwise the request goes out without it.
            Map map = ((AdDetailConfigData) appConfig).properties;
            if (map != null) {
                String webBaseUrl = (String) map.get("WebBaseUrl");
                if (webBaseUrl != null) {
                    requestBuilder.header("Origin", webBaseUrl);
                }
            }
            ContextLinkList contextLinks = ((UserDetailsInfoStoreImpl) this.userProfileStore).contextLinks;
            uri = contextLinks.getUri("changeEmailSsoUri");
        } else if (ordinal != 1) {
            Failures.noWhenBranchMatched();
            return;
        } else {
            ContextLinkList contextLinks = ((UserDetailsInfoStoreImpl) this.userProfileStore).contextLinks;
            uri = contextLinks.getUri("changePasswordSsoUri");
        }
        requestBuilder.url(uri);
        requestBuilder.method("PUT", RequestSupport.emptyBody());
        // The response body is closed at once, so the response content is discarded.
        RequestSupport.execute(this, new PreparedRequest(requestBuilder)).body.close();
    }
}
