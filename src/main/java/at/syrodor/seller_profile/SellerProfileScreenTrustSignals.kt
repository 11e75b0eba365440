/*
 * Suspends while handing every state from the trust-signals channel, cast to
 * TrustSignalsStateEvent, to handleTrustSignals.
 */
package at.syrodor.seller_profile

import at.syrodor.trust.ucm.TrustSignalsStateEvent

internal suspend fun SellerProfileScreen.collectTrustSignals() {
    for (state in trustSignalsStateUseCaseModel.stateChannel) {
        handleTrustSignals(state as TrustSignalsStateEvent)
    }
}
