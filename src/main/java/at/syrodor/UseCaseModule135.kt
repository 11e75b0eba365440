/*
 * Builds a fresh UseCaseG from seven collaborators resolved out of the given Koin scope.
 */
package at.syrodor

import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import usecases.UseCaseG
import com.google.gson.Gson
import config.ConfigProvider
import functions.FactoryFunction
import java.util.List
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.ParametersHolder

object UseCaseModule135 : FactoryFunction<UseCaseG> {
    /**
     * Each call returns a new UseCaseG; arguments are positional and must follow the constructor's
     * order, and parameters is not read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): UseCaseG = UseCaseG(
        scope.get<NetworkClient>(),
        scope.get<Gson>(),
        scope.get<ConfigProvider>(),
        scope.get<CookieUseCase>(),
        scope.get<SessionStore>(),
        scope.get<ConfigStore>(),
        scope.get<List<@JvmSuppressWildcards NetworkInterceptor>>(),
    )
}
