/*
 * Immutable Gson model of the configuration response. It holds the imageServiceConfiguration
 * object and the integrations list.
 */
package com.fenlelia.messaging.core.common.data.repositories.model.api;

import com.fenlelia.messaging.core.integration.data.datasource.dto.ImageServiceConfiguration;
import com.fenlelia.messaging.core.integration.data.datasource.dto.IntegrationApiResult;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class ConfigurationApiResult {

    @SerializedName("imageServiceConfiguration")
    private final ImageServiceConfiguration imageServiceConfiguration;

    /**
     * The JSON key is integrations, stored here as integrationApiResultList. If the key is absent,
     * Gson leaves the field null.
     */
    @SerializedName("integrations")
    private final List<IntegrationApiResult> integrationApiResultList;

    public ConfigurationApiResult(
        ImageServiceConfiguration imageServiceConfiguration,
        List<IntegrationApiResult> integrationApiResultList
    ) {
        this.imageServiceConfiguration = imageServiceConfiguration;
        this.integrationApiResultList = integrationApiResultList;
    }

    public final ImageServiceConfiguration getImageServiceConfiguration() {
        return imageServiceConfiguration;
    }

    public final List<IntegrationApiResult> getIntegrationApiResultList() {
        return integrationApiResultList;
    }
}
