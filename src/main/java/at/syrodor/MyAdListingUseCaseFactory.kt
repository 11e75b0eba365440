/*
 * Produces MyAdListingUseCase by resolving the network client, Gson, config provider, cookie use
 * case, both stores and the SuccessFormattable list from one Koin scope.
 */
package at.syrodor

import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.network_usecases.myad.MyAdListingUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import com.google.gson.Gson
import config.ConfigProvider
import functions.FactoryFunction
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.ParametersHolder

object MyAdListingUseCaseFactory: FactoryFunction {

    override operator fun invoke(scope: Scope, params: ParametersHolder): MyAdListingUseCase {
        // Construction happens only when invoke runs, so a missing definition shows up at that
        // moment rather than when the factory object is loaded.
        return MyAdListingUseCase(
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
