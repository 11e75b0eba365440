package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the state of the one-time password flow.
 */
interface OtpRepository {
    val stateFlow: StateFlow<OtpState>
}
