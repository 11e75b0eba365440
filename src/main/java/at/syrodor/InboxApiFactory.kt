/*
 * Builds InboxApi objects for dependency injection, resolving seven collaborators from the given
 * Koin scope and feeding them to the constructor in the order it declares.
 */
package at.syrodor

import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import com.google.gson.Gson
import config.ConfigProvider
import messaging.InboxApi
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.ParametersHolder

internal object InboxApiFactory : (Scope, ParametersHolder) -> InboxApi {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): InboxApi {
        // No instance is cached here, so each invocation builds a new InboxApi; the final get()
        // takes its target type from the constructor's seventh parameter.
        return InboxApi(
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
