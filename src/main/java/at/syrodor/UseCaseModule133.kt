/*
 * Builds a fresh UseCaseL from seven collaborators resolved out of the given Koin scope.
 */
package at.syrodor

import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import usecases.UseCaseL
import com.google.gson.Gson
import config.ConfigProvider
import functions.FactoryFunction
import java.util.List
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.ParametersHolder

object UseCaseModule133 : FactoryFunction<UseCaseL> {
    /**
     * Arguments are positional, so their order must match the constructor; parameters goes unread,
     * and any type missing from the scope makes its get call throw.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): UseCaseL = UseCaseL(
        scope.get<NetworkClient>(),
        scope.get<Gson>(),
        scope.get<ConfigProvider>(),
        scope.get<CookieUseCase>(),
        scope.get<SessionStore>(),
        scope.get<ConfigStore>(),
        scope.get<List<@JvmSuppressWildcards NetworkInterceptor>>(),
    )
}
