package at.syrodor.network_usecases;

import at.syrodor.models.applicationdata.ApplicationToken;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;

import unnamed.AdDetailConfig;
import unnamed.AdDetailConfigData;
import unnamed.BlockingRunner;
import unnamed.CredentialStore;
import unnamed.ErrorHandler3;
import unnamed.HeaderBuilder;
import unnamed.ModelWrapper;

/**
 * Network use case that also sends the application token header and may need authentication, per
 * requiresAuth.
 */
public abstract class WhAppUseCase extends WhNetworkUseCase {

    public final boolean requiresAuth;


    public WhAppUseCase(ModelWrapper httpClient, com.google.gson.a gson, ErrorHandler3 clientInfoProvider, IadCookieImpl cookieJar, AdDetailConfig appConfig, CredentialStore store, List interceptors, boolean requiresAuth) {
        super(httpClient, gson, clientInfoProvider, cookieJar);
        this.appConfig = appConfig;
        this.store = store;
        this.requiresAuth = requiresAuth;
        // Added after the super constructor, so the caller's interceptors come after the default
        // interceptor in the list.
        this.interceptors.addAll(interceptors);
    }


    @Override
    public final HeaderBuilder buildRequestHeader(HeaderBuilder headerBuilder) {
        super.buildRequestHeader(headerBuilder);
        // app token
        ApplicationToken app_token = ((AdDetailConfigData)getAppConfig()).applicationToken;
        if (app_token != null) {
            String value = app_token.getValue();
            if (value != null) {
                headerBuilder.addHeader("X-WH-Application-Token", value);
            }
        }

        // Header refresh runs as a launched job, so it does not block header building and may
        // finish after this method returns.
        WhAppUseCase$buildRequestHeader$2 headerRefreshAction = new WhAppUseCase$buildRequestHeader$2(this, headerBuilder, null);
        BlockingRunner.launch(headerRefreshAction);

        return headerBuilder;
    }

    public AdDetailConfig getAppConfig() {
        return appConfig;
    }

    public final AdDetailConfig appConfig;

    public CredentialStore getStore() {
        return store;
    }

    public final CredentialStore store;


}
