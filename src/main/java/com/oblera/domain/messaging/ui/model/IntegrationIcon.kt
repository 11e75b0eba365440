package com.oblera.domain.messaging.ui.model

/**
 * The app's own icon (a drawable id) for an integration, by the integration's name.
 */
data class IntegrationIcon(val integrationName: String, val integrationIcon: Int)
