/*
 * Takes a URL and returns a possibly null string, and supplies optional extra HTTP headers.
 */
package com.oblera.domain.messaging.ui.integration;

import androidx.annotation.Nullable;

import java.util.Map;

public interface IntegrationRequestAuthorizer {

    @Nullable
    String authorizeRequest(String url);

    @Nullable
    Map<String, String> additionalHttpHeaders();
}
