/*
 * Turns a user-alert edit deep link into a navigation result. The entry data must be a
 * UserAlertEditEntry. An unauthenticated user gets the point back in a DeepLinkEntryHolder.
 * Otherwise the alert is fetched and a DeepLinkStackResult with a UserAlertEditModifier is sent.
 * The ErrorMessage given to the constructor becomes that modifier's not-found message.
 */
package at.syrodor.deeplinking.loader

import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplink_entrypoints.UserAlertEditEntry
import at.syrodor.deeplinking.stackmodifier.UserAlertEditModifier
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkRequestSyncer
import org.koin.core.component.inject
import unnamed.BaseNetworkSyncer
import at.syrodor.network_usecases.deepEntry.DeepEntryUserAlertUseCase as UserAlertsRepository
import unnamed.CredentialStore
import unnamed.DeepLinkEntryHolder
import kotlinx.coroutines.channels.SendChannel
import unnamed.DeepLinkResult
import unnamed.DeepLinkStackResult

class UserAlertEditLoader(
    private val errorMessage: ErrorMessage
) : BaseNetworkSyncer() {

    private val store by inject<CredentialStore>()

    private val userAlertsRepository: UserAlertsRepository by inject()

    override suspend fun loadData(point: DeepLinkingEntryPoint, channel: SendChannel<DeepLinkResult>) {
         // The type check runs before the authentication check, so a wrong entry type throws
         // IllegalStateException even for a signed-out user.
         val entry = point.entryData.takeIf { it is UserAlertEditEntry }?.let { it as UserAlertEditEntry } ?: kotlin.run {
            error("wrong entry data type ${point.entryData} for ${UserAlertEditLoader::class.java.simpleName}")
        }
        when {
            !store.isUserAuthenticated() -> {
                channel.send(DeepLinkEntryHolder(point))
            }
            else -> {
                // The fetch goes through doIORequest with this loader as useCaseModel, and only
                // the userAlerts of its result reach the modifier.
                val deepEntryUserAlertsGetItemsRequestResult = NetworkRequestSyncer.doIORequest(
                    useCaseModel = this,
                    block = { userAlertsRepository.fetch(entry.userAlertId) }
                )
                // Unlike the upsellings result, this one keeps the original entry point.
                channel.send(DeepLinkStackResult(
                    deepLinkModifier = UserAlertEditModifier(
                        userAlertsEntity = deepEntryUserAlertsGetItemsRequestResult.userAlerts,
                        notFoundErrorMessage = errorMessage,
                        entry
                    ),
                    deepLinkingEntryPoint = point
                ))
            }
        }
    }
}
