/*
 * Opens the ad-editing flow for the ad named in the entry data. Users who are not authenticated
 * get the entry point sent back wrapped in DeepLinkEntryHolder, and nothing is fetched for them.
 * For signed-in users the insertion repository supplies navigation data. Success becomes an
 * AzaModifier stack result, and failure becomes an ErrorResult wrapping the underlying throwable.
 */
package at.syrodor.deeplinking.loader

import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplink_entrypoints.EditAdEntry
import at.syrodor.deeplinking.stackmodifier.AzaModifier
import org.koin.core.component.inject
import unnamed.AdInsertionRepository as AdInsertionRepositoryBase
import unnamed.Titled
import unnamed.BaseNetworkSyncer
import unnamed.ConnectSuccess
import unnamed.CredentialStore
import unnamed.DeepLinkEntryHolder
import unnamed.ErrorResult
import kotlinx.coroutines.channels.SendChannel
import unnamed.DeepLinkResult
import unnamed.DeepLinkStackResult
import unnamed.FailureResult2

internal class EditAdLoader : BaseNetworkSyncer() {
    private val credentialStore: CredentialStore by inject()
    private val adRepository: AdInsertionRepositoryBase by inject()

    override suspend fun loadData(
        entryPoint: DeepLinkingEntryPoint,
        channel: SendChannel<DeepLinkResult>,
    ) {
        if (!credentialStore.isUserAuthenticated()) {
            channel.send(DeepLinkEntryHolder(entryPoint))
        } else {
            // Entry data of any other type throws ClassCastException here.
            val editAdData = entryPoint.entryData as EditAdEntry

            // Only two result types are handled, and any other result sends nothing. The success
            // value must be Titled, and the stack result carries a null entry point.
            when (val result = adRepository.getEditAdDeepLinkNavigation(editAdData.adId)) {
                is ConnectSuccess<*> -> channel.send(DeepLinkStackResult(AzaModifier(result.value as Titled), null))
                is FailureResult2 -> channel.send(ErrorResult(Exception(result.errorWrapper.throwable)))
            }
        }
    }
}
