/*
 * Holds the URL for an integration's authorization flow.
 */
package com.oblera.domain.messaging.model

data class IntegrationAuth(val flowUrl: String)
