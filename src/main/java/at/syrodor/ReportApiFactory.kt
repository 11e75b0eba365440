/*
 * Builds ReportApi instances from the Koin scope with eight dependencies, the usual seven plus a
 * FeedStore appended last, and returns a new instance on every call.
 */
package at.syrodor

import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.FeedStore
import at.syrodor.stores.SessionStore
import com.google.gson.Gson
import config.ConfigProvider
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.ParametersHolder
import services.ReportApi

internal object ReportApiFactory : (Scope, ParametersHolder) -> ReportApi {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ReportApi {
        // The untyped seventh get() is inferred from the constructor, and the FeedStore must
        // follow it as the eighth argument to match the ReportApi parameter order.
        return ReportApi(
            scope.get<NetworkClient>(),
            scope.get<Gson>(),
            scope.get<ConfigProvider>(),
            scope.get<CookieUseCase>(),
            scope.get<SessionStore>(),
            scope.get<ConfigStore>(),
            scope.get(),
            scope.get<FeedStore>()
        )
    }
}
