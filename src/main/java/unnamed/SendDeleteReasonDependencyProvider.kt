/*
 * Serves as a factory that resolves one dependency from the use case model's koin container, with
 * key choosing which type.
 */
package unnamed

import at.syrodor.myads.um.deletereasons.SendDeleteReasonUseCaseModel

class SendDeleteReasonDependencyProvider(
    private val deleteReasonUseCaseModel: SendDeleteReasonUseCaseModel,
    private val key: Int,
) : () -> Any? {

    override fun invoke(): Any {
        // Any non-zero key resolves CookieAwareRequestUseCase, and zero resolves
        // ApplicationTokenConfig.
        if (key != 0) {
            val koin = deleteReasonUseCaseModel.koin
            val cookieRequestId = CookieAwareRequestUseCase::class
            return koin.c.d.f(null, null, cookieRequestId)
        }
        val koin = deleteReasonUseCaseModel.koin
        val appTokenId = ApplicationTokenConfig::class
        return koin.c.d.f(null, null, appTokenId)
    }
}
