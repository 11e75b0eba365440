/*
 * Builds an AdSearchUseCase from seven values, each the result of scope.a called with a class
 * literal and two nulls; the parameters holder is ignored.
 */
package at.syrodor

import ads.AdSearchUseCase
import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import com.google.gson.Gson
import config.ConfigProvider
import factory.FactoryFunction
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.ParametersHolder

object AdSearchUseCaseFactory : FactoryFunction {
    /**
     * The raw List::class literal carries no element type, so whatever list comes back is passed
     * on unchecked.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = AdSearchUseCase(
        scope.a(null, NetworkClient::class, null),
        scope.a(null, Gson::class, null),
        scope.a(null, ConfigProvider::class, null),
        scope.a(null, CookieUseCase::class, null),
        scope.a(null, SessionStore::class, null),
        scope.a(null, ConfigStore::class, null),
        scope.a(null, List::class, null)
    )
}
