package com.oblera.domain.messaging.repositories.source.integration;

import com.oblera.domain.messaging.repositories.model.dto.IntegrationAuthDTO;
import com.oblera.domain.messaging.repositories.source.integration.request.GetIntegrationAuthTokenRequest;

import m.c.q_2;

/**
 * Gets integration auth details as a DTO, mapped from the API result.
 */
public interface IntegrationAuthDataSource {

    q_2<IntegrationAuthDTO> getIntegrationFlowUrl(String userId, GetIntegrationAuthTokenRequest getIntegrationAuthTokenRequest);

}
