/*
 * Supplies AdsApi instances by resolving seven collaborators from the given Koin scope and passing
 * them to the constructor in order, covering networking, JSON, config, cookie, session and
 * config-store access.
 */
package at.syrodor

import ads.AdsApi
import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import com.google.gson.Gson
import config.ConfigProvider
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.ParametersHolder

internal object AdsApiFactory : (Scope, ParametersHolder) -> AdsApi {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AdsApi {
        // Arguments are positional, so their order must match the constructor; the final untyped
        // get() infers its type from the seventh parameter.
        return AdsApi(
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
