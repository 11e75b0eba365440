/*
 * Builds a FavouriteUseCase from seven collaborators resolved out of a Koin scope and passes them
 * by position. The order of the scope.get calls must therefore match the constructor's parameter
 * order.
 */
package at.syrodor

import at.syrodor.network_usecases.cookie.CookieUseCase
import favourites.FavouriteUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import com.google.gson.Gson
import config.ConfigProvider
import functions.FactoryFunction
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.ParametersHolder

object FavouriteUseCaseFactory: FactoryFunction {

    override operator fun invoke(scope: Scope, params: ParametersHolder): FavouriteUseCase {
        // Each call constructs a new FavouriteUseCase. If any of the seven types has no definition
        // in the scope, scope.get throws and nothing is returned.
        return FavouriteUseCase(
            scope.get<NetworkClient>(),
            scope.get<Gson>(),
            scope.get<ConfigProvider>(),
            scope.get<CookieUseCase>(),
            scope.get<SessionStore>(),
            scope.get<ConfigStore>(),
            scope.get<List<SuccessFormattable?>>()
        )
    }
}
