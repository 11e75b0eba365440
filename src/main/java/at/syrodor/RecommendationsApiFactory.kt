/*
 * Wires a RecommendationsApi from the Koin scope: every invocation resolves the network client,
 * Gson, config provider, cookie use case, both stores and a seventh constructor-typed dependency.
 */
package at.syrodor

import ads.RecommendationsApi
import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import com.google.gson.Gson
import config.ConfigProvider
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.ParametersHolder

internal object RecommendationsApiFactory : (Scope, ParametersHolder) -> RecommendationsApi {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RecommendationsApi {
        // Because arguments are positional, reordering the constructor's parameters means
        // reordering these lookups; the bare get() takes its type from the seventh parameter.
        return RecommendationsApi(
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
