/*
 * Builds a fresh LoginUseCase on every invocation. It passes the constructor seven objects, each
 * fetched by a call to a on the Scope keyed by a class, in a fixed positional order.
 */
package at.syrodor

import at.syrodor.network_usecases.aza.LoginUseCase
import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import au.a_2
import com.google.gson.Gson
import config.ConfigProvider
import kotlin.jvm.internal.Lambda
import network.NetworkClient
import org.koin.core.scope.Scope

/** Koin factory that builds a [LoginUseCase] from the dependencies in the scope. */
internal object UseCaseModuleLambda22 : Lambda<LoginUseCase>(
    2
), (Scope, a_2) -> LoginUseCase {
    /**
     * Takes the Scope and an a_2 value; the arity 2 declared on the Lambda base matches these two
     * parameters.
     */
    override fun invoke(factory: Scope, parametersHolder: a_2): LoginUseCase {
        // The as casts throw ClassCastException here if a returns an object of another type,
        // rather than failing later inside the use case.
        return LoginUseCase(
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
