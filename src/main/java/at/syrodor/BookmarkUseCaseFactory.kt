/*
 * Creates a BookmarkUseCase by resolving its seven constructor dependencies from the given Koin
 * scope at the moment the factory is invoked.
 */
package at.syrodor

import ads.BookmarkUseCase
import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import com.google.gson.Gson
import config.ConfigProvider
import functions.FactoryFunction
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.ParametersHolder

internal object BookmarkUseCaseFactory : Any(), FactoryFunction<Scope, ParametersHolder, BookmarkUseCase> {

    override fun invoke(scope: Scope, it: ParametersHolder): BookmarkUseCase {
        // Order is positional: NetworkClient, Gson, ConfigProvider, CookieUseCase, SessionStore,
        // ConfigStore, then the List.
        return BookmarkUseCase(scope.get<NetworkClient>(), scope.get<Gson>(), scope.get<ConfigProvider>(), scope.get<CookieUseCase>(), scope.get<SessionStore>(), scope.get<ConfigStore>(), scope.get<List<String>>())
    }
}
