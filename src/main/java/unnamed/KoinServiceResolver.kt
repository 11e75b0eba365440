/*
 * Zero-argument function that fetches one dependency from the loader's Koin container: id 0 gives
 * the `CredentialStore`, and any other id gives the `UserDataFetchUseCase`.
 */
package unnamed

import at.syrodor.deeplinking.loader.EditUserProfileLoader
import at.syrodor.network_usecases.user.UserDataFetchUseCase

class KoinServiceResolver(val loader: EditUserProfileLoader, val id: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (id) {
            0 ->  loader.getKoin().get<CredentialStore>()
            else ->  loader.getKoin().get<UserDataFetchUseCase>()
        }
    }
}
