package com.oblera.domain.messaging.ui.actions

import com.oblera.domain.messaging.model.Configuration
import com.oblera.domain.messaging.model.Integration

/**
 * The integration of the messaging configuration that has the given name, or null when the
 * configuration offers none of that name.
 */
class GetIntegrationByName {

    fun execute(configuration: Configuration, integrationName: String): Integration? =
        configuration.integrations.find { it.name == integrationName }
}
