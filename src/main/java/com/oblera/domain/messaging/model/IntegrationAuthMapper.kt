/*
 * Converts an IntegrationAuthDTO into the domain IntegrationAuth as an RxJava Function for use in
 * operators such as map, copying only flowUrl.
 */
package com.oblera.domain.messaging.model

import com.oblera.domain.messaging.repositories.model.dto.IntegrationAuthDTO
import io.reactivex.functions.Function

class IntegrationAuthMapper : Function<IntegrationAuthDTO, IntegrationAuth> {
    override fun apply(integrationAuthDTO: IntegrationAuthDTO): IntegrationAuth {
        return IntegrationAuth(integrationAuthDTO.flowUrl)
    }
}
