/*
 * Supplies a two-parameter function object that constructs a new AccountUseCase each time it is
 * invoked. The constructor's seven arguments come from calls to a on the given Scope, one call per
 * dependency class.
 */
package at.syrodor

import accounts.AccountUseCase
import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import au.a_2
import com.google.gson.Gson
import config.ConfigProvider
import kotlin.jvm.internal.Lambda
import network.NetworkClient
import org.koin.core.scope.Scope

/** Koin factory that builds an [AccountUseCase] from the dependencies in the scope. */
internal object UseCaseModuleLambda21 : Lambda<AccountUseCase>(
    2
), (Scope, a_2) -> AccountUseCase {
    /**
     * The 2 given to Lambda is the function arity and must stay equal to the two parameters here.
     */
    override fun invoke(factory: Scope, parametersHolder: a_2): AccountUseCase {
        // Arguments are matched by position only, so their order must follow the constructor's
        // parameter list.
        return AccountUseCase(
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
