package at.syrodor.network_usecases.user;

import at.syrodor.models.common.ContextLinkList;
import at.syrodor.network_usecases.WhAppUseCase;

import checks.Checks;

import clientinfo.WhClientInfo;

import com.google.gson.Gson;

import datastores.ApplicationDataStore;
import datastores.UserCredentialStore;
import datastores.UserDetailsStore;

import httpclient.WhHttpClient;

import httprequest.Request;

import iadcookie.IadCookie;

import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import requestoptions.RequestOptions;
import okhttp3.Request;

public final class RequestNewUserLoginDataUseCase extends WhAppUseCase {

    public final UserDetailsStore userDetailsStore;

    public RequestNewUserLoginDataUseCase(
            WhClientInfo whClientInfo,
            WhHttpClient client,
            IadCookie iadCookie,
            ApplicationDataStore applicationDataStore,
            UserCredentialStore userCredentialStore,
            UserDetailsStore userDetailsStore,
            Gson gson,
            List errorResponseHandlers) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(client, "client");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gson, "gson");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(whClientInfo, "whClientInfo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iadCookie, "iadCookie");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(applicationDataStore, "applicationDataStore");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userCredentialStore, "userCredentialStore");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userDetailsStore, "userDetailsStore");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorResponseHandlers, "errorResponseHandlers");
        super(client, gson, whClientInfo, iadCookie, applicationDataStore, userCredentialStore, errorResponseHandlers,
                false);
        this.userDetailsStore = userDetailsStore;
    }

    /**
     * Sends the request for an SSO address to change the email or password; the address comes from
     * the stored user details context links.
     */
    public final void requestSsoUrl(Type type) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "requestData");
        Request.Builder builder = new Request.Builder();
        String uri;
        switch (type) {
            case EMAIL:
                // Only the email flow sends an Origin header, and only when the app config has a
                // WebBaseUrl value; otherwise the request goes without it.
                Map map = AppConfig.getValues();
                if (map != null) {
                    String webBaseUrl = (String) map.get("WebBaseUrl");
                    if (webBaseUrl != null) {
                        builder.addHeader("Origin", webBaseUrl);
                    }
                }
                ContextLinkList contextLinkList = this.userDetailsStore.getContextLinkList();
                // Fails when no user details are stored, so call this only after they are loaded.
                kotlin.jvm.internal.Intrinsics.checkNotNull(contextLinkList);
                uri = contextLinkList.getUri("changeEmailSsoUri");
                break;
            case PASSWORD:
                ContextLinkList contextLinkList2 = this.userDetailsStore.getContextLinkList();
                kotlin.jvm.internal.Intrinsics.checkNotNull(contextLinkList2);
                uri = contextLinkList2.getUri("changePasswordSsoUri");
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Fails if the context links have no entry under the requested key.
        kotlin.jvm.internal.Intrinsics.checkNotNull(uri);
        builder.url(uri);
        builder.applyOptions(RequestOptions.defaults());
        performRequest(builder.build());
    }

    public enum Type {
        EMAIL,
        PASSWORD
    }

    @Override
    public final Object execute(Object input) {
        Type type = (Type) input;
        requestSsoUrl(type);
        return type;
    }
}
