/*
 * Turns an upsellings deep link into one result sent on the channel. An unauthenticated user gets
 * the entry point back inside a DeepLinkEntryHolder. Otherwise the ad id from the entry data goes
 * to the injected repository. A failure becomes an ErrorResult, and a success becomes a
 * DeepLinkStackResult whose AzaModifier opens the AZA tab.
 */
package at.syrodor.deeplinking.loader

import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplink_entrypoints.UpsellingsEntry
import at.syrodor.deeplinking.stackmodifier.AzaModifier
import org.koin.core.component.inject
import unnamed.AdInsertionRepository as AdInsertionRepositoryBase
import unnamed.BaseNetworkSyncer
import unnamed.ConnectSuccess
import unnamed.CredentialStore
import unnamed.DeepLinkEntryHolder
import unnamed.ErrorResult
import kotlinx.coroutines.channels.SendChannel
import unnamed.DeepLinkResult
import unnamed.DeepLinkStackResult
import unnamed.FailureResult2
import unnamed.Titled

class UpsellingsLoader : BaseNetworkSyncer() {

    private val store by inject<CredentialStore>()
    private val repository by inject<AdInsertionRepositoryBase>()

    override suspend fun loadData(point: DeepLinkingEntryPoint, channel: SendChannel<DeepLinkResult>) {
        when {
            !store.isUserAuthenticated() -> {
                channel.send(DeepLinkEntryHolder(point))
            }
            else -> {
                // The cast only runs after the authentication check, and it throws
                // ClassCastException when the entry data is not an UpsellingsEntry.
                val upsellingsEntity = point.entryData as UpsellingsEntry
                when (val result = repository.getUpsellingsDeepLinkNavigation(upsellingsEntity.adId)) {
                    is FailureResult2 -> {
                        // Only the throwable's message is copied into a new Exception, so the
                        // original exception type and stack trace are not passed on.
                        channel.send(
                            ErrorResult(
                                Exception(
                                    result.errorWrapper.throwable.message
                                )
                            )
                        )
                    }
                    is ConnectSuccess<*> -> {
                        channel.send(
                            DeepLinkStackResult(
                                deepLinkModifier = AzaModifier(result.value as Titled),
                                deepLinkingEntryPoint = null
                            )
                        )
                    }
                }
            }
        }
    }
}
