/*
 * Returns a newly constructed AccountSettingsUseCase whenever it is invoked, with all seven
 * constructor arguments obtained by calling a on the given Scope.
 */
package at.syrodor

import at.syrodor.network_usecases.aza.AccountSettingsUseCase
import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import au.a_2
import com.google.gson.Gson
import config.ConfigProvider
import kotlin.jvm.internal.Lambda
import network.NetworkClient
import org.koin.core.scope.Scope

/** Koin factory that builds an [AccountSettingsUseCase] from the dependencies in the scope. */
internal object UseCaseModuleLambda28 : Lambda<AccountSettingsUseCase>(
    2
), (Scope, a_2) -> AccountSettingsUseCase {
    /**
     * Arity 2 on the Lambda base corresponds to these two parameters.
     */
    override fun invoke(factory: Scope, parametersHolder: a_2): AccountSettingsUseCase {
        // Order matters, because each result lands in the constructor parameter at the same
        // position. The final lookup key is the raw MutableList class, which carries no element
        // type.
        return AccountSettingsUseCase(
          factory.a(null, NetworkClient::class, null),
          factory.a(null, Gson::class, null) as Gson,
          factory.a(null, ConfigProvider::class, null) as ConfigProvider,
          factory.a(null, CookieUseCase::class, null) as CookieUseCase,
          factory.a(null, SessionStore::class, null) as SessionStore,
          factory.a(null, ConfigStore::class, null),
          factory.a(null, MutableList::class, null)
        )
    }
}
