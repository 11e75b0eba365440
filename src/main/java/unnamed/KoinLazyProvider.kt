package unnamed

import at.syrodor.user_profile.verification.um.OtpVerificationConfirmUseCaseModel

private class KoinLazyProvider(
    private val model: OtpVerificationConfirmUseCaseModel,
    private val index: Int
) : Function0<Any?> {
    // index selects which dependency is resolved from the model's Koin root scope
    override fun invoke(): Any? = when (index) {
        0 -> model.getKoin().get<OtpVerificationRepository>()
        else -> model.getKoin().get<OtpVerificationService>()
    }
}
