/*
 * Use case that sends a request to a single-sign-on URI for changing either the user's email or
 * password. process receives a Type, calls requestSsoUrl and hands the same Type back.
 * requestSsoUrl reads the URI from the context links kept in the user details store. For EMAIL it
 * also sets an Origin header from the app config property "WebBaseUrl". It then builds the request
 * (OkHttp's builder defaults to GET), runs it through WhNetworkUseCase.execute and closes the
 * response without reading it.
 */
package at.syrodor.network_usecases.user;

import at.syrodor.models.common.ContextLinkList;
import at.syrodor.network_usecases.WhAppUseCase;

import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;
import at.syrodor.stores.impl.UserDetailsInfoStoreImpl;

import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import okhttp3.Request;

import unnamed.AdDetailConfig;
import unnamed.AdDetailConfigData;
import unnamed.ClientInfoProvider;
import unnamed.CredentialStore;
import unnamed.ModelWrapper;
import unnamed.UserProfileRepository;

public final class RequestNewUserLoginDataUseCase extends WhAppUseCase {

    /**
     * requestSsoUrl casts this to UserDetailsInfoStoreImpl, so passing any other
     * UserProfileRepository implementation makes both branches throw ClassCastException.
     */
    public final UserProfileRepository userDetailsStore;

    public RequestNewUserLoginDataUseCase(
            ClientInfoProvider whClientInfo,
            ModelWrapper client,
            IadCookieImpl iadCookie,
            AdDetailConfig applicationDataStore,
            CredentialStore userCredentialStore,
            UserProfileRepository userDetailsStore,
            Gson gson,
            List errorResponseHandlers) {
        super(client, gson, whClientInfo, iadCookie, applicationDataStore, userCredentialStore, errorResponseHandlers,
                false);
        this.userDetailsStore = userDetailsStore;
    }

    public final void requestSsoUrl(Type type) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "requestData");
        Request.Builder builder = new Request.Builder();
        String uri;
        switch (type) {
            case EMAIL:
                // The Origin header is added only when the properties map and its "WebBaseUrl"
                // entry are both non-null; otherwise the request is sent without it, and the EMAIL
                // flow continues.
                Map map = ((AdDetailConfigData) getAppConfig()).getProperties();
                if (map != null) {
                    String webBaseUrl = (String) map.get("WebBaseUrl");
                    if (webBaseUrl != null) {
                        builder.addHeader("Origin", webBaseUrl);
                    }
                }
                ContextLinkList contextLinkList = ((UserDetailsInfoStoreImpl) this.userDetailsStore).getContextLinks();
                // Kotlin's checkNotNull throws NullPointerException here if the store holds no
                // context links, so the request is never built.
                kotlin.jvm.internal.Intrinsics.checkNotNull(contextLinkList);
                uri = contextLinkList.getUri("changeEmailSsoUri");
                break;
            case PASSWORD:
                ContextLinkList contextLinkList2 = ((UserDetailsInfoStoreImpl) this.userDetailsStore).getContextLinks();
                kotlin.jvm.internal.Intrinsics.checkNotNull(contextLinkList2);
                uri = contextLinkList2.getUri("changePasswordSsoUri");
                break;
            default:
                // Not reached for EMAIL or PASSWORD; a null type is already rejected by the
                // parameter check above.
                throw new NoWhenBranchMatchedException();
        }
        // getUri may return null when the link id is absent, and the check stops the request here.
        // OkHttp's url(String) also throws IllegalArgumentException for text that is not an http
        // or https URL.
        kotlin.jvm.internal.Intrinsics.checkNotNull(uri);
        builder.url(uri);
        // Only the side effect of the call counts here: the response content is discarded, and
        // closing it releases the connection.
        WhNetworkUseCase.execute(this, builder.build()).close();
    }

    public enum Type {
        EMAIL,
        PASSWORD
    }

    @Override
    public final Object process(Object input) {
        // Any input that is not a Type throws ClassCastException. Returning the same Type tells
        // the caller which flow ran.
        Type type = (Type) input;
        requestSsoUrl(type);
        return type;
    }
}
