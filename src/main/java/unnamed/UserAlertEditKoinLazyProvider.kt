/*
 * When invoked, resolves a dependency from the loader's Koin container: index 0 returns the
 * CredentialStore, and any other index returns the DeepEntryUserAlertUseCase.
 */
package unnamed

import at.syrodor.deeplinking.loader.UserAlertEditLoader
import at.syrodor.network_usecases.deepEntry.DeepEntryUserAlertUseCase

class KoinLazyProvider(
    private val koinComponent: UserAlertEditLoader, private val index: Int
) : Function0<Any?> {
    override fun invoke() = when (index) {
        0 -> koinComponent.getKoin().get<CredentialStore>()
        else -> koinComponent.getKoin().get<DeepEntryUserAlertUseCase>()
    }
}
