/*
 * Builds a GetFeedUseCase by fetching its NetworkClient, Gson, ConfigProvider, CookieUseCase, two
 * stores and a List of strings from the Koin scope.
 */
package at.syrodor

import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.network_usecases.feed.GetFeedUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import com.google.gson.Gson
import config.ConfigProvider
import functions.FactoryFunction
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.ParametersHolder

internal object GetFeedUseCaseFactory : Any(), FactoryFunction<Scope, ParametersHolder, GetFeedUseCase> {

    override fun invoke(scope: Scope, it: ParametersHolder): GetFeedUseCase {
        // Arguments are matched by position and must keep the constructor's order.
        return GetFeedUseCase(scope.get<NetworkClient>(), scope.get<Gson>(), scope.get<ConfigProvider>(), scope.get<CookieUseCase>(), scope.get<SessionStore>(), scope.get<ConfigStore>(), scope.get<List<String>>())
    }
}
