/*
 * Builds an integration callback URL by appending the given string to a fixed base.
 */
package com.oblera.domain.messaging.ui.actions;

public final class GenerateIntegrationCallbackUrlKt {
    public static final String prefixIntegrationCallbackUrl(String callbackUrl) {
        return ("http://api.messaging.example/integrations/" + callbackUrl);
    }
}
