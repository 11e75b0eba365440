/*
 * Converts an integration API result into the domain Integration. It copies its fields,
 * substitutes an empty display name for null, and collapses the mobile presentation style to
 * either "custom" or "modal".
 */
package com.oblera.domain.messaging.repositories.mapper

import com.oblera.domain.messaging.model.Integration
import com.fenlelia.messaging.core.integration.data.datasource.dto.IntegrationApiResult
import io.reactivex.functions.Function

class IntegrationMapper : Function<IntegrationApiResult, Integration> {

    override fun apply(integrationApiResult: IntegrationApiResult): Integration {
        // every presentation style other than custom is treated as modal
        val presentationStyle = if(!integrationApiResult.presentationStyleMobile.equals("custom", true)) "modal" else "custom"
        return Integration(integrationApiResult.name, integrationApiResult.iconUrl,
                           integrationApiResult.isHtml, integrationApiResult.displayName ?: "",
                           integrationApiResult.initialCtaText, integrationApiResult.style,
                           presentationStyle)
    }
}
