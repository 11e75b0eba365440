/*
 * Network use case that sends SaveDeliveryOptionRequestData as a PUT to the URL the data carries.
 * The body is the string that the gson field produces for the data, typed as application/json when
 * that type parses. The response body is closed straight away and Unit is returned, so callers
 * learn only that the call completed without throwing.
 */
package unnamed;

import at.syrodor.network_usecases.NetworkUseCase;
import at.syrodor.network_usecases.NetworkUseCaseCalls;
import at.syrodor.network_usecases.cookie.CookieHandler;

import java.util.List;

import kotlin.text.Regex;

public final class PutJsonRequest extends NetworkUseCase {
    @Override
    public final Object perform(Object o) {
        SaveDeliveryOptionRequestData requestData = (SaveDeliveryOptionRequestData) o;
        requestData.getClass();
        RequestBuilder builder = new RequestBuilder();
        builder.url(requestData.getUrl());
        RequestBodyFactory bodyFactory = RequestBody.Companion;
        String json = this.gson.m(requestData);
        Regex pattern = MediaType.PATTERN;
        MediaType mediaType = null;
        try {
            // If parsing throws IllegalArgumentException, mediaType stays null and the body is
            // created without a content type.
            mediaType = MediaTypes.parse("application/json");
        } catch (IllegalArgumentException e) {}
        bodyFactory.getClass();
        builder.method("PUT", RequestBodyFactory.create(json, mediaType));
        // The response body is closed at once, and its content is never read.
        NetworkUseCaseCalls.execute(this, new Request(builder)).body.close();
        return kotlin.Unit.INSTANCE;
    }

    public PutJsonRequest(ModelNetworkPostInteractor modelNetworkPostInteractor, com.google.gson.a gson,
            SdkEnvironment sdkEnvironment, CookieHandler cookieHandler, GatewayConfig gatewayConfig,
            CredentialsStore credentialsStore, List authProviders, boolean flag) {
        super(modelNetworkPostInteractor, gson, sdkEnvironment, cookieHandler, gatewayConfig, credentialsStore,
                authProviders, flag);
    }
}
