/*
 * Produces a SearchUseCase from a Koin scope, using the same seven dependencies in the same order
 * as the favourite factory.
 */
package at.syrodor

import at.syrodor.network_usecases.cookie.CookieUseCase
import services.SearchUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import com.google.gson.Gson
import config.ConfigProvider
import functions.FactoryFunction
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.ParametersHolder

object SearchUseCaseFactory: FactoryFunction {

    override operator fun invoke(scope: Scope, params: ParametersHolder): SearchUseCase {
        // Each invoke resolves all seven types and builds a new search use case. If any lookup
        // fails, the exception from scope.get escapes before construction.
        return SearchUseCase(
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
