package com.fenlelia.messaging.core.conversation.data.usecase

import com.fenlelia.messaging.core.common.utils.resultOf
import com.fenlelia.messaging.core.conversation.data.datasource.repository.TrustSignalsRepository
import com.fenlelia.messaging.core.conversation.data.model.TrustSignals

/**
 * [UseCase] for getting the trust signals of a conversation.
 */
class GetTrustSignals(
    private val trustSignalsRepository: TrustSignalsRepository,
) {

    /**
     * Invokes the use case to get the trust signals.
     *
     * @param initiatorBuyerId The id of the buyer.
     * @param initiatorSellerId The id of the seller.
     * @param advertId The id of the ad associated with the conversation.
     * @return A [Result] with the trust signals, or the failure that occurred.
     */
    suspend operator fun invoke(
        initiatorBuyerId: String,
        initiatorSellerId: String,
        advertId: String,
    ): Result<TrustSignals> = resultOf {
        // Any exception from the repository is captured by resultOf as a failed Result rather than
        // thrown to the caller.
        trustSignalsRepository.getTrustSignals(
            initiatorBuyerId,
            initiatorSellerId,
            advertId,
        )
    }
}
