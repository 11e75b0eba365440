package com.oblera.domain.messaging.repositories.model.dto

/**
 * One action of an integration context: its label and the link it opens, as
 * IntegrationContextActionDTOMapper copies them from the API's answer.
 */
data class IntegrationContextActionDTO(val label: String, val href: String) {
    companion object {
        @JvmStatic
        fun create(label: String, href: String) = IntegrationContextActionDTO(label, href)
    }
}
