/*
 * Creates an ApplicationListUseCase from the Koin scope; it takes the same seven dependencies as
 * the ad factories plus a SavedSearchStore.
 */
package at.syrodor

import at.syrodor.network_usecases.application.ApplicationListUseCase
import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SavedSearchStore
import at.syrodor.stores.SessionStore
import com.google.gson.Gson
import config.ConfigProvider
import functions.FactoryFunction
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.ParametersHolder

internal object ApplicationListUseCaseFactory : Any(), FactoryFunction<Scope, ParametersHolder, ApplicationListUseCase> {

    override fun invoke(scope: Scope, it: ParametersHolder): ApplicationListUseCase {
        // SavedSearchStore is the eighth and last positional argument, so it must stay after the
        // List to match the constructor.
        return ApplicationListUseCase(scope.get<NetworkClient>(), scope.get<Gson>(), scope.get<ConfigProvider>(), scope.get<CookieUseCase>(), scope.get<SessionStore>(), scope.get<ConfigStore>(), scope.get<List<String>>(), scope.get<SavedSearchStore>())
    }
}
