/*
 * Creates WatchlistApi instances for the dependency graph, resolving seven collaborators from the
 * supplied Koin scope and passing them in the order the constructor declares.
 */
package at.syrodor

import ads.WatchlistApi
import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import com.google.gson.Gson
import config.ConfigProvider
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.ParametersHolder

internal object WatchlistApiFactory : (Scope, ParametersHolder) -> WatchlistApi {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): WatchlistApi {
        // Koin throws here if any definition is missing; the bare final get() is typed by the
        // seventh WatchlistApi constructor parameter, and every call builds a new instance.
        return WatchlistApi(
            scope.get<NetworkClient>(),
            scope.get<Gson>(),
            scope.get<ConfigProvider>(),
            scope.get<CookieUseCase>(),
            scope.get<SessionStore>(),
            scope.get<ConfigStore>(),
            scope.get()
        )
    }
}
