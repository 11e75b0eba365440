/*
 * Builds a CarMakeModelUseCase from the Scope it is invoked with. It gathers seven constructor
 * arguments via calls to a and returns a fresh instance each time.
 */
package at.syrodor

import at.syrodor.network_usecases.aza.CarMakeModelUseCase
import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import au.a_2
import com.google.gson.Gson
import config.ConfigProvider
import kotlin.jvm.internal.Lambda
import network.NetworkClient
import org.koin.core.scope.Scope

/** Koin factory that builds a [CarMakeModelUseCase] from the dependencies in the scope. */
internal object UseCaseModuleLambda32 : Lambda<CarMakeModelUseCase>(
    2
), (Scope, a_2) -> CarMakeModelUseCase {
    /**
     * The two parameters match the arity 2 passed to Lambda.
     */
    override fun invoke(factory: Scope, parametersHolder: a_2): CarMakeModelUseCase {
        // The as casts make type mismatches fail here with ClassCastException. The raw MutableList
        // class used as the last key carries no element type, and the argument order must mirror
        // the constructor.
        return CarMakeModelUseCase(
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
