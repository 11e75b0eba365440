/*
 * Builds a fresh UseCaseF from seven collaborators resolved out of the given Koin scope.
 */
package at.syrodor

import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import usecases.UseCaseF
import com.google.gson.Gson
import config.ConfigProvider
import functions.FactoryFunction
import java.util.List
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.ParametersHolder

object UseCaseModule136 : FactoryFunction<UseCaseF> {
    /**
     * Arguments are positional, so reordering these calls breaks the match with UseCaseF's
     * constructor; parameters goes unused, and a type absent from the scope throws.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): UseCaseF = UseCaseF(
        scope.get<NetworkClient>(),
        scope.get<Gson>(),
        scope.get<ConfigProvider>(),
        scope.get<CookieUseCase>(),
        scope.get<SessionStore>(),
        scope.get<ConfigStore>(),
        scope.get<List<@JvmSuppressWildcards NetworkInterceptor>>(),
    )
}
