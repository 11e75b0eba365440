/*
 * Keeps authorizers keyed by integration name, plus an optional fallback; both setters return the
 * provider so calls can be chained.
 */
package com.oblera.domain.messaging.ui.integration

class IntegrationRequestAuthorizerProvider(
        private val integrationsRequestAuthorizer: HashMap<String, IntegrationRequestAuthorizer> = HashMap(),
        private var defaultIntegrationRequestAuthorizer: IntegrationRequestAuthorizer? = null) {

    /**
     * Registering a name that already exists replaces its authorizer.
     */
    fun addIntegrationRequestAuthorizer(integrationName: String, integrationRequestAuthorizer: IntegrationRequestAuthorizer): IntegrationRequestAuthorizerProvider {
        integrationsRequestAuthorizer[integrationName] = integrationRequestAuthorizer
        return this
    }

    /**
     * A null or unregistered name falls back to the default, which stays null until it is set.
     */
    fun getRequestAuthorizer(integrationName: String?): IntegrationRequestAuthorizer? {
        return integrationsRequestAuthorizer[integrationName] ?: defaultIntegrationRequestAuthorizer
    }

    fun setDefaultIntegrationRequestAuthorizer(defaultIntegrationRequestAuthorizer: IntegrationRequestAuthorizer): IntegrationRequestAuthorizerProvider {
        this.defaultIntegrationRequestAuthorizer = defaultIntegrationRequestAuthorizer
        return this
    }
}
