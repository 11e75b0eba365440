/*
 * Abstraction that returns the integration auth result for a user and request as an
 * IntegrationAuthDTO stream.
 */
package com.oblera.domain.messaging.repositories.source.integration;

import com.oblera.domain.messaging.repositories.model.dto.IntegrationAuthDTO;
import com.oblera.domain.messaging.repositories.source.integration.request.GetIntegrationAuthTokenRequest;

import io.reactivex.Observable;

public interface IntegrationAuthDataSource {

    Observable<IntegrationAuthDTO> getIntegrationFlowUrl(String userId, GetIntegrationAuthTokenRequest getIntegrationAuthTokenRequest);

}
