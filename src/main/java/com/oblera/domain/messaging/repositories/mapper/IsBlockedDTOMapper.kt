/*
 * Copies the blocked user id and the blocked flag from the API result into a BlockUserDTO.
 */
package com.oblera.domain.messaging.repositories.mapper

import com.fenlelia.messaging.core.block.data.datasource.dto.IsBlockedApiResult
import com.oblera.domain.messaging.repositories.model.dto.BlockUserDTO
import io.reactivex.functions.Function

internal class IsBlockedDTOMapper : Function<IsBlockedApiResult, BlockUserDTO> {

    override fun apply(isBlockedApiResult: IsBlockedApiResult) =
            BlockUserDTO(isBlockedApiResult.blockedUserId, isBlockedApiResult.isBlockedUser)
}
