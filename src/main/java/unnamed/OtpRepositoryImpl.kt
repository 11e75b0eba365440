package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The one-time password flow's state, which starts as the plain state before any request. */
class OtpRepositoryImpl : OtpRepository {
    override val stateFlow = MutableStateFlow(OtpState())
}
