/*
 * Contract that builds an IntegrationProvider from an Integration, or updates an existing provider
 * with a given Integration.
 */
package com.oblera.domain.messaging.action;

import com.oblera.domain.messaging.model.Integration;
import com.oblera.domain.messaging.model.IntegrationProvider;

public interface IntegrationProviderGenerator {

  IntegrationProvider createIntegrationProvider(Integration integration);

  IntegrationProvider updateIntegrationProvider(IntegrationProvider integrationProvider,
      Integration integrations);
}
