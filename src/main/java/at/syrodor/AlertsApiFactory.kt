/*
 * Creates AlertsApi objects for the dependency graph, pulling the same seven collaborators as the
 * other API factories out of the Koin scope and handing them straight to the constructor.
 */
package at.syrodor

import ads.AlertsApi
import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import com.google.gson.Gson
import config.ConfigProvider
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.ParametersHolder

internal object AlertsApiFactory : (Scope, ParametersHolder) -> AlertsApi {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AlertsApi {
        // A fresh AlertsApi is made per invocation; the last get() has no type argument, so Koin
        // resolves whatever type the constructor's seventh parameter declares.
        return AlertsApi(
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
