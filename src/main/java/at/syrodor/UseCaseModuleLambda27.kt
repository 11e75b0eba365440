/*
 * Builds an AccountSecurityUseCase on each invocation. It takes the Scope passed in and calls a on
 * it seven times, once for each constructor dependency, in the constructor's parameter order.
 */
package at.syrodor

import at.syrodor.network_usecases.aza.AccountSecurityUseCase
import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import au.a_2
import com.google.gson.Gson
import config.ConfigProvider
import kotlin.jvm.internal.Lambda
import network.NetworkClient
import org.koin.core.scope.Scope

/** Koin factory that builds an [AccountSecurityUseCase] from the dependencies in the scope. */
internal object UseCaseModuleLambda27 : Lambda<AccountSecurityUseCase>(
    2
), (Scope, a_2) -> AccountSecurityUseCase {
    /**
     * The 2 handed to Lambda is the function arity, matching the Scope and a_2 parameters.
     */
    override fun invoke(factory: Scope, parametersHolder: a_2): AccountSecurityUseCase {
        // Casts on the Gson, ConfigProvider, CookieUseCase and SessionStore results make a wrongly
        // typed object fail here with ClassCastException. Swapping lines would misassign
        // dependencies, because only position binds them.
        return AccountSecurityUseCase(
          factory.a(null, NetworkClient::class, null),
          factory.a(null, Gson::class, null) as Gson,
          factory.a(null, ConfigProvider::class, null) as ConfigProvider,
          factory.a(null, CookieUseCase::class, null) as CookieUseCase,
          factory.a(
                null,
                SessionStore::class,
                null
            ) as SessionStore,
          factory.a(null, ConfigStore::class, null),
          factory.a(null, MutableList::class, null)
        )
    }
}
