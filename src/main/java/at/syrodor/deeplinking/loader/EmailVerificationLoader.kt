/*
 * Turns an email-verification deep link into a navigation-stack result. loadData requires an
 * EmailVerificationEntry and passes its token and loginId to the verify use case inside
 * withIORequest. It then sends one DeepLinkStackResult wrapping the outcome, and unlike
 * ChangePasswordLoader it never calls super.loadData.
 */
package at.syrodor.deeplinking.loader

import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplink_entrypoints.EmailVerificationEntry
import at.syrodor.deeplinking.stackmodifier.EmailVerificationModifier
import at.syrodor.network_usecases.user.VerifyEmailData
import unnamed.BaseNetworkSyncer
import unnamed.DeepLinkResult
import unnamed.DeepLinkStackResult
import app.core.network.user.VerifyEmailUseCase
import org.koin.core.component.inject
import kotlinx.coroutines.channels.SendChannel

class EmailVerificationLoader : BaseNetworkSyncer() {

    private val verificationService by inject<VerifyEmailUseCase>()

    override suspend fun loadData(point: DeepLinkingEntryPoint, channel: SendChannel<DeepLinkResult>) {
        val entry = point.entryData

        // A wrong entry type throws before any request, so nothing is sent on the channel.
        if (entry !is EmailVerificationEntry) throw IllegalArgumentException("wrong entry data type $entry for ${EmailVerificationLoader::class.java.simpleName}")

        // The request data is built inside the block, and the block's last value, the verify
        // result, becomes verificationResult.
        val verificationResult = withIORequest {
            val data = VerifyEmailData(entry.token, entry.loginId)
            verificationService.verify(data)
        }

        channel.send(DeepLinkStackResult(EmailVerificationModifier(verificationResult)))
    }
}
