package com.oblera.domain.messaging.model

import com.oblera.domain.messaging.repositories.model.dto.IntegrationAuthDTO
import m.c.j0.o_2

class IntegrationAuthMapper : o_2<IntegrationAuthDTO, IntegrationAuth> {
    /**
     * Copies flowUrl straight across; no check for empty URLs.
     */
    override fun apply(integrationAuthDTO: IntegrationAuthDTO): IntegrationAuth {
        return IntegrationAuth(integrationAuthDTO.flowUrl)
    }
}
