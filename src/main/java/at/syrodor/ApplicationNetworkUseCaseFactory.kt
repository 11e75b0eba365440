/*
 * Builds an ApplicationNetworkUseCase from six scope-resolved dependencies; unlike the other
 * factories here it takes an EnvironmentStore and neither ConfigStore nor the List of strings.
 */
package at.syrodor

import at.syrodor.network_usecases.application.ApplicationNetworkUseCase
import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.stores.EnvironmentStore
import at.syrodor.stores.SessionStore
import com.google.gson.Gson
import config.ConfigProvider
import functions.FactoryFunction
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.ParametersHolder

internal object ApplicationNetworkUseCaseFactory : Any(), FactoryFunction<Scope, ParametersHolder, ApplicationNetworkUseCase> {

    override fun invoke(scope: Scope, it: ParametersHolder): ApplicationNetworkUseCase {
        // Scope.get throws when a requested type has no definition, so EnvironmentStore must be
        // registered for this to succeed.
        return ApplicationNetworkUseCase(scope.get<NetworkClient>(), scope.get<Gson>(), scope.get<ConfigProvider>(), scope.get<CookieUseCase>(), scope.get<SessionStore>(), scope.get<EnvironmentStore>())
    }
}
