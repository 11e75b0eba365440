package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The verification result that the success screen shows: its screen state, which starts as not
 * loading.
 */
class NotificationStateHolder : VerificationResult {
    val state: StateFlow<VerificationSuccessScreenState> = MutableStateFlow(VerificationSuccessScreenState())
}
