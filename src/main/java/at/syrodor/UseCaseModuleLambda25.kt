/*
 * Creates an AzaValidateUseCase by calling a on the supplied Scope once per dependency class and
 * handing the seven results to the constructor in order. Nothing is cached, so each invocation
 * yields a new object.
 */
package at.syrodor

import at.syrodor.network_usecases.aza.AzaValidateUseCase
import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import au.a_2
import com.google.gson.Gson
import config.ConfigProvider
import kotlin.jvm.internal.Lambda
import network.NetworkClient
import org.koin.core.scope.Scope

/** Koin factory that builds an [AzaValidateUseCase] from the dependencies in the scope. */
internal object UseCaseModuleLambda25 : Lambda<AzaValidateUseCase>(
    2
), (Scope, a_2) -> AzaValidateUseCase {
    /**
     * The arity 2 on the Lambda base must match these two parameters for the object to act as a
     * two-argument function.
     */
    override fun invoke(factory: Scope, parametersHolder: a_2): AzaValidateUseCase {
        // Argument order follows the constructor's parameter list exactly.
        return AzaValidateUseCase(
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
