/*
 * Opens the profile-editing screen for authenticated users and sends the entry point back in a
 * DeepLinkEntryHolder for everyone else. Before sending, it runs the user data fetch use case with
 * a null argument through NetworkRequestSyncer and discards the returned value.
 */
package at.syrodor.deeplinking.loader

import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplinking.stackmodifier.EditUserProfileModifier
import at.syrodor.network_syncers.NetworkRequestSyncer
import org.koin.core.component.inject
import unnamed.BaseNetworkSyncer
import unnamed.CredentialStore
import unnamed.DeepLinkEntryHolder
import kotlinx.coroutines.channels.SendChannel
import unnamed.DeepLinkResult
import unnamed.DeepLinkStackResult
import at.syrodor.network_usecases.user.UserDataFetchUseCase as UserRepository

internal class EditUserProfileLoader : BaseNetworkSyncer() {
    private val credentialStore: CredentialStore by inject()
    private val userRepository: UserRepository by inject()

    override suspend fun loadData(
        entryPoint: DeepLinkingEntryPoint,
        channel: SendChannel<DeepLinkResult>,
    ) {
        if (!credentialStore.isUserAuthenticated()) {
            channel.send(DeepLinkEntryHolder(entryPoint))
        } else {
            // The stack result is sent only after this request returns. If it throws, nothing is
            // sent.
            NetworkRequestSyncer.doIORequest(this) {
                userRepository.process(null)
            }
            channel.send(DeepLinkStackResult(EditUserProfileModifier(), null))
        }
    }
}
