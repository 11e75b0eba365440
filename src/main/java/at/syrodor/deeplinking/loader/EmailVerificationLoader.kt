package at.syrodor.deeplinking.loader

import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplink_entrypoints.EmailVerificationEntry
import at.syrodor.deeplinking.stackmodifier.EmailVerificationModifier
import at.syrodor.network_usecases.user.VerifyEmailData
import app.core.deeplink.LoaderResult
import app.core.network.user.VerifyEmailUseCase
import org.koin.core.component.inject
import p.a.b3.h_2

class EmailVerificationLoader : BaseLoader() {

    private val verificationService by inject<VerifyEmailUseCase>()

    override suspend fun loadData(point: DeepLinkingEntryPoint, channel: h_2<LoaderResult>) {
        val entry = point.entryData

        // Any entry data other than EmailVerificationEntry, null included, throws before the
        // verify request is made.
        if (entry !is EmailVerificationEntry) throw IllegalArgumentException("wrong entry data type $entry for ${EmailVerificationLoader::class.java.simpleName}")

        // The request result goes into the modifier as is; this loader never inspects it or
        // branches on it.
        val verificationResult = executeRequest {
            val data = VerifyEmailData(entry.token, entry.loginId)
            verificationService.verify(data)
        }

        channel.p(LoaderResult.Success(EmailVerificationModifier(verificationResult)))
    }
}
