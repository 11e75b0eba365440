/*
 * Assembles a HistoryApi from the Koin scope, fetching the networking, serialization, config,
 * cookie and store dependencies it takes and returning a newly constructed instance on each call.
 */
package at.syrodor

import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import com.google.gson.Gson
import config.ConfigProvider
import history.HistoryApi
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.ParametersHolder

internal object HistoryApiFactory : (Scope, ParametersHolder) -> HistoryApi {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): HistoryApi {
        // Parameters are matched by position; the last lookup has no explicit type, so it is
        // resolved as the type of the seventh HistoryApi constructor parameter.
        return HistoryApi(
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
