/*
 * Constructs an AccountProfileUseCase from the Scope it receives. Seven calls to a, keyed by
 * NetworkClient, Gson, ConfigProvider, CookieUseCase, SessionStore, ConfigStore and MutableList,
 * feed the constructor in that order, and each call returns a new instance.
 */
package at.syrodor

import at.syrodor.network_usecases.aza.AccountProfileUseCase
import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import au.a_2
import com.google.gson.Gson
import config.ConfigProvider
import kotlin.jvm.internal.Lambda
import network.NetworkClient
import org.koin.core.scope.Scope

/** Koin factory that builds an [AccountProfileUseCase] from the dependencies in the scope. */
internal object UseCaseModuleLambda23 : Lambda<AccountProfileUseCase>(
    2
), (Scope, a_2) -> AccountProfileUseCase {
    /**
     * The Lambda arity of 2 reflects this two-parameter signature.
     */
    override fun invoke(factory: Scope, parametersHolder: a_2): AccountProfileUseCase {
        // Reordering these lines would hand the wrong object to a constructor parameter, since the
        // arguments are matched by position only.
        return AccountProfileUseCase(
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
