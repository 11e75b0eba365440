/*
 * Creates MyAdSyncUseCase from one Koin scope, resolving the same seven collaborators in the same
 * order as the edit, listing and settings factories.
 */
package at.syrodor

import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.network_usecases.myad.MyAdSyncUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import com.google.gson.Gson
import config.ConfigProvider
import functions.FactoryFunction
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.ParametersHolder

object MyAdSyncUseCaseFactory: FactoryFunction {

    override operator fun invoke(scope: Scope, params: ParametersHolder): MyAdSyncUseCase {
        // The constructor receives its arguments positionally. A new sync use case is returned per
        // call, and resolution errors propagate from scope.get.
        return MyAdSyncUseCase(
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
