/*
 * Creates an AdListUseCase from seven dependencies resolved out of the supplied Koin scope, each
 * call returning a newly constructed use case.
 */
package at.syrodor

import ads.AdListUseCase
import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import com.google.gson.Gson
import config.ConfigProvider
import functions.FactoryFunction
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.ParametersHolder

internal object AdListUseCaseFactory : Any(), FactoryFunction<Scope, ParametersHolder, AdListUseCase> {

    override fun invoke(scope: Scope, it: ParametersHolder): AdListUseCase {
        // Koin resolves the List by its raw class, so the String type argument does not affect
        // which definition is picked.
        return AdListUseCase(scope.get<NetworkClient>(), scope.get<Gson>(), scope.get<ConfigProvider>(), scope.get<CookieUseCase>(), scope.get<SessionStore>(), scope.get<ConfigStore>(), scope.get<List<String>>())
    }
}
