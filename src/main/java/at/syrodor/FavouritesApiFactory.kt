/*
 * Produces FavouritesApi instances on demand, resolving seven dependencies from the supplied Koin
 * scope and passing them positionally, so a change to the constructor signature needs the same
 * change here.
 */
package at.syrodor

import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import com.google.gson.Gson
import config.ConfigProvider
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.ParametersHolder
import services.FavouritesApi

internal object FavouritesApiFactory : (Scope, ParametersHolder) -> FavouritesApi {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): FavouritesApi {
        // The lookups run in argument order each time the factory is invoked; the untyped final
        // get() is inferred from the constructor's seventh parameter type.
        return FavouritesApi(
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
