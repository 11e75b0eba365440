/*
 * Copies only the flow URL from an integration authorization API result into an
 * IntegrationAuthDTO.
 */
package com.oblera.domain.messaging.repositories.mapper

import com.fenlelia.messaging.core.integration.data.datasource.dto.IntegrationAuthApiResult
import com.oblera.domain.messaging.repositories.model.dto.IntegrationAuthDTO
import io.reactivex.functions.Function

internal class IntegrationAuthDTOMapper : Function<IntegrationAuthApiResult, IntegrationAuthDTO> {

    override fun apply(integrationAuthApiResult: IntegrationAuthApiResult): IntegrationAuthDTO {
        return IntegrationAuthDTO(flowUrl = integrationAuthApiResult.flowUrl)
    }
}
