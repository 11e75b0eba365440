/*
 * Creates a FeedNearbyUseCase by resolving seven constructor dependencies from the Koin scope
 * handed in, returning a new instance on each call.
 */
package at.syrodor

import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.network_usecases.feed.FeedNearbyUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import com.google.gson.Gson
import config.ConfigProvider
import functions.FactoryFunction
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.ParametersHolder

internal object FeedNearbyUseCaseFactory : Any(), FactoryFunction<Scope, ParametersHolder, FeedNearbyUseCase> {

    override fun invoke(scope: Scope, it: ParametersHolder): FeedNearbyUseCase {
        // If any of these types lacks a definition in the scope, Scope.get throws and no use case
        // is returned.
        return FeedNearbyUseCase(scope.get<NetworkClient>(), scope.get<Gson>(), scope.get<ConfigProvider>(), scope.get<CookieUseCase>(), scope.get<SessionStore>(), scope.get<ConfigStore>(), scope.get<List<String>>())
    }
}
