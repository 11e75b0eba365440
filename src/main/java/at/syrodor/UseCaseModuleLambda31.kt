/*
 * Produces a CarAttributesUseCase by calling a on the provided Scope for NetworkClient, Gson,
 * ConfigProvider, CookieUseCase, SessionStore, ConfigStore and MutableList. Those seven results
 * are then passed to the constructor in that order.
 */
package at.syrodor

import at.syrodor.network_usecases.aza.CarAttributesUseCase
import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import au.a_2
import com.google.gson.Gson
import config.ConfigProvider
import kotlin.jvm.internal.Lambda
import network.NetworkClient
import org.koin.core.scope.Scope

/** Koin factory that builds a [CarAttributesUseCase] from the dependencies in the scope. */
internal object UseCaseModuleLambda31 : Lambda<CarAttributesUseCase>(
    2
), (Scope, a_2) -> CarAttributesUseCase {
    /**
     * Arity 2 on the Lambda base must equal the number of parameters here.
     */
    override fun invoke(factory: Scope, parametersHolder: a_2): CarAttributesUseCase {
        // A new object is constructed on every call. Moving any line changes which dependency
        // reaches which constructor parameter.
        return CarAttributesUseCase(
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
