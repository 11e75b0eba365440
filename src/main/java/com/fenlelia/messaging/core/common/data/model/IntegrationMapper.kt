/*
 * Converts one integration API result into the Integration model, normalising the presentation
 * style and replacing a missing display name with an empty string.
 */
package com.fenlelia.messaging.core.common.data.model

import com.fenlelia.messaging.core.integration.data.datasource.dto.IntegrationApiResult
import com.fenlelia.messaging.core.integration.data.model.Integration

class IntegrationMapper {
    fun apply(integrationApiResult: IntegrationApiResult): Integration {
        // The match ignores case, so "Custom" becomes "custom", and any other value, including
        // null, becomes "modal".
        val presentationStyle =
            if (integrationApiResult.presentationStyleMobile.equals("custom", true)) "custom" else "modal"
        return Integration(
            name = integrationApiResult.name,
            iconUrl = integrationApiResult.iconUrl,
            isHtml = integrationApiResult.isHtml,
            displayName = integrationApiResult.displayName ?: "",
            initialCtaText = integrationApiResult.initialCtaText,
            style = integrationApiResult.style,
            presentationStyleMobile = presentationStyle
        )
    }
}
