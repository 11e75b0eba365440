package com.oblera.domain.messaging.repositories.mapper

import com.oblera.domain.messaging.repositories.model.api.IsBlockedApiResult
import com.oblera.domain.messaging.repositories.model.dto.BlockUserDTO
import m.c.j0.o_2

internal class IsBlockedDTOMapper : o_2<IsBlockedApiResult, BlockUserDTO> {

    /**
     * A direct field copy: the blocked user id and the blocked flag.
     */
    override fun apply(isBlockedApiResult: IsBlockedApiResult) =
            BlockUserDTO(isBlockedApiResult.blockedUserId, isBlockedApiResult.isBlockedUser)
}
