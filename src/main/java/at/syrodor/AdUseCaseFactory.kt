/*
 * Supplies Koin with an AdUseCase, resolving NetworkClient, Gson, ConfigProvider, CookieUseCase,
 * both stores and a List of strings from the given scope.
 */
package at.syrodor

import ads.AdUseCase
import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import com.google.gson.Gson
import config.ConfigProvider
import functions.FactoryFunction
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.ParametersHolder

internal object AdUseCaseFactory : Any(), FactoryFunction<Scope, ParametersHolder, AdUseCase> {

    override fun invoke(scope: Scope, it: ParametersHolder): AdUseCase {
        // Every dependency is fetched at construction time; Scope.get throws if any type lacks a
        // definition in this scope.
        return AdUseCase(scope.get<NetworkClient>(), scope.get<Gson>(), scope.get<ConfigProvider>(), scope.get<CookieUseCase>(), scope.get<SessionStore>(), scope.get<ConfigStore>(), scope.get<List<String>>())
    }
}
