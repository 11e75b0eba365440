package com.oblera.domain.messaging.repositories.mapper

import com.oblera.domain.messaging.repositories.model.api.IntegrationAuthApiResult
import com.oblera.domain.messaging.repositories.model.dto.IntegrationAuthDTO
import m.c.j0.o_2

internal class IntegrationAuthDTOMapper : o_2<IntegrationAuthApiResult, IntegrationAuthDTO> {

    override fun apply(integrationAuthApiResult: IntegrationAuthApiResult): IntegrationAuthDTO {
        // Only the flow URL is carried over to the DTO.
        return IntegrationAuthDTO(flowUrl = integrationAuthApiResult.flowUrl)
    }
}
