/*
 * Creates MessagesApi instances from the Koin scope using only four dependencies, the network
 * client, Gson, config provider and cookie use case, with no session or config store.
 */
package at.syrodor

import at.syrodor.network_usecases.cookie.CookieUseCase
import com.google.gson.Gson
import config.ConfigProvider
import messaging.MessagesApi
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.ParametersHolder

internal object MessagesApiFactory : (Scope, ParametersHolder) -> MessagesApi {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MessagesApi {
        // Each call resolves the four lookups in argument order, and Koin throws if any of them
        // has no registered definition.
        return MessagesApi(
            scope.get<NetworkClient>(),
            scope.get<Gson>(),
            scope.get<ConfigProvider>(),
            scope.get<CookieUseCase>()
        )
    }
}
