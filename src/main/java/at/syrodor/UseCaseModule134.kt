/*
 * Builds a fresh UseCaseE from seven collaborators resolved out of the given Koin scope.
 */
package at.syrodor

import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import usecases.UseCaseE
import com.google.gson.Gson
import config.ConfigProvider
import functions.FactoryFunction
import java.util.List
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.ParametersHolder

object UseCaseModule134 : FactoryFunction<UseCaseE> {
    /**
     * Arguments are passed by position, so their order must track UseCaseE's constructor;
     * parameters is ignored, and an unbound type makes its get call throw.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): UseCaseE = UseCaseE(
        scope.get<NetworkClient>(),
        scope.get<Gson>(),
        scope.get<ConfigProvider>(),
        scope.get<CookieUseCase>(),
        scope.get<SessionStore>(),
        scope.get<ConfigStore>(),
        scope.get<List<@JvmSuppressWildcards NetworkInterceptor>>(),
    )
}
