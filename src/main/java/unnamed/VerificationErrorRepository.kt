package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the state of the verification error screen.
 */
interface VerificationErrorRepository {
    val stateFlow: StateFlow<VerificationErrorEntryState>
}
