/*
 * Holds an optional image URL, custom image Int and icon URL extension, each null by default.
 */
package com.fenlelia.messaging.core.integration.data.model

data class IntegrationInfo(
    val integrationImageUrl: String? = null,
    val integrationCustomImage: Int? = null,
    val integrationIconUrlExtension: String? = null,
)
