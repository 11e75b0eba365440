/*
 * Bundles the four inputs that the inbox state flow combines for each emission.
 */
package at.syrodor.chat.features.inbox.usecase

import unnamed.ConnectResult2

internal data class CombinedState(
    val conversationsResult: ConnectResult2,
    val isReloading: Boolean,
    val isOnline: Boolean,
    val syncFailure: ObserveInboxStateUseCase.SyncFailure?
)
