package com.oblera.domain.messaging.repositories.model.dto

/**
 * The URL where an integration's authorised flow starts.
 */
data class IntegrationAuthDTO(val flowUrl: String)
